/*
 * Shows a checklist of measurement problems, chosen from the state that IssuesViewModel exposes,
 * and lets the user leave it or open a support page. The controller subscribes to the view model
 * as a java.util Observer, and every notification rebuilds the whole list through refreshList.
 * Attaching registers the view model's Bluetooth, headset, USB or charger watchers, and detaching
 * or close unregisters them, so the flags read by refreshList keep changing while the screen is
 * shown. close is also called from inside refreshList when only the "maybe another device type"
 * entry is left, so the screen closes itself once the other problems are gone.
 */
package com.dortevo.spf.ui.blowing

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bluelinelabs.conductor.Router
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerIssuesBinding
import com.dortevo.spf.model.Issue
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.blowing.adapter.IssuesAdapter
import com.dortevo.spf.util.Utils
import com.dortevo.spf.util.flutter.ChatbotModuleParams
import com.dortevo.spf.viewmodel.blowing.IssuesViewModel

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

import javax.inject.Inject

/**
 * The controller is both the view of the issue list and an observer of IssuesViewModel; the view
 * model also keeps a back reference to it in currentController.
 */
class IssuesController : BaseController<ControllerIssuesBinding>(), Observer {
    /**
     * Holds the microphone permission result read on each attach; while it is false, refreshList
     * puts the microphone entry first.
     */
    var permission: Boolean = false

    /**
     * Set in onCreateView and used only for the receiver that listens to in-app Bluetooth
     * broadcasts.
     */
    var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * The same list instance is cleared and refilled on each refresh, and it is then passed to the
     * adapter.
     */
    var issueList: MutableList<Issue> = ArrayList()

    @Inject
    lateinit var issuesViewModel: IssuesViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * The adapter, the tab builder and the tab intent are lateinit, so refreshList and the click
     * handlers depend on onCreateView and onAttach having run first.
     */
    lateinit var adapter: IssuesAdapter
    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent

    /**
     * Called when the observed view model notifies its observers; any other Observable is ignored,
     * so only view model changes rebuild the list.
     */
    override fun update(o: Observable, arg: Any?) {
        if (o is IssuesViewModel) {
            refreshList()
        }
    }

