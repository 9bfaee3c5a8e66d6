/*
 * Drives the screen that starts a blow measurement. It tracks whether a jack device, a USB device,
 * a charger or a Bluetooth headset with SCO audio is connected, and setBtnState turns that state,
 * plus calibration progress, into the start button's title, subtitle and enabled flag.
 * changeListeners installs watcher callbacks for either the Bluetooth path or the wired path.
 * Bluetooth progress arrives through localBluetoothReceiver and the SCO listener, and a BlowTimer
 * opens an issues screen if connecting takes too long. Calibration results come in through
 * onCalibrated, and java.util.Observable observers are notified after listener changes and
 * calibration results.
 */
package com.dortevo.spf.viewmodel.main

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.android.gms.tasks.Task
import com.dortevo.spf.R
import com.dortevo.spf.core.BlowTimer
import com.dortevo.spf.core.BluetoothConnectionChangeListener
import com.dortevo.spf.core.BluetoothConnectionWatcher
import com.dortevo.spf.core.ChargerConnectedListener
import com.dortevo.spf.core.ChargerWatcher
import com.dortevo.spf.core.ConnectionChangeListener
import com.dortevo.spf.core.DeviceWatcher
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.core.UsbConnectionChangeListener
import com.dortevo.spf.core.UsbWatcher
import com.dortevo.spf.di.MicrophoneSignalProcessInterface
import com.dortevo.spf.enums.CALIBRATION_RESULT_TYPE
import com.dortevo.spf.model.Answer
import com.dortevo.spf.model.BlowMode
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.MarketingSurvey
import com.dortevo.spf.model.TrialModeData
import com.dortevo.spf.ui.blowing.IssuesController
import com.dortevo.spf.ui.dialog.LightSourceIssueDialogController
import com.dortevo.spf.ui.main.BlowTabController
import com.dortevo.spf.util.AudioFocusUtility
import com.dortevo.spf.util.FocusChangeListener
import com.dortevo.spf.util.Utils
import com.synthnet.spf.SignalProcess
import timber.log.Timber
import java.util.Locale
import java.util.Observable
import java.util.TimerTask
import javax.inject.Inject

private const val CONNECTION_TIMEOUT = 10000L

