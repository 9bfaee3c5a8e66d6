/*
 * Shows the passcode and biometric settings screen, seeding its two switches from stored TinyDB
 * flags and wiring their taps. The passcode switch and change button only open PasscodeController,
 * while the biometric switch changes the setting here. Turning biometrics on may first request
 * permissions; the answer arrives in onRequestPermissionsResult, which finishes the change. The
 * view model's observable flags and the "enabledBiometricAuthentication" key in TinyDB are updated
 * together, except where a refused or unavailable option resets only the switch and view model.
 */
package com.dortevo.spf.ui.main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerSetPasscodeBinding
import com.dortevo.spf.di.GenerateNoArg
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.main.SetPasscodeViewModel

import javax.inject.Inject

@GenerateNoArg
class SetPasscodeController: BaseController<ControllerSetPasscodeBinding>(), ActivityCompat.OnRequestPermissionsResultCallback {

    @Inject
    lateinit var setPasscodeViewModel: SetPasscodeViewModel

    /**
     * Built by hand in onCreateView from the application context rather than injected, so it must
     * not be read before that call.
     */
    lateinit var tinyDB: TinyDB
    /**
     * Set from the container's context when the view is created.
     */
    var context: Context? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Injection has to come first, because the next binding step reads the lateinit view
        // model.
        component.inject(this)
        tinyDB = TinyDB(activity!!.applicationContext)

        binding = DataBindingUtil.inflate(inflater, R.layout.controller_set_passcode, container, false)
        binding.setSetPasscodeViewModel(setPasscodeViewModel)

        context = container.context

        return binding.getRoot()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Both the view model flag and the switch position come from storage, so the screen
        // matches what was saved each time it attaches.
        val enabledPasscode = tinyDB.getBoolean("enabledPasscode")
        setPasscodeViewModel.enabledPassCode.set(enabledPasscode)
        (binding as ControllerSetPasscodeBinding).passcodeSwitch.isChecked = enabledPasscode

        val enabledBiometricAuthentication = tinyDB.getBoolean("enabledBiometricAuthentication")
        setPasscodeViewModel.enabledBiometricAuthentication.set(enabledBiometricAuthentication)
        (binding as ControllerSetPasscodeBinding).touchSwitch.isChecked = enabledBiometricAuthentication

        (binding as ControllerSetPasscodeBinding).passcodeSwitch.setOnClickListener {
            // The passcode switch does not write a flag here; it hands over to PasscodeController
            // with only its first argument true.
            router.pushVertically(PasscodeController(true, false, false))
        }

        // Swallow drag gestures so the switches only react to taps
        (binding as ControllerSetPasscodeBinding).passcodeSwitch.setOnTouchListener { v, event -> event.action == MotionEvent.ACTION_MOVE }

        (binding as ControllerSetPasscodeBinding).touchSwitch.setOnTouchListener { v, event -> event.action == MotionEvent.ACTION_MOVE }

        (binding as ControllerSetPasscodeBinding).cangePasscodeBtn.setOnClickListener {
            // Same destination as the passcode switch, but with only the second argument set.
            router.pushVertically(PasscodeController(false, true, false))
        }

        (binding as ControllerSetPasscodeBinding).touchSwitch.setOnClickListener {
            // Below API 23 the handler does nothing, so the view model and storage stay as they
            // were.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Utils.hasBiometricCapability(view.context)) {
                    // The stored flag, not the switch's new position, picks the direction: false
                    // means this tap enables biometrics, true means it disables them.
                    if (!tinyDB.getBoolean("enabledBiometricAuthentication")) {

                        // USE_FINGERPRINT is always checked, and USE_BIOMETRIC is added from API
                        // 28; for example, on API 30 with both already granted, required stays
                        // empty and the feature turns on at once.
                        var permissions = arrayOf<String>(Manifest.permission.USE_FINGERPRINT)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            permissions = permissions.plus(Manifest.permission.USE_BIOMETRIC)
                        }

                        val required = ArrayList<String>()

                        for (permission in permissions) {
                            if (!Utils.isPermissionGranted(view.context, permission)) {
                                required.add(permission)
                            }
                        }

                        if (!required.isEmpty()) {
                            // This request code must match the check in
                            // onRequestPermissionsResult, or the answer is ignored.
                            requestPermissions(required.toTypedArray(), 54321)
                        } else {
                            setPasscodeViewModel.enabledBiometricAuthentication.set(true)
                            tinyDB.putBoolean("enabledBiometricAuthentication", true)
                            // The explanatory dialog appears only on this direct path, not after a
                            // permission grant.
                            val controller =
                                OoopsController(
                                    resources?.getString(R.string.biometric_identification),
                                    resources?.getString(R.string.by_enabling_fingerprint_function),
                                    resources?.getString(R.string.okay_thanks),
                                    R.drawable.face_id
                                )
                            controller.show(router)
                        }

                    } else {
                        // Disabling needs no permission check and is saved straight away.
                        setPasscodeViewModel.enabledBiometricAuthentication.set(false)
                        tinyDB.putBoolean("enabledBiometricAuthentication", false)
                    }
                } else {
                    (binding as ControllerSetPasscodeBinding).touchSwitch.isChecked = false
                    // Without biometric capability the switch is forced off and the view model
                    // cleared, but storage is left unchanged.
                    setPasscodeViewModel.enabledBiometricAuthentication.set(false)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // This flag is set for every permission result, before the request code is checked.
        Utils.fromAppRequest = true

        if (requestCode == 54321) {
            // Only the first grant result decides; an empty array, such as from an interrupted
            // request, counts as refused, and nothing is saved in that case.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                (binding as ControllerSetPasscodeBinding).touchSwitch.isChecked = false
                setPasscodeViewModel.enabledBiometricAuthentication.set(false)
            } else {
                setPasscodeViewModel.enabledBiometricAuthentication.set(true)
                tinyDB.putBoolean("enabledBiometricAuthentication", true)
            }
        }
    }
}
