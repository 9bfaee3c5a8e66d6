/*
 * Shown after a Bluetooth device connects: on attach it marks Bluetooth as the chosen input and
 * broadcasts that device type. It also logs an analytics event describing how pairing was reached,
 * then clears the pairing flags in TinyDB. The OK button either continues onboarding or hands a
 * result back to the controller that opened this one. Whether the user is onboarding is worked out
 * on each attach and decides both the event names and the OK button's destination.
 */
package com.dortevo.spf.ui.bluetooth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.BluetoothConnectionWatcher
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerBluetoothConnectionSuccessBinding
import com.dortevo.spf.model.BlowMode
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.spf.ui.main.BlowTabController
import com.dortevo.spf.ui.onboarding.BluetoothTutorialController

import javax.inject.Inject

class BluetoothConnectionSuccessController @Inject constructor():BaseController<ControllerBluetoothConnectionSuccessBinding>() {

    @Inject lateinit var context: Context
    @Inject lateinit var tinyDB: TinyDB

    var isOnBoarding = false

    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Lives as long as the controller, so a pairing_process value from an earlier attach remains
     * when a later attach sets none.
     */
    val bundle = Bundle()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        component.inject(this)

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.controller_bluetooth_connection_success, container, false)
        this.binding = binding as ControllerBluetoothConnectionSuccessBinding
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // A stored personal best of 0 counts as onboarding.
        isOnBoarding = tinyDB.getInt("personal_best") == 0
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // Stores the Bluetooth choice and broadcasts it with true before any analytics are logged.
        tinyDB.putBoolean("use_bluetooth", true);
        BluetoothConnectionWatcher.sendDeviceTypeBroadcast(context, true)

        // Record for analytics how the pairing was reached, based on the calling controller
        if (targetController is BlowTabController) {
            bundle.putString("pairing_process", "ALREADY_CONNECTED")
        } else if (targetController is DeviceChooserController || targetController is DeviceSettingsController) {
            // Reached from the chooser or settings, an unset AUTOMATIC flag falls back to
            // ALREADY_CONNECTED.
            bundle.putString("pairing_process", when {
                tinyDB.getBoolean("AUTOMATIC") -> "AUTOMATIC"
                else -> "ALREADY_CONNECTED"
            })
        } else if (targetController is BluetoothConnectTutorialController) {
            // AUTOMATIC is checked before PREVIOUSLY_PAIRED; if neither is set, no pairing_process
            // key is written on this attach.
            when {
                tinyDB.getBoolean("AUTOMATIC") -> bundle.putString("pairing_process", "AUTOMATIC")
                tinyDB.getBoolean("PREVIOUSLY_PAIRED") -> bundle.putString("pairing_process", "PREVIOUSLY_PAIRED")
            }
        } else {
            when {
                tinyDB.getBoolean("AUTOMATIC_AFTER_ERROR") -> bundle.putString("pairing_process", "AUTOMATIC_AFTER_ERROR")
                tinyDB.getBoolean("MANUAL_AFTER_ERROR") -> bundle.putString("pairing_process", "MANUAL_AFTER_ERROR")
            }
        }

        if (isOnBoarding) {
            firebaseAnalytics?.logEvent("o_connect_success_opened", bundle)
        } else {
            firebaseAnalytics?.logEvent("connect_success_opened", bundle)
        }

        // Runs after the flags have been read and logged, so each flag affects only one success
        // screen.
        clearDB()


        binding.btnOkay.setOnClickListener {
            firebaseAnalytics!!.setUserProperty("device_type", BlowMode.bluetooth.mode)
            if (isOnBoarding) {
                firebaseAnalytics?.logEvent("o_connect_success_okay",null)
                // Replaces the whole back stack, putting the tutorial on top of the device
                // chooser.
                router.setBackstack(  mutableListOf(
                        RouterTransaction.with(DeviceChooserController()),
                        RouterTransaction.with(BluetoothTutorialController())
                ),HorizontalChangeHandler(true))
            }else{
                firebaseAnalytics?.logEvent("connect_success_okay",null)
                try {
                    // Sends request code 1122334455 with result code 1 to the opening controller.
                    // If targetController is null, the !! throws and this controller is popped
                    // instead.
                    targetController!!.onActivityResult(1122334455, 1,null);
                }catch (e: Exception){
                    router.popCurrentController();
                }

            }
        }

    }


    /**
     * Resets all five pairing flags to false, including ALREADY_CONNECTED, which this controller
     * never reads.
     */
    fun clearDB() {
        tinyDB.putBoolean("PREVIOUSLY_PAIRED", false)
        tinyDB.putBoolean("AUTOMATIC", false)
        tinyDB.putBoolean("AUTOMATIC_AFTER_ERROR", false)
        tinyDB.putBoolean("MANUAL_AFTER_ERROR", false)
        tinyDB.putBoolean("ALREADY_CONNECTED", false)
    }


    /**
     * Returning true consumes the back press, so this screen can only be left through the OK
     * button.
     */
    override fun handleBack(): Boolean {
        return true
    }
}