    /**
     * Injection has to come before any use of issuesViewModel; after it the controller subscribes
     * to the view model and hands the same instance to the layout binding and the adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val component = this.component
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_issues, container,
            false)
        issuesViewModel.addObserver(this)
        issuesViewModel.currentController= this@IssuesController
        binding!!.issuesViewModel = issuesViewModel
        localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext!!)
        adapter = IssuesAdapter(container.context, issuesViewModel)
        // Stable ids let the RecyclerView match rows across the full list replacements that
        // refreshList makes.
        adapter.setHasStableIds(true)
        binding!!.apply {
            recyclerIssues.adapter = adapter
        }
        return binding!!.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Registration happens on every attach. Unregistration happens on detach or
        // close, which is why unRegisterReceiver tolerates receivers that are not registered.
        registerReceiver()
        // A new custom tab intent is built on each attach, and FLAG_ACTIVITY_NEW_TASK is needed
        // because the tab is launched from the application context rather than from an activity.
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The permission is checked again on each attach, so a grant made in system settings is
        // reflected when the screen comes back.
        permission = Utils.isMicrophonePermissionGranted(view.context)

        refreshList()
        binding!!.apply {
            closeBtn2.setOnClickListener { close() }
            btnContactSupport.setOnClickListener {
                customTabsIntent.launchUrl(
                    activity!!.applicationContext,
                    Uri.parse("http://www.peakflow-vendor.example/app/contact-support/")
                )
            }
        }
    }

    /**
     * Builds every candidate entry up front, then picks among them from the view model flags. For
     * example, with Bluetooth not in use, a device plugged in, one device, no charger, no USB and
     * good quality, only the id 8 entry is added, the list size is 1, close is called, and the
     * support entry is still appended and handed to the adapter.
     */
    private fun refreshList() {
        val powerIssue = Issue(
            1, AppCompatResources.getDrawable(applicationContext!!, R.drawable.not_connection)!!,
            activity!!.applicationContext.resources.getString(R.string.unplug_the_phone_from_the_power_source_as_it_can_cause_interference),
            false
        )

        val micIssue = Issue(
            2, AppCompatResources.getDrawable(applicationContext!!, R.drawable.microphone)!!,
            activity!!.applicationContext.resources.getString(R.string.for_this_app_to_work_correctly_you_will_need_to_allow_access_to_microphone),
            true
        )

        val jackIssue = Issue(
            3, AppCompatResources.getDrawable(applicationContext!!, R.drawable.error_no_device)!!,
            activity!!.applicationContext.resources.getString(R.string.connect_smart_peak_flow_device_to_the_headphone_jack_input),
            false
        )

        val androidJackIssue = Issue(
            4, AppCompatResources.getDrawable(applicationContext!!, R.drawable.error_no_device)!!,
            activity!!.applicationContext.resources.getString(R.string.under_android_6_only_jack),
            false
        )

        val oneDeviceIssue = Issue(
            5, AppCompatResources.getDrawable(applicationContext!!, R.drawable.error_no_device)!!,
            activity!!.applicationContext.resources.getString(R.string.connect_only_one_smart_peak_flow_device),
            false
        )
        
        val typeCIssue = Issue(
            6, AppCompatResources.getDrawable(applicationContext!!, R.drawable.typec_jack)!!,
            activity!!.applicationContext.resources.getString(R.string.your_jack_adapter_match_the_requirements),
            false
        )
        val btNotConnectedIssue = Issue(
            7, AppCompatResources.getDrawable(applicationContext!!, R.drawable.ic_bluetooth_device)!!,
            applicationContext!!.resources.getString(R.string.bt_not_connected),
            true
        )
        // Three cases: Bluetooth in use with both device types connected gives id 9; Bluetooth in
        // use alone gives id 8 with the no-device icon; no Bluetooth gives id 8 with the Bluetooth
        // icon.
        var btOtherDeviceIssue: Issue
        if (issuesViewModel.isBluetoothUsed.get() && issuesViewModel.bothDeviceTypeConnected.get()) {
            btOtherDeviceIssue = (
                    Issue(
                        9, AppCompatResources.getDrawable(applicationContext!!, R.drawable.error_no_device)!!,
                        applicationContext!!.getString(R.string.bt_both_devices_are_connected),
                        false
                    )
                    )
        } else {
            if (issuesViewModel.isBluetoothUsed.get())
                btOtherDeviceIssue = (
                        Issue(
                            8, AppCompatResources.getDrawable(applicationContext!!, R.drawable.error_no_device)!!,
                            applicationContext!!.getString(R.string.bt_maybe_another_device_type),
                            true
                        )
                        )
            else
                btOtherDeviceIssue = (
                        Issue(
                            8,
                            AppCompatResources.getDrawable(applicationContext!!, R.drawable.ic_bluetooth_device)!!,
                            applicationContext!!.getString(R.string.bt_maybe_another_device_type),
                            true
                        )
                        )
        }
        val customerSupport = Issue(
            11, AppCompatResources.getDrawable(applicationContext!!, R.drawable.ic_ifu_icon_2)!!,
            applicationContext!!.resources.getString(R.string.press_here_ifu),
            true
        )

        issueList.clear()
        // When the view model reports an SCO problem, the list holds only the restart and
        // forget-device steps plus support, and none of the wired or permission checks run.
        if (issuesViewModel.isScoIssue.get()) {
            issueList.add(
                Issue(
                        1, AppCompatResources.getDrawable(applicationContext!!, R.drawable.ic_bluetooth_device)!!,
                        resources!!.getString(R.string.bt_restart_device),
                        false
                    )
            )
            issueList.add(
                Issue(
                    10, AppCompatResources.getDrawable(applicationContext!!, R.drawable.ic_bluetooth_device)!!,
                    resources!!.getString(R.string.bt_forget_device),
                    true
                )
            )
        } else {
            if (!permission) {
                issueList.add(micIssue)
            }
            // The headphone jack hint appears only when nothing is plugged in, there are not
            // several devices and Bluetooth is not in use.
            if (!issuesViewModel.isplugged.get() && !issuesViewModel.moreDevices.get() && !issuesViewModel.isBluetoothUsed.get())
                issueList.add(jackIssue)
            // Each wired hardware check is skipped while Bluetooth is in use, because those
            // conditions come from watchers that registerReceiver does not attach in Bluetooth
            // mode.
            if (issuesViewModel.isCharger.get()  && !issuesViewModel.isBluetoothUsed.get())
                issueList.add(powerIssue)
            if (issuesViewModel.isUsbPlugged.get()  && !issuesViewModel.isBluetoothUsed.get())
                issueList.add(androidJackIssue)
            if (issuesViewModel.moreDevices.get()  && !issuesViewModel.isBluetoothUsed.get())
                issueList.add(oneDeviceIssue)
            if (issuesViewModel.lowQuality.get()  && !issuesViewModel.isBluetoothUsed.get()) {
                issueList.add(typeCIssue)
            }
            // The not-connected hint needs Bluetooth in use, no connection and not both device
            // types connected, because the both-connected case is already covered by id 9.
            if (!issuesViewModel.isBluetoothConnected.get() && issuesViewModel.isBluetoothUsed.get() && !issuesViewModel.bothDeviceTypeConnected.get())
                issueList.add(btNotConnectedIssue)

            // The id 8 or id 9 entry is always added in this branch, so the list is never empty
            // before the check that follows.
            issueList.add(btOtherDeviceIssue)

            if (issueList.size == 1 && issueList[0].id ==8)
                close()
        }
        // The support entry is added last in both branches, so it is always the final row.
        issueList.add(customerSupport)
        adapter.setList(issueList)

    }

