/*
 * Shows a Bluetooth connection tutorial screen, logs analytics events for it and starts the
 * connect flow from its Okay button. onCreateView injects dependencies, chooses onboarding mode
 * from a stored int, then builds and binds the view model. onAttach registers the view model's
 * broadcast receivers and wires the Okay and close buttons; onDetach unregisters those receivers
 * and stops the view model's connection timer. The Okay button either starts Bluetooth through the
 * view model right away or asks enableBTModule to turn Bluetooth on, then runs the click again
 * once that succeeds. Request code 1122334455 carries a close result up the chain of target
 * controllers.
 */
package com.dortevo.spf.ui.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerBluetoothConnectTutorialBinding
import com.dortevo.spf.ui.BaseBTController
import com.dortevo.spf.ui.EnableBTListener
import com.dortevo.spf.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.spf.viewmodel.bluetooth.BluetoothConnectTutorialViewModel

import javax.inject.Inject

import timber.log.Timber

/**
 *  This controller shows what sort of indications happen during bluetooth connection.
 *  There are two modes relative to [isOnBoarding]:
 *      1. True: First time during onboarding (back navigation is blocked)
 *      2. False: Anytime after onboarding
 */
class BluetoothConnectTutorialController @Inject constructor() : BaseBTController<ControllerBluetoothConnectTutorialBinding>() {

    /**
     * Filled by component.inject in onCreateView, so nothing may read it before that call.
     */
    @Inject lateinit var tinyDB: TinyDB

    /**
     * Created in onCreateView, and it owns the receivers and connection timer, so the non-null
     * assertions in onAttach, registerReceiver and onDetach need onCreateView to have run first.
     */
    var bluetoothConnectTutorialViewModel: BluetoothConnectTutorialViewModel? = null
    /**
     * Picks the "o_"-prefixed analytics event names and makes handleBack swallow back presses.
     */
    var isOnBoarding = false
    /**
     * Not set in this class; when true, close also pushes a DeviceChooserController.
     */
    var isComingFromChatbot = false
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Assigned in onAttach before registerReceiver, which asserts it is non-null.
     */
    var localBroadcastManager: LocalBroadcastManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {

        // Must come before the tinyDB read below, otherwise the lateinit property throws on
        // access.
        component.inject(this)
        // Inflate the layout for this controller with data binding
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_bluetooth_connect_tutorial, container, false)

        // A stored value of 0 means onboarding mode; any other value, for example 5, means normal
        // mode.
        isOnBoarding = tinyDB.getInt("personal_best") == 0
        bluetoothConnectTutorialViewModel = BluetoothConnectTutorialViewModel(router, this, tinyDB)
        binding.bluetoothConnectTutorialViewModel = bluetoothConnectTutorialViewModel

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Both instances need the attached context, so they are built here rather than in
        // onCreateView.
        localBroadcastManager = LocalBroadcastManager.getInstance(context!!)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        if(isOnBoarding){
            firebaseAnalytics?.logEvent("o_bt_connect_tutorial_opened", null)
        }
        else{
            firebaseAnalytics?.logEvent("bt_connect_tutorial_opened", null)
        }

        Timber.e("onAttach run")
        // Runs after localBroadcastManager is assigned, because registerReceiver dereferences it.
        registerReceiver()

        // Start the animation
        binding.btRedBlueAnim.playAnimation()

