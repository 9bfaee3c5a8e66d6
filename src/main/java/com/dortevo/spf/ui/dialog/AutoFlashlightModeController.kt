/*
 * Dialog that warns about automatic flashlight blinking and lets the user either confirm or open a
 * Bluetooth tutorial. OK passes the reminder checkbox state to the callback, then dismisses. In
 * chatbot onboarding, the tutorial button pops back to the chatbot controller. Otherwise it pushes
 * BluetoothTutorialController with a listener that switches the torch off while the tutorial is
 * attached. When the tutorial detaches, the listener turns the torch back on if "useFlashlight" is
 * true and otherwise dismisses this dialog. myBinding must be inflated before onAttach or
 * handleFlashLight use it.
 */
package com.dortevo.spf.ui.dialog

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.Controller
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerAutoFlashlightModeBinding
import com.dortevo.spf.ui.BaseDialogController
import com.dortevo.spf.ui.onboarding.BluetoothTutorialController
import com.dortevo.spf.util.flutter.ChatbotModuleParams

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 자동 손전등 점멸 기능과 관련해 주의사항을 전달하는 컨트롤러입니다.
 */
class AutoFlashlightModeController @Inject constructor(
    val tinyDB: TinyDB,
    val onConfirmedWithCheckAgain: (checked: Boolean) -> Unit,
    val isChatbotOnboarding: Boolean = false,
) : BaseDialogController() {
    /**
     * Assigned only in onCreateDialogContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myBinding: ControllerAutoFlashlightModeBinding

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_auto_flashlight_mode,
            container,
            false
        )
        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        myBinding.btnTutorial.setOnClickListener {
            if (isChatbotOnboarding) {
                // Removes every controller above the one tagged with the chatbot id, this dialog
                // included.
                router.popToTag(ChatbotModuleParams.CONTROLLER_ID.value)
            } else {
                val tutorialController = BluetoothTutorialController().apply {
                    justClose = true
                }
                tutorialController.addLifecycleListener(
                    object : Controller.LifecycleListener() {
                        override fun postAttach(controller: Controller, view: View) {
                            super.postAttach(controller, view)
                            handleFlashLight(false)
                        }

                        override fun postDetach(controller: Controller, view: View) {
                            super.postDetach(controller, view)
                            // Reads the flag through the tutorial's own tinyDB instance, not this
                            // dialog's.
                            if (tutorialController.tinyDB.getBoolean("useFlashlight")) {
                                handleFlashLight(true)
                            } else {
                                dismiss()
                            }
                        }
                    }
                )
                router.pushHorizontally(tutorialController)
            }
        }

        myBinding.btnOkay.setOnClickListener {
            // The checkbox state is reported before the pop, while the binding is still attached.
            onConfirmedWithCheckAgain(myBinding.chkReminder.isChecked)
            dismiss()
        }
    }

    internal fun handleFlashLight(on: Boolean) {
        // setTorchMode exists only from API 23, so older devices leave the torch unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { return }

        // If the service is not a CameraManager, the safe cast yields null and nothing happens.
        myBinding.root.context.getSystemService(Context.CAMERA_SERVICE).also {
            (it as? CameraManager)?.apply {
                setTorchMode(cameraIdList[0], on)
            }
        }
    }

    fun dismiss() {
        // Dispatchers.Main queues the pop on the main thread, so it runs after the current click
        // or lifecycle callback returns.
        CoroutineScope(Dispatchers.Main).launch {
            router.popCurrentController()
        }
    }
}