    /**
     * Unregisters the watchers first, then pops only when this controller is on top of the back
     * stack. In chatbot onboarding it also pops back to the chatbot controller's tag.
     */
    fun close() {
        unRegisterReceiver()
        val router: Router = router
        if (router.backstack.last().controller is IssuesController) {
            router.popCurrentController()
            if (issuesViewModel.isChatbotOnboarding) {
                router.popToTag(ChatbotModuleParams.CONTROLLER_ID.value)
            }
        }
    }

    /**
     * In chatbot onboarding the back press is consumed and the router returns to the chatbot tag;
     * in any other case the base controller handles it.
     */
    override fun handleBack(): Boolean {
        if (issuesViewModel.isChatbotOnboarding) {
            router.popToTag(ChatbotModuleParams.CONTROLLER_ID.value)
            return true
        } else {
            return super.handleBack()
        }
    }

    override fun onDetach(view: View) {
        unRegisterReceiver()
        super.onDetach(view)
    }

    /**
     * The receiver set depends on the Bluetooth flag at attach time. Bluetooth mode registers one
     * watcher for several device, headset, adapter and SCO actions, plus a local broadcast
     * receiver. Wired mode uses the audio device listener on Android M and newer, or headset-plug
     * and USB broadcasts below M.
     */
    fun registerReceiver() {
        if (issuesViewModel.isBluetoothUsed.get()) {
            activity!!.registerReceiver(
                issuesViewModel.bluetoothConnectionWatcher,
                IntentFilter(BluetoothDevice.ACTION_FOUND)
            )
            activity!!.registerReceiver(
                issuesViewModel.bluetoothConnectionWatcher,
                IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED)
            )
            activity!!.registerReceiver(
                issuesViewModel.bluetoothConnectionWatcher,
                IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            )
            activity!!.registerReceiver(
                issuesViewModel.bluetoothConnectionWatcher,
                IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
            )
            activity!!.registerReceiver(
                issuesViewModel.bluetoothConnectionWatcher,
                IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            )

            activity!!.registerReceiver(
                issuesViewModel.bluetoothConnectionWatcher,
                IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
            )

            activity!!.registerReceiver(
                issuesViewModel.bluetoothConnectionWatcher,
                IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            )

            activity!!.registerReceiver(
                issuesViewModel.bluetoothConnectionWatcher,
                IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)
            )

            activity!!.registerReceiver(
                issuesViewModel.bluetoothConnectionWatcher,
                IntentFilter(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT)
            )
            activity!!.registerReceiver(
                issuesViewModel.bluetoothConnectionWatcher,
                IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
            )

            localBroadcastManager!!.registerReceiver(
                issuesViewModel.localBluetoothReceiver!!,
                IntentFilter("bluetooth_connection_id")
            )
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                issuesViewModel.deviceWatcher.registerAudioDeviceListener()
            } else {
                activity?.registerReceiver(
                    issuesViewModel.deviceWatcher,
                    IntentFilter(Intent.ACTION_HEADSET_PLUG)
                )
                activity?.registerReceiver(
                    issuesViewModel.usbWatcher,
                    IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                )
                activity?.registerReceiver(
                    issuesViewModel.usbWatcher,
                    IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED)
                )
            }
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the charger watcher also receives
            // the current battery state as soon as it is registered.
            activity?.registerReceiver(
                issuesViewModel.chargerWatcher,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
        }

    }

    /**
     * Each receiver object is unregistered once, matching how it was registered. If the Bluetooth
     * flag has changed since registration, the other branch runs and its unregister call can
     * throw, which the catch absorbs.
     */
    fun unRegisterReceiver() {
        try {
            if (issuesViewModel.isBluetoothUsed.get()) {
                activity!!.unregisterReceiver(issuesViewModel.bluetoothConnectionWatcher)
                localBroadcastManager!!.unregisterReceiver(issuesViewModel.localBluetoothReceiver!!)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    issuesViewModel.deviceWatcher.unRegisterAudioDeviceListener()
                } else {
                    activity?.unregisterReceiver(issuesViewModel.deviceWatcher)
                    activity?.unregisterReceiver(issuesViewModel.usbWatcher)
                }
                activity?.unregisterReceiver(issuesViewModel.chargerWatcher)
            }

        } catch (e: IllegalArgumentException) {
            //expected that receiver is not registered yet
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For this request code the controller pops the current controller, and close then pops
        // again only if the new top is still an IssuesController.
        if (requestCode == 1122334455) {
            router.popCurrentController()
            close()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