class BlowingStartViewModel @Inject constructor(
    val context: Context,
    val router: Router,
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB,
    val chargerWatcher: ChargerWatcher,
    val bluetoothConnectionWatcher: BluetoothConnectionWatcher,
    val deviceWatcher: DeviceWatcher,
    var usbWatcher: UsbWatcher,
    val microphoneSignalProcess: MicrophoneSignalProcessInterface,
    val audioFocusUtility: AudioFocusUtility
) : Observable(), SignalProcess.OnCalibrated {
    /**
     * Supplies the binding, activity and parent router used by startBluetooth and the
     * show*Controller methods, which dereference it with !!. It is still null while init runs.
     */
    var currentController: BlowTabController? = null
    /**
     * Set to true when audio focus is not granted; nothing in this class sets it back to false.
     */
    var focusLoss = false
    var isHowToConnectClicked = false
    val isplugged = ObservableBoolean()
    val isUsbPlugged = ObservableBoolean()
    val isCharger = ObservableBoolean()
    val isTimeout = ObservableBoolean()
    val calibrating = ObservableBoolean()
    val moreDevices = ObservableBoolean()
    val lowAdapterQuality = ObservableBoolean()
    val jackAdapterInfo = ObservableField("")
    val calibrationValue = ObservableField(CALIBRATION_RESULT_TYPE.UNKNOWN)
    val isTrialModeEnabled = ObservableBoolean(false)
    val btnHelpClickable = ObservableBoolean(true)

    /**
     * Starts from the stored "use_bluetooth" flag and is updated later by "use_bluetooth"
     * broadcasts received in localBluetoothReceiver.
     */
    val isBluetoothUsed = ObservableBoolean(tinyDB.getBoolean("use_bluetooth"))

    /**
     * Mirrors the torch state reported by the torch callback, and feeds the poor-lighting check in
     * onCalibrated.
     */
    val isFlashLightEnabled = ObservableBoolean(false)

    val btnTitle = ObservableField("")
    val btnSubTitle = ObservableField("")
    val btnEnabled = ObservableBoolean(true)
    var currentMarketingSurveyHead = ObservableField<MarketingSurvey>()
    var marketingBubbleVisibility = ObservableBoolean(false)
    var marketingPopupTitle = ObservableField("")
    var marketingPopupDescription = ObservableField<Spanned>()
    var currentMarketingSurvey = ObservableField<MarketingSurvey>()
    var marketingAnswerList = ObservableArrayList<Answer>()

    var localBluetoothReceiver: BroadcastReceiver? = null

    // Same instance must be used for registering and unregistering
    private var torchCallback: CameraManager.TorchCallback? = null

    /**
     * The cast to a nullable type makes a missing camera service yield null, so the ?. calls skip
     * registering and unregistering.
     */
    private fun getMyCameraManager(): CameraManager? {
        return context.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
    }

    /**
     * Creates the callback on first use and caches it, so unregisterTorchCallback passes the very
     * object that init registered.
     */
    private fun getTorchCallback(): CameraManager.TorchCallback {
        val torchCallback = this.torchCallback ?: object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
                isFlashLightEnabled.set(enabled)
                super.onTorchModeChanged(cameraId, enabled)
            }
        }
        this.torchCallback = torchCallback
        return torchCallback
    }


    init {
        // currentController is still null here, so the watcher's target stays null until
        // startBluetooth assigns it again.
        bluetoothConnectionWatcher.targetController = currentController
        calibrating.set(false)
        // Reacts to bluetooth connection state and "use bluetooth" setting broadcasts
        localBluetoothReceiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                // With a null action, compareTo yields null, which is not equal to 0, so the
                // intent is ignored.
                if (intent != null && intent.action?.compareTo("bluetooth_connection_id") == 0) {
                    val connected = intent.getBooleanExtra("bluetooth_connected", false)
                    Timber.tag("BlowingStart").d("connected: $connected")
                    // On connect, the searching status is hidden and the timer is stopped so its
                    // timeout task cannot fire. SCO audio is started if it is off; if it is
                    // already on, SCO is marked connected right away.
                    if (connected) {
                        statusVisibility.set(false)
                        if (connectionTimer.run) {
                            connectionTimer.stop()
                        }
                        if (!bluetoothConnectionWatcher.audioManager.isBluetoothScoOn) {
                            Timber.tag("BlowingStart").d("Device is connected starting Bluetooth SCO...")
                            bluetoothConnectionWatcher.audioManager.startBluetoothSco()
                        } else {
                            isScoConnected.set(true)
                        }
                    }
                    isBluetoothConnected.set(connected)
                    // The connection color turns blue only when both the Bluetooth link and SCO
                    // audio are up.
                    setBluetoothConnectionColor(isBluetoothConnected.get() && isScoConnected.get())
                    setBtnState()
                }
                if (intent != null && intent.action?.compareTo("use_bluetooth") == 0) {
                    isBluetoothUsed.set(intent.getBooleanExtra("use_bluetooth", false))
                }
            }
        }
        // Losing audio focus records focusLoss and stops any running calibration.
        audioFocusUtility.focusChangeListener = object : FocusChangeListener {
            override fun focusChanged(granted: Boolean) {
                if (!granted) {
                    focusLoss = true
                    microphoneSignalProcess.stopCalibration()
                }
            }
        }
        // Torch callbacks exist only from API 23, and unregisterTorchCallback uses the same guard.
        // A null handler makes the callback run on the current thread's looper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getMyCameraManager()?.registerTorchCallback(getTorchCallback(), null)
        }
    }

    fun unregisterTorchCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getMyCameraManager()?.unregisterTorchCallback(getTorchCallback())
        }
    }

    /**
     * Each call assigns new listeners for the chosen mode, replacing those on deviceWatcher and,
     * below API 23, on usbWatcher. chargerWatcher's listener is set only in the wired branch, so
     * it stays in place after switching to Bluetooth. Observers are notified at the end either
     * way.
     */
    fun changeListeners(isBluetooth: Boolean) {

        if (isBluetooth) {
            bluetoothConnectionWatcher.bluetoothConnectionChangeListener = object : BluetoothConnectionChangeListener {
                override fun onBluetoothConnectionStateChanged(connected: Boolean, isPaired: Boolean, device: BluetoothDevice?, message: String?) {
                    // On SCO connect, the status is hidden and the timer is stopped. On
                    // disconnect, the watcher resets SCO before the state is recorded.
                    if (connected) {
                        Timber.tag("BlowingStart").d("SCO connected...")
                        isScoConnected.set(connected)
                        statusVisibility.set(!connected)
                        if (connectionTimer.run) {
                            connectionTimer.stop()
                        }
                        setBtnState()

                    } else {
                        Timber.tag("BlowingStart").d("SCO disconnected...")
                        bluetoothConnectionWatcher.resetSco()
                        isScoConnected.set(connected)
                        setBtnState()

                    }

                    setBluetoothConnectionColor(isBluetoothConnected.get() && isScoConnected.get())

                }

                override fun bluetoothConnectionStatus(statusMessage: Int, status: Int) {
                }
            }
            deviceWatcher.connectionChangeListener = object : ConnectionChangeListener {
                override fun deviceStateChanged(connected: Boolean, deviceNumber: Int, adapterQuality: Boolean, adapterInfo: String) {
                    Timber.tag("BlowingStart").d("jack plugged: $connected")
                    // When the jack goes from plugged, according to the stored flag, to unplugged,
                    // SCO is started if it is off. The flag is updated afterwards, so the next
                    // event is compared against this one.
                    if (!connected && tinyDB.getBoolean("jackPlugged")) {
                        if (!bluetoothConnectionWatcher.audioManager.isBluetoothScoOn) {
                            Timber.tag("BlowingStart").d("jack unplugged.. starting SCO..")
                            bluetoothConnectionWatcher.audioManager.startBluetoothSco() //jack unplugged
                        }
                    }
                    tinyDB.putBoolean("jackPlugged", connected)


                    bothDeviceTypeConnected.set(connected)
                }
            }

            // Below API 23, USB state is read from usbWatcher now and followed through its
            // listener. On newer versions usbWatcher is not consulted in this mode.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                tinyDB.putBoolean("jackPlugged", usbWatcher.isUsbDevicePlugged())
                bothDeviceTypeConnected.set(usbWatcher.isUsbDevicePlugged())

                usbWatcher.connectionChangeListener = object : UsbConnectionChangeListener {
                    override fun deviceStateChanged(connected: Boolean) {
                        tinyDB.putBoolean("jackPlugged", connected)
                        bothDeviceTypeConnected.set(connected)
                    }
                }
            }
        } else {
            deviceWatcher.connectionChangeListener = object : ConnectionChangeListener {
                override fun deviceStateChanged(connected: Boolean, deviceNumber: Int, adapterQuality: Boolean, adapterInfo: String) {
                    lowAdapterQuality.set(adapterQuality)
                    jackAdapterInfo.set(adapterInfo)
                    // More than one reported device sets moreDevices. For example, deviceNumber 2
                    // gives true, while 1 or 0 gives false.
                    if (deviceNumber > 1)
                        moreDevices.set(true)
                    else
                        moreDevices.set(false)

                    if (connected)
                        isplugged.set(true)
                    else
                        isplugged.set(false)
                    setBtnState()
                    Timber.tag("deviceState").e("Class name -> ${javaClass.name}")

                }

            }
            // Charger state is read once now and then followed through the listener, and each
            // change refreshes the button.
            isCharger.set(chargerWatcher.isChargerPlugged())
            chargerWatcher.connectionChangeListener = object : ChargerConnectedListener {
                override fun deviceStateChanged(connected: Boolean) {
                    isCharger.set(connected)
                    setBtnState()
                }
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                isUsbPlugged.set(usbWatcher.isUsbDevicePlugged())

                usbWatcher.connectionChangeListener = object : UsbConnectionChangeListener {
                    override fun deviceStateChanged(connected: Boolean) {
                        isUsbPlugged.set(connected)
                        setBtnState()
                    }
                }
            }
        }
        // java.util.Observable only notifies after setChanged. Observers receive
        // CHANGE_RECIEVER_REQUEST here, unlike the argument-less notifications from onCalibrated
        // and the light-source callback.
        setChanged()
        notifyObservers(CHANGE_RECIEVER_REQUEST)
    }

    /**
     * Holds a string resource id, which startBluetooth resets to the searching message.
     */
    var status = ObservableField(R.string.bt_searching_device)
    var statusVisibility = ObservableBoolean(false)
    val isBluetoothConnected = ObservableBoolean()
    val isScoConnected = ObservableBoolean(false)
    val bothDeviceTypeConnected = ObservableBoolean(false)

    /**
     * Stores a resolved color int, not a resource id, in bluetoothConnectionColor.
     */
    fun setBluetoothConnectionColor(connected: Boolean) {
        if (connected) {
            Timber.tag("BlowingStart").d("connection Color: blue")
            bluetoothConnectionColor.set(ContextCompat.getColor(context, R.color.medium_blue))
        } else {
            Timber.tag("BlowingStart").d("connection Color: gray")
            bluetoothConnectionColor.set(ContextCompat.getColor(context, R.color.medium_gray))
        }
    }

    val bluetoothConnectionColor = ObservableField<Int>()

    /**
     * The outer test reads (Bluetooth linked and SCO up) or Bluetooth not used. Inside it, the two
     * "insert device" branches apply only in wired mode, when nothing is plugged or a USB device
     * is plugged. After those come calibrating (button disabled), timeout, and finally "press to
     * start". For example, with Bluetooth used, linked and SCO up, and calibrating true, the
     * button shows the calibrating text, disabled. With Bluetooth used but SCO down, it asks to
     * connect the device.
     */
    fun setBtnState() {
        if (isBluetoothConnected.get() && isScoConnected.get() || !isBluetoothUsed.get()) {
            if (!isplugged.get() && !isBluetoothUsed.get()) {
                btnTitle.set(context.getString(R.string.insert))
                btnSubTitle.set(context.getString(R.string.device))
                btnEnabled.set(true)
                // onCalibrated with -1 ends any running calibration, since only value 1 keeps
                // calibrating true. When not calibrating, the call has no effect.
                onCalibrated(-1, 0.0, 0.0)
            } else if (isUsbPlugged.get() && !isBluetoothUsed.get()) {
                btnTitle.set(context.getString(R.string.insert))
                btnSubTitle.set(context.getString(R.string.device))
                btnEnabled.set(true)
                onCalibrated(-1, 0.0, 0.0)
            } else if (calibrating.get()) {
                btnTitle.set(context.getString(R.string.calibrating))
                btnSubTitle.set(context.getString(R.string.device))
                btnEnabled.set(false)
            } else if (isTimeout.get()) {
                btnTitle.set(context.getString(R.string.calibration))
                btnSubTitle.set(context.getString(R.string.timeout))
                btnEnabled.set(true)
            } else {
                btnTitle.set(context.getString(R.string.press_to))
                btnSubTitle.set(context.getString(R.string.start))
                btnEnabled.set(true)
            }
        } else {
            btnTitle.set(context.getString(R.string.bt_connect))
            btnSubTitle.set(context.getString(R.string.device))
            btnEnabled.set(true)
            onCalibrated(-1, 0.0, 0.0)
        }
    }

    /**
     * A 10-second timer whose run flag is checked before each stop.
     */
    val connectionTimer = BlowTimer((10 * 1000).toLong())
    /**
     * The timeout task posts through this main-looper handler, so its UI work runs on the main
     * thread whichever thread runs the task.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Starts the timer and the Bluetooth connection. When enableStatus is true, currentController
     * and its activity must be non-null; the spinner is shown and a timeout task is installed that
     * opens the issues screen. When it is false, no task is assigned here, and any earlier task
     * remains.
     */
    fun startBluetooth(enableStatus: Boolean) {
        status.set(R.string.bt_searching_device)
        connectionTimer.start()
        Timber.e("isTimerStarted: ${connectionTimer.run}")

        if (enableStatus) {
            val loadingView = currentController!!.binding.loadingAnim
            val rotateAnimation = AnimationUtils.loadAnimation(currentController!!.activity!!, R.anim.rotate_continuously)
            loadingView.startAnimation(rotateAnimation)
            statusVisibility.set(true)
            connectionTimer.onTimeoutTask = object : TimerTask() {
                override fun run() {
                    handler.post {
                        statusVisibility.set(false)
                        btnHelpClickable.set(true)
                        showIssueController()
                    }
                }
            }
        }
        // The target is assigned again here because init ran while currentController was null.
        bluetoothConnectionWatcher.targetController = currentController
        bluetoothConnectionWatcher.startBluetoothConnection(context)
    }

    var alreadyRegistered = ObservableBoolean(false)

    companion object {
        // Passed to observers by changeListeners.
        const val CHANGE_RECIEVER_REQUEST = 1234
    }

    /**
     * The lighting check runs first but matters only while calibrating; otherwise the call does
     * nothing. Calibrating stays true only for value 1 with no lighting problem, and value 0 also
     * sets isTimeout. For example, value 0 in wired mode with the device plugged ends calibration,
     * and the button then shows calibration timeout. Calibration is stopped after every result,
     * including value 1.
     */
    override fun onCalibrated(value: Int, noise_frequency: Double, noise_power: Double) {
        val isPoorLightingConditionsOccur = Utils.isPoorLightingConditionsOccur(
            noise_frequency,
            noise_power,
            isBluetoothConnected.get(),
            isFlashLightEnabled.get()
        )

        if (calibrating.get()) {
            calibrating.set(if (value != 1 || isPoorLightingConditionsOccur) false else true)
            if (value == 0) {
                isTimeout.set(true)
            }

            setBtnState()

            microphoneSignalProcess.stopCalibration()

            // Records BAD_LIGHTING_CONDITIONS when the lighting check fires, and CALIBRATED
            // otherwise.
            calibrationValue.set(if (isPoorLightingConditionsOccur) CALIBRATION_RESULT_TYPE.BAD_LIGHTING_CONDITIONS else CALIBRATION_RESULT_TYPE.CALIBRATED)

            setChanged()
            notifyObservers()
        }
    }

    var trialModeData: TrialModeData = TrialModeData()

    /**
     * Loads the stored trial data, or a default, and publishes its enabled flag at once; the
     * Firestore and remote-config callbacks then update it asynchronously. Trial mode ends up
     * enabled only when remote config is true and the last blow mode is manual, and that callback
     * is the only place the object is persisted. Country and URL results that arrive after it stay
     * in memory until a later sync stores them.
     */
    fun syncTrialMode() {

        trialModeData =
            tinyDB.getObject("trialModeData", TrialModeData::class.java) as? TrialModeData
                ?: TrialModeData()

        isTrialModeEnabled.set(trialModeData.isTrialModeEnabled)

        firestoreFactory.getHardwareAvailability()
            ?.addOnSuccessListener { countries: ArrayList<String>? ->
                val healthCenterCountry =
                    tinyDB.getString("HealthCenterCountry").lowercase(Locale.getDefault())
                Timber.tag("TrialMode").e("Locale: $healthCenterCountry")
                if (countries!!.contains(healthCenterCountry)) {
                    trialModeData.isHardwareAvailableInCountry = true
                } else {
                    // A country with no exact match falls back to the part before '_'; for
                    // example, "de_at" is checked as "de".
                    if (healthCenterCountry.contains('_')) {
                        val splitCountry = healthCenterCountry.substringBefore('_')
                        Timber.tag("TrialMode").e("Country part: $splitCountry")
                        trialModeData.isHardwareAvailableInCountry =
                            countries.contains(
                                splitCountry
                            )
                    } else {
                        trialModeData.isHardwareAvailableInCountry = false
                    }


                }

                // The URL lookup starts only after the availability lookup succeeds.
                firestoreFactory.getHardwareMarketingURLs()
                    ?.addOnSuccessListener { urlData: TrialModeData? ->
                        trialModeData.hardwareAvailableURL = urlData!!.hardwareAvailableURL
                        trialModeData.hardwareNotAvailableURL = urlData.hardwareNotAvailableURL
                    }

                Timber.tag("TrialMode").e("Is hardware available in country: ${trialModeData.isHardwareAvailableInCountry}")

            }
        firestoreFactory.getLastBlowMode()?.addOnSuccessListener { blowMode: BlowMode? ->
            val isTrialModeRemoteConfigReference: Task<Boolean> = Utils.getRemoteConfigForTrialMode()

            isTrialModeRemoteConfigReference.addOnSuccessListener { isTrialModeRemoteConfig: Boolean ->
                trialModeData.isTrialModeEnabled =
                    isTrialModeRemoteConfig && blowMode == BlowMode.manual
                tinyDB.putObject("trialModeData", trialModeData)
                Timber.tag("TrialMode").e("Is trial mode remote config: $isTrialModeRemoteConfig")
                Timber.tag("TrialMode").e("Is trial mode enabled: ${trialModeData.isTrialModeEnabled}")
                isTrialModeEnabled.set(trialModeData.isTrialModeEnabled)
            }
        }
    }
    /**
     * Pushes a fresh issues screen on the parent controller's router with vertical transitions.
     * Nothing is pushed when there is no parent.
     */
    fun showIssueController() {
        val issuesController = IssuesController()
        val parentController = currentController!!.parentController
        parentController?.router?.pushController(
            RouterTransaction.with(issuesController)
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(false))
        )
    }


    fun showBothDevicesIssueController() {
        val issuesController = IssuesController()
        val parentController = currentController!!.parentController
        parentController?.router?.pushController(
            RouterTransaction.with(issuesController)
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(false))
        )
        // Configures the same instance after it has been pushed.
        issuesController.issuesViewModel.setBothDeviceConnected(true)
    }

    fun showScoIssueController() {
        val issuesController = IssuesController()
        val parentController = currentController!!.parentController
        parentController?.router?.pushController(
            RouterTransaction.with(issuesController)
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(false))
        )
        issuesController.issuesViewModel.setScoIssues()
    }

    fun showLightSourceIssueController() {
        val parentController = currentController!!.parentController
        parentController?.router?.pushController(
            RouterTransaction.with(
                LightSourceIssueDialogController(
                    false,
                    isBluetoothConnected.get(),
                    true,
                    {
                        // Dismissing through this callback marks the result CALIBRATED and
                        // notifies observers, as onCalibrated does.
                        calibrationValue.set(CALIBRATION_RESULT_TYPE.CALIBRATED)
                        setChanged()
                        notifyObservers()
                    })
            )
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(false))
        )
    }
}