        binding.btnOkay.setOnClickListener {

            if(isOnBoarding){
                firebaseAnalytics?.logEvent("o_bt_connect_tutorial_okay", null)
            }
            else{
                firebaseAnalytics?.logEvent("bt_connect_tutorial_okay", null)
            }

            // Disabling the button stops repeated taps while the connect attempt runs; only the
            // no-adapter and permission-denied paths in this class turn it back on.
            it.isEnabled = false
            binding.loadingAnim!!.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.rotate_continuously))

            // A null adapter means the device has no Bluetooth, so the button and spinner are
            // reset and nothing else happens.
            if (bluetoothConnectionWatcher.bluetoothAdapter == null) {
                Toast.makeText(activity!!.applicationContext, "Device doesn't support Bluetooth", Toast.LENGTH_LONG).show()
                it.isEnabled = true
                binding.loadingAnim!!.clearAnimation()
            }else {

                // Goes straight to startBluetooth only when no permission request is needed and
                // the adapter is already on; otherwise it shows the "turning on" status and asks
                // enableBTModule.
                if (requiresBTPermissions().not() && bluetoothConnectionWatcher.bluetoothAdapter?.isEnabled == true) {
                    bluetoothConnectTutorialViewModel!!.startBluetooth()
                } else {
                    bluetoothConnectTutorialViewModel!!.statusVisibility.set(true)
                    bluetoothConnectTutorialViewModel!!.status.set(R.string.bt_turning_on)

                    enableBTModule(object : EnableBTListener {
                        override fun onBTEnabled(resultCode: Int) {
                            // Retry if bluetooth was enabled, otherwise show the unsuccessful connection screen
                            if(resultCode == Activity.RESULT_OK) {
                                // performClick runs this whole click handler again, logging the
                                // okay event a second time and repeating the checks, which now
                                // reach startBluetooth if the adapter reports enabled.
                                binding.btnOkay.performClick()
                            }else{
                                // Any result other than RESULT_OK pushes the failure screen with
                                // this controller as its target, so that screen's result comes
                                // back through onActivityResult.
                                val unsuccessController = BluetoothConnectionUnsuccessController()
                                unsuccessController.targetController = this@BluetoothConnectTutorialController
                                router.pushController(RouterTransaction.with(unsuccessController)
                                        .pushChangeHandler(HorizontalChangeHandler(true))
                                        .popChangeHandler(HorizontalChangeHandler(false)))
                            }
                        }
                        // A denied permission puts the UI back to its starting state and does not
                        // navigate anywhere.
                        override fun onBTPermissionDenied() {
                            bluetoothConnectTutorialViewModel!!.statusVisibility.set(false)
                            binding.loadingAnim!!.clearAnimation()
                            binding.btnOkay.isEnabled = true
                        }
                    })
                }
            }
        }

        binding.closeBtn.setOnClickListener {
            if(isOnBoarding){
                firebaseAnalytics?.logEvent("o_bt_connect_tutorial_closed", null)
            }
            else{
                firebaseAnalytics?.logEvent("bt_connect_tutorial_closed", null)
            }

            // Safe call, because the close button can be tapped before any connection timer has
            // run.
            bluetoothConnectTutorialViewModel?.connectionTimer?.stop()
            if (isComingFromChatbot)
                router.pushController(RouterTransaction.with(DeviceChooserController()))

            // Tells the parent that the tutorial closed, with request code 1122334455 and result
            // code 1.
            targetController?.onActivityResult(1122334455, 1, null)
        }
    }

    /**
     * Registers the same watcher ten times, one action per filter, so any of these system
     * broadcasts reaches that single receiver.
     */
    fun registerReceiver() {

        // Register filters with the bluetooth connection watcher receiver
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_FOUND))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter("android.bluetooth.headset.action.VENDOR_SPECIFIC_HEADSET_EVENT"))
        activity!!.registerReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher, IntentFilter("android.media.ACTION_SCO_AUDIO_STATE_UPDATED"))

        // Local receiver for in-app bluetooth connection broadcasts
        localBroadcastManager!!.registerReceiver(bluetoothConnectTutorialViewModel!!.localBluetoothReceiver, IntentFilter("bluetooth_connection_id"))
    }

    /**
     * Unregistering a receiver once removes all of its filters. The exception thrown for a
     * receiver that is not registered is logged instead of crashing.
     */
    fun unRegisterReceiver() {
        try {
            activity!!.unregisterReceiver(bluetoothConnectTutorialViewModel!!.bluetoothConnectionWatcher)
            localBroadcastManager!!.unregisterReceiver(bluetoothConnectTutorialViewModel!!.localBluetoothReceiver)
        }catch (iae: IllegalArgumentException){
            Timber.e("Cannot unregister localbroadcast reciever...")
        }
    }

    /**
     * Returning true consumes the back press, so during onboarding the user can leave only through
     * this screen's buttons.
     */
    override fun handleBack(): Boolean {
        return if(isOnBoarding){
            // Back navigation is blocked during onboarding
            true
        } else
            super.handleBack()
    }

    /**
     * Undoes what onAttach set up, so every attach must be paired with this detach.
     */
    override fun onDetach(view: View) {
        // Unregister filters and receivers
        unRegisterReceiver()
        bluetoothConnectTutorialViewModel!!.connectionTimer.stop()
        Timber.e("onDetach run")

        super.onDetach(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A child controller, such as the failure screen, reports 1122334455; this pops the top
        // controller and passes the same code on to this controller's own target, so a close
        // travels up the chain.
        if (requestCode == 1122334455) {

            router.popCurrentController()
            targetController?.onActivityResult(requestCode, 1, null)
        }
        // The super call runs for every request code, including 1122334455 after it has been
        // forwarded.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
