/*
 * Runs a three-blow measurement session and reports it to the UI through observable fields and
 * java.util.Observable notifications. A session goes through startCalibration, onCalibrated and
 * start, then one onResult per accepted peak while onModeChanged moves the status text; after the
 * third peak, afterThirdBlow waits on lastBlowTimer and swaps in the subclass's nextController.
 * Blow values, dates, enabled flags and the blow index are written to TinyDB as they change, so
 * restoreBlowValues can rebuild the session after a disconnect. Errors stop the analyzer, push a
 * dialog onto the Conductor router and come back through onActivityResult to resume or close. At
 * construction, the stored use_bluetooth flag picks between Bluetooth SCO listeners and
 * wired-device listeners.
 */
package com.dortevo.spf.viewmodel

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.widget.Toast

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.BlowTimer
import com.dortevo.spf.core.BluetoothConnectionChangeListener
import com.dortevo.spf.core.BluetoothConnectionWatcher
import com.dortevo.spf.core.ConnectionChangeListener
import com.dortevo.spf.core.DeviceWatcher
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.di.MicrophoneSignalProcessInterface
import com.dortevo.spf.ui.BaseDialogController
import com.dortevo.spf.ui.blowing.BlowController
import com.dortevo.spf.ui.dialog.AutoFlashlightModeController
import com.dortevo.spf.ui.dialog.BaseErrorDialog
import com.dortevo.spf.ui.dialog.LightSourceIssueDialogController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.OtherErrorDialog
import com.dortevo.spf.ui.dialog.RESULT_CODE_DISMISS
import com.dortevo.spf.ui.dialog.RESULT_CODE_OK
import com.dortevo.spf.ui.dialog.audiFocusErrorDialog
import com.dortevo.spf.ui.dialog.bothDevicesConnectedErrorDialog
import com.dortevo.spf.ui.dialog.deviceDisconnectedErrorDialog
import com.dortevo.spf.ui.dialog.outOfRangeErrorDialog
import com.dortevo.spf.ui.dialog.supportErrorDialog
import com.dortevo.spf.ui.dialog.timeoutErrorDialog
import com.dortevo.spf.util.AudioFocusUtility
import com.dortevo.spf.util.FocusChangeListener
import com.dortevo.spf.util.Utils
import com.synthnet.spf.SPFMode
import com.synthnet.spf.SignalProcess

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Observable
import java.util.TimerTask

import org.apache.commons.io.FileUtils

import timber.log.Timber

/**
 * Values of errorState per error kind: showTimeOutError sets 1, showOutOfRangeError 2,
 * showDisconnectError and showBothDevicesConnectedError 3, and showAudioErrorAndStop 4.
 */
const val blow_timeout = 1
const val blow_out_of_interval = 2
const val blow_device_disconnect = 3
const val blow_audio_interrupt = 4

@JvmField val TXT_READY_FOR_BLOW = R.string.txt_ready_for_blow
@JvmField val TXT_MEASURING = R.string.txt_measuring
@JvmField val TXT_WAIT_UNTIL_FAN_STOPS = R.string.txt_wait_until_fan_stops
@JvmField val TXT_WAIT_CALIBRATING_DEVICE = R.string.txt_wait_calibrating_device

/**
 * Delays handed to blowTimer (no-progress timeout), statusTimer (status text change) and
 * lastBlowTimer (pause before leaving the screen).
 */
private const val BLOW_TIMEOUT = 15000L
private const val STATUS_TIMEOUT = 1000L
private const val LAST_BLOW_DELAY = 3000L

/**
 * Request codes given to the error dialogs; their results come back through onActivityResult,
 * which branches on them.
 */
private const val REQUEST_CODE_DIALOG_TIMEOUT = 36692489
private const val REQUEST_CODE_DIALOG_OUT_OF_RANGE = 1232134
private const val REQUEST_CODE_DIALOG_DEVICE_DISCONNECT = 134
private const val REQUEST_CODE_BOTH_DEVICES = 7764992

/**
 * Subclasses supply nextController, the screen shown after the third blow, and may override onBlow
 * and start. Observers registered on this Observable are notified each time blowNumber, blowState
 * and errorState are set together.
 */
abstract class BaseBlowViewModel(
    val router: Router,
    val tinyDB: TinyDB,
    val context: Context,
    val microphoneSignalProcess: MicrophoneSignalProcessInterface,
    val bluetoothConnectionWatcher: BluetoothConnectionWatcher,
    var deviceWatcher: DeviceWatcher,
    var audioFocusUtility: AudioFocusUtility
) : Observable(), SignalProcess.OnPeakFound, SignalProcess.OnModeChanged, SignalProcess.OnAudioProcess,
    SignalProcess.OnCalibrated {

    /**
     * API 31 and later get the default vibrator from VibratorManager; earlier versions use the
     * older vibrator service.
     */
    private val vibrator = if (Build.VERSION.SDK_INT >= 31) {
        val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
         context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Target for the error dialogs. The dialog builders use currentController!!, so it has to be
     * set before any error path runs, or they throw.
     */
    var currentController: Controller? = null
    /**
     * While non-null, onResult ignores peaks, onStart won't call start, and the wired disconnect
     * handler won't open a second dialog. The last two branches of onActivityResult clear it.
     */
    var errorDialog: BaseErrorDialog? = null
    /**
     * The both-devices dialog and its support variant are kept here instead of in errorDialog, so
     * they don't block onResult. In Bluetooth mode, deviceWatcher toggles this dialog's button.
     */
    var bothDevicesErrorDialog: BaseErrorDialog? = null
    var initialBlow: Boolean = false
    var directory: File? = null

    // States
    val blowsEnabled = arrayOf(ObservableBoolean(true), ObservableBoolean(false), ObservableBoolean(false))
    val blowValues = arrayOf(ObservableInt(0), ObservableInt(0), ObservableInt(0))
    /**
     * Date(0) marks a slot with no blow yet.
     */
    val blowDates = arrayOf<Date>(Date(0), Date(0), Date(0))
    /**
     * Index of the next blow, from 0 to 3, where 3 means all three are taken. It is persisted as
     * currentBlow and reloaded by restoreBlowValues.
     */
    private var currentBlow = 0
    val titleStringId = androidx.databinding.ObservableInt(R.string.blow_hard)
    val blowNumber = androidx.databinding.ObservableInt(0)
    /**
     * blowNumber, blowState and errorState are set together before each notifyObservers, with -1
     * meaning not applicable. For example, an error sets blowNumber and blowState to -1 and
     * errorState to its kind.
     */
    val blowState = androidx.databinding.ObservableInt(0)
    val errorState = androidx.databinding.ObservableInt(0)
    private var flashLightEnabled = false
    internal var isChatbotOnboarding = false
    /**
     * Checked once; flashLightOn and flashLightOff leave the torch alone without a camera flash.
     */
    private val hasCameraFlash = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

    val dotColors = arrayOf(
        ObservableInt(R.drawable.dot_empty),
        ObservableInt(R.drawable.dot_empty),
        ObservableInt(R.drawable.dot_empty)
    )

    /**
     * Each flag lets one observer notification fire once per view model: loggedFirstBlow at the
     * start of blow 0, loggedSecondBlow when currentBlow reaches 1, and loggedThirdBlow when it
     * reaches 2.
     */
    private var loggedFirstBlow = false
    private var loggedSecondBlow = false
    private var loggedThirdBlow = false

    /**
     * Timer tasks and analyzer callbacks post dialog and status work onto the main thread through
     * this handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var lightSourceIssueDialog: LightSourceIssueDialogController? = null
    private var autoFlashlightModeDialog: AutoFlashlightModeController? = null

    /**
     * Fires the timeout error when a blow or calibration makes no progress. It is reset on each
     * mode change and accepted peak, and paused while the flashlight dialog is attached.
     */
    private val blowTimer: BlowTimer = BlowTimer(BLOW_TIMEOUT)
    private var lastBlowTimer: BlowTimer = BlowTimer(LAST_BLOW_DELAY)
    /**
     * Delays applying currentStatus, so a status queued by one mode change can be cancelled by the
     * next (see onModeChanged).
     */
    private var statusTimer: BlowTimer = BlowTimer(STATUS_TIMEOUT)
    var currentStatus = R.string.txt_ready_for_blow
    var status = ObservableField(R.string.txt_ready_for_blow)
    var statusVisibility = ObservableBoolean(true)
    /**
     * As set in this class, 1 means ready, 2 measuring, and 3 waiting for the fan or calibration.
     */
    var statusAnim = ObservableInt(1)
    /**
     * Stays true until the analyzer reports any mode change; while it is true, checkLastLogFile
     * deletes the last log and wav files instead of keeping them.
     */
    private var onlyListening = true

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val lowAdapterQuality = ObservableBoolean()
    val jackAdapterInfo = ObservableField("")
    val calibrating = ObservableBoolean(false)

    private val debugModeEnabled: ObservableBoolean = ObservableBoolean(false)
    /**
     * Name of a subdirectory under Context.filesDir, "tempfiles" or "tempfilesDebug" in debug
     * mode, not a path itself; the code joins the two as File(context.filesDir, filesDir).
     */
    var filesDir: String = ""

    /**
     * Read once here. It picks the listener set installed in init, so a change to the stored flag
     * takes effect only in a new view model.
     */
    val isBluetoothUsed = ObservableBoolean(tinyDB.getBoolean("use_bluetooth"))
    val bothDeviceTypeConnected = ObservableBoolean()
    val isBluetoothConnected = ObservableBoolean()
    val isScoConnected = ObservableBoolean()
    var localBluetoothReceiver: BroadcastReceiver? = null
    var audioManager: AudioManager?
    private var errorSupportCounter: Int = 0

    /**
     * Setup order: pick the log directory, wire the two timers, install either the Bluetooth or
     * the wired listeners, and finally the audio focus listener.
     */
    init {
        bluetoothConnectionWatcher.targetController = currentController
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        filesDir = when {
            tinyDB.getBoolean("enabledDebug") -> {
                debugModeEnabled.set(true)
                "tempfilesDebug"
            }
            else -> {
                debugModeEnabled.set(false)
                "tempfiles"
            }
        }
        errorSupportCounter = 0;

        blowNumber.set(currentBlow)
        // Runs when blowTimer expires. calibrating is set true before the post, so
        // showTimeOutError trims and uploads the logs even in debug mode.
        blowTimer.onTimeoutTask = object : TimerTask() {
            override fun run() {
                calibrating.set(true)
                handler.post {
                    // Skips the error if an OtherErrorDialog is already on top; backstack.last()
                    // throws if the backstack is empty.
                    if (router.backstack.last()
                            .controller !is OtherErrorDialog)  {
                        showTimeOutError()
                        stop()
                    }
                }
            }
        }
        statusTimer.onTimeoutTask = object : TimerTask() {
            override fun run() {
                handler.post {
                    // Applies the status chosen by the last onModeChanged; measuring gets
                    // animation 2 and anything else gets 1.
                    status.set(currentStatus)
                    if (currentStatus == R.string.txt_measuring) statusAnim.set(2)
                    else statusAnim.set(1)
                }
            }
        }
        if(isBluetoothUsed.get()) {
            // Routes audio over Bluetooth SCO for the session if SCO isn't on yet.
            if (!audioManager!!.isBluetoothScoOn) {
                Timber.tag("SCO").d("Trying to start bluetooth SCO")
                audioManager!!.startBluetoothSco()
            }

            // Local Bluetooth receiver
            Timber.e("Is bluetooth device connected? -> init")

            // Mirrors the bluetooth_connected extra of bluetooth_connection_id broadcasts into
            // isBluetoothConnected, which the SCO listener below uses to choose its dialog.
            localBluetoothReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val action = intent?.action
                    if (intent != null && action != null && action.compareTo("bluetooth_connection_id") == 0) {
                        val connected = intent.getBooleanExtra("bluetooth_connected", false)
                        Timber.tag("BaseBlow").d("connected: $connected")
                        isBluetoothConnected.set(connected)
                    }
                }
            }

            // On SCO loss the session stops. If fewer than three blows are done and no
            // OtherErrorDialog is on top, one dialog is chosen in this order: a plugged jack gives
            // the both-devices error; otherwise a still-connected Bluetooth device gives the SCO
            // error dialog (unless one is showing); otherwise the saved blows are reloaded and the
            // disconnect error is shown.
            bluetoothConnectionWatcher.bluetoothConnectionChangeListener = object : BluetoothConnectionChangeListener {
                override fun onBluetoothConnectionStateChanged(connected: Boolean, isPaired: Boolean, device: BluetoothDevice?, message: String?) {
                    Timber.e("Last router1 in BaseBlowViewModel -> ${router.backstack.last().controller}")
                    Timber.tag("BaseBlow").d("SCO connected: $connected")
                    when {
                        !connected -> {
                            stop()
                            if (router.backstack.last().controller !is OtherErrorDialog && currentBlow < 3 && tinyDB.getBoolean("jackPlugged")) {
                                showBothDevicesConnectedError()
                            } else if (router.backstack.last()
                                    .controller !is OtherErrorDialog && router.backstack.last()
                                    .controller !is OoopsController && currentBlow < 3 && !tinyDB.getBoolean(
                                    "jackPlugged"
                                ) && isBluetoothConnected.get()
                            ) {
                                val oops = OoopsController(
                                    context.resources.getString(R.string.bt_sco_error_title),
                                    context.resources.getString(R.string.bt_sco_error_subtitle),
                                    context.resources.getString(R.string.okay),
                                    R.drawable.ic_error_message_icon
                                )
                                oops.targetController = currentController
                                oops.show(router)
                            }
                            else if (router.backstack.last()
                                    .controller !is OtherErrorDialog && currentBlow < 3 && !isBluetoothConnected.get()
                            ) {
                                // Reloads the persisted blows before the dialog, so progress goes
                                // back to the last saved state.
                                restoreBlowValues()
                                showDisconnectError()

                                Timber.e("Last router2 in BaseBlowViewModel -> ${router.backstack.last().controller}")
                            }
                        }
                    }
                    // Set after the dialog choice, so the top error dialog's button follows the
                    // new SCO state and is enabled only while SCO is connected.
                    isScoConnected.set(connected)
                    if(router.backstack.last().controller is BaseErrorDialog) {
                        (router.backstack.last().controller as BaseErrorDialog).deviceEnabled(isScoConnected.get())
                        Timber.tag("BaseBlow").d("button enabled: ${isScoConnected.get()}")
                        Timber.e("Last router3 in BaseBlowViewModel -> ${router.backstack.last().controller}")
                    }
                }

                override fun bluetoothConnectionStatus(statusMessage: Int, status: Int) {

                }
            }
            // In Bluetooth mode a wired device counts as a conflict: plugging one stops the
            // session and shows the both-devices error, and that dialog's button is enabled only
            // once the device is unplugged. jackPlugged is stored for the SCO listener above.
            deviceWatcher.connectionChangeListener = object : ConnectionChangeListener {
                override fun deviceStateChanged(connected: Boolean, deviceNumber: Int, adapterQuality: Boolean, adapterInfo: String) {
                    val trigger = !connected
                    bothDevicesErrorDialog?.deviceEnabled(trigger)
                    Timber.tag("BaseBlow").d("button enabled: $trigger")
                    tinyDB.putBoolean("jackPlugged", connected)
                    bothDeviceTypeConnected.set(connected)
                    if (router.backstack.last()
                            .controller !is OtherErrorDialog && connected && currentBlow < 3
                    ) {
                        stop()
                        showBothDevicesConnectedError()
                    }
                }
            }
        } else {
            // Wired mode: if SCO was left on, audio is switched back to the speakerphone and SCO
            // is shut down; failures are only logged.
            if (audioManager!!.isBluetoothScoOn) {
                try {
                    audioManager!!.isSpeakerphoneOn = true
                    audioManager!!.isBluetoothScoOn = false
                    audioManager!!.stopBluetoothSco()
                }catch (e: Exception) {
                    Timber.e("SCO connection error: $e")
                }
            }

            // Wired mode: an unplug stops the session and, unless an error dialog is tracked or
            // all blows are done, reloads the saved blows and shows the disconnect error. Adapter
            // quality and info are updated on every event, and the dialog's button follows the
            // connection.
            deviceWatcher.connectionChangeListener = object : ConnectionChangeListener {
                override fun deviceStateChanged(connected: Boolean, deviceNumber: Int, adapterQuality: Boolean, adapterInfo: String) {
                    if (!connected) {
                        stop()
                        if (this@BaseBlowViewModel.errorDialog == null && currentBlow < 3) {
                            this@BaseBlowViewModel.restoreBlowValues()
                            showDisconnectError()
                        }
                    }
                    lowAdapterQuality.set(adapterQuality)
                    jackAdapterInfo.set(adapterInfo)
                    this@BaseBlowViewModel.errorDialog?.deviceEnabled(connected)
                    Timber.tag("BaseBlow").d("button enabled: $connected")
                }
            }
        }
        // Losing audio focus at any point aborts the session with the audio error.
        audioFocusUtility.focusChangeListener = object : FocusChangeListener {
            override fun focusChanged(granted: Boolean) {
                if (!granted) {
                    showAudioErrorAndStop();
                }
            }
        }
    }

    /**
     * Publishes error state 4, shows the audio focus dialog (or the support dialog from the fourth
     * error on) when no dialog is tracked, and then stops. The counter isn't lowered here, so once
     * it has passed 4, later audio errors keep showing the support dialog.
     */
    fun showAudioErrorAndStop() {
        blowNumber.set(-1)
        blowState.set(-1)
        errorState.set(4)
        setChanged()
        notifyObservers()
        if (this@BaseBlowViewModel.errorDialog == null) {
            this@BaseBlowViewModel.errorSupportCounter++;
            if (this@BaseBlowViewModel.errorSupportCounter >= 4) {

                errorDialog = supportErrorDialog(
                    context,
                    1232134,
                    tinyDB,
                    currentController!!
                )
            } else {
                errorDialog = audiFocusErrorDialog(

                    context,
                    1232134,
                    currentController!!
                )
            }
            this@BaseBlowViewModel.errorDialog?.show(router)
            stop()
        }
        // An error during calibration also ends the calibration and trims the log files.
        if (calibrating.get()) {
            microphoneSignalProcess.stopCalibration()
            checkLastLogFile()
        }
    }

    /**
     * Out-of-range peak. After a support dialog the counter goes back to 2, so later errors
     * alternate: at counter 3 the specific dialog, at 4 the support one again.
     */
    private fun showOutOfRangeError() {
        blowNumber.set(-1)
        blowState.set(-1)
        errorState.set(2)
        setChanged()
        notifyObservers()
        this@BaseBlowViewModel.errorSupportCounter++;
        if (this@BaseBlowViewModel.errorSupportCounter >= 4) {
            this@BaseBlowViewModel.errorSupportCounter = 2;
            errorDialog = supportErrorDialog(
                 context,
                REQUEST_CODE_DIALOG_OUT_OF_RANGE,
                tinyDB,
                currentController!!
            )
        } else {
            errorDialog = outOfRangeErrorDialog(
                 context,
                REQUEST_CODE_DIALOG_OUT_OF_RANGE,
                currentController!!
            )
        }
        errorDialog?.show(router)
    }

    /**
     * Two audio device types at once. The dialog goes to bothDevicesErrorDialog rather than
     * errorDialog, so the Bluetooth-mode deviceWatcher can enable its button when the jack is
     * pulled.
     */
    fun showBothDevicesConnectedError() {
        blowNumber.set(-1)
        blowState.set(-1)
        errorState.set(3)
        setChanged()
        notifyObservers()
        this@BaseBlowViewModel.errorSupportCounter++;
        if (this@BaseBlowViewModel.errorSupportCounter >= 4) {
            this@BaseBlowViewModel.errorSupportCounter = 2;
            bothDevicesErrorDialog = supportErrorDialog(
                 context,
                134,
                tinyDB,
                currentController!!
            )
        } else {
            bothDevicesErrorDialog = bothDevicesConnectedErrorDialog(
                 context,
                7764992,
                currentController!!
            )
        }
        bothDevicesErrorDialog?.setTargetController(this.currentController)
        bothDevicesErrorDialog?.show(router)
        if (calibrating.get()) {
            microphoneSignalProcess.stopCalibration()
            checkLastLogFile()
        }
    }

    /**
     * Device lost. The same counter rule as showOutOfRangeError applies, and the dialog text
     * depends on isBluetoothUsed. The listeners in init reload the saved blows before calling
     * this.
     */
    fun showDisconnectError() {
        blowNumber.set(-1)
        blowState.set(-1)
        errorState.set(3)
        setChanged()
        notifyObservers()
        this@BaseBlowViewModel.errorSupportCounter++;
        if (this@BaseBlowViewModel.errorSupportCounter >= 4) {
            this@BaseBlowViewModel.errorSupportCounter = 2;
            errorDialog = supportErrorDialog(
                context,
                REQUEST_CODE_DIALOG_DEVICE_DISCONNECT,
                tinyDB,
                currentController!!
            )
        } else {
            errorDialog = deviceDisconnectedErrorDialog(
                 context,
                REQUEST_CODE_DIALOG_DEVICE_DISCONNECT,
                currentController!!,
                isBluetoothUsed.get()
            )
        }
        errorDialog?.show(router)
        if (calibrating.get()) {
            microphoneSignalProcess.stopCalibration()
            checkLastLogFile()
        }
    }

    /**
     * No progress within the blow timeout. The counter goes up but isn't lowered after a support
     * dialog. The dialog is told whether isChatbotOnboarding is set.
     */
    internal fun showTimeOutError() {
        blowNumber.set(-1)
        blowState.set(-1)
        errorState.set(1)
        setChanged()
        notifyObservers()
        this@BaseBlowViewModel.errorSupportCounter++;
        if (this@BaseBlowViewModel.errorSupportCounter >= 4) {
            errorDialog = supportErrorDialog(
                 context,
                REQUEST_CODE_DIALOG_TIMEOUT,
                tinyDB,
                currentController!!
            )
        } else {
            errorDialog = timeoutErrorDialog(
                 context,
                REQUEST_CODE_DIALOG_TIMEOUT,
                currentController!!,
                isChatbotOnboarding
            )
        }
        errorDialog?.show(router)
        // Log trimming and the first-three upload run outside debug mode, and also in debug mode
        // when the timeout hit during calibration.
        if (!debugModeEnabled.get() || calibrating.get()) {
            checkLastLogFile()
            uploadFirst3DebugFile()
        }
    }

    /**
     * onTry clears the field before its callback, so the restart is not blocked by the tracked
     * dialog. showTutorial is always passed as true here.
     */
    private fun showLightSourceIssueController(isBlowNoRising: Boolean = false, onTry: () -> Unit, onClose: (() -> Unit)? = null) {
        // Tracked in lightSourceIssueDialog, which makes onResult ignore peaks and onStart skip
        // start until onTry clears it or onActivityResult resets it.
        val controller = LightSourceIssueDialogController(
            isBlowNoRising = isBlowNoRising,
            isBluetoothConnected = isBluetoothConnected.get(),
            showTutorial = true,
            onTry = {
                lightSourceIssueDialog = null
                onTry()
            }, onClose = onClose, isChatbotOnboarding = isChatbotOnboarding)
        lightSourceIssueDialog = controller
        lightSourceIssueDialog?.show(router)
    }


    // keeps only the last log and wav files (or deletes them if nothing but listening happened)
    private fun checkLastLogFile() {
        // Skipped while the first three sessions' logs are still needed, so uploadFirst3DebugFile
        // can find them.
        if (!tinyDB.getBoolean("first3DebugRequired")) {
            try {
                val path = File(context.filesDir, filesDir)
                path.mkdirs()
                // A session that never left listening keeps neither file. Otherwise, every file
                // whose name contains neither stored name is deleted.
                if (onlyListening) {
                    File(path, tinyDB.getString("lastLogFile")).delete()
                    File(path, tinyDB.getString("lastWavFile")).delete()
                } else {
                    val files = path.listFiles()
                    if (files != null) {
                        for (f in files) {
                            val fileName = f.name
                            if (!fileName.contains(tinyDB.getString("lastLogFile")) &&
                                !fileName.contains(tinyDB.getString("lastWavFile"))
                            ) f.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.tag("asdf").e("checkLastLogFile IOException")
            }
        }
    }

    /**
     * Starts a session: turns on the flashlight, puts audio into call mode (communication mode for
     * Bluetooth), starts the no-progress timer unless the flashlight dialog is showing, and hands
     * this view model to the analyzer's calibration. The session continues in onCalibrated.
     */
    fun startCalibration() {
        onlyListening = true
        flashLightOn()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioManager!!.mode = if (isBluetoothUsed.get()) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_IN_CALL
        } else {
            audioManager!!.mode = 7
        }
        // While the flashlight dialog is attached the timer stays off; the dialog's detach
        // listener restarts it.
        if (autoFlashlightModeDialog == null || !(autoFlashlightModeDialog?.isAttached ?: false)) {
            blowTimer.start()
        }
        microphoneSignalProcess.startCalibration(this)
        status.set(R.string.txt_wait_calibrating_device)
        statusAnim.set(3)
    }

    /**
     * Needs audio focus; without it the audio error ends the session. With blows left, it notifies
     * observers once for blow 0, starts analysis with this view model as both listeners, and
     * restarts the timer; with all three done, it goes straight to afterThirdBlow.
     */
    protected open fun start() {
        flashLightOn()
        val afResult = audioFocusUtility.requestAudioFocus()
        if (afResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            showAudioErrorAndStop();
            return;
        }
        if (currentBlow < 3) {
            if (currentBlow == 0 && !loggedFirstBlow) {
                blowNumber.set(-1)
                blowState.set(currentBlow)
                errorState.set(-1)
                setChanged()
                notifyObservers()
                loggedFirstBlow = true
            }
            microphoneSignalProcess.startAnalyze(this, this)
            if (autoFlashlightModeDialog == null || !(autoFlashlightModeDialog?.isAttached
                    ?: false)
            ) {
                blowTimer.start()
            }
            status.set(R.string.txt_ready_for_blow)
            statusAnim.set(1)
        } else {
            afterThirdBlow()
        }
    }

    /**
     * Turns the torch off and stops analysis and the timer. After the third blow it also detaches
     * the record and log files and cleans the temp directories; before that, the analyzer is
     * stopped with false and the files stay attached.
     */
    internal fun stop() {
        flashLightOff()

        if (currentBlow == 3) {
            microphoneSignalProcess.stopAnalyze(true)
            microphoneSignalProcess.setRecordFile(null)
            microphoneSignalProcess.logToFile(null)
            cleanDirs()
        } else {
            microphoneSignalProcess.stopAnalyze(false)
        }
        blowTimer.stop()
    }

    /**
     * Uploads the first-three logs outside debug mode, and only while that upload is still
     * required.
     */
    private fun uploadFirst3DebugFile() {
        if (!debugModeEnabled.get() && tinyDB.getBoolean("first3DebugRequired")) {
            Utils.uploadFirst3LogFiles(context, tinyDB, firebaseAnalytics, filesDir)
        }
    }

    /**
     * Empties tempfiles and tempfilesForCsv but not the debug directory, and does nothing in debug
     * mode or while the first-three upload is pending. mkdirs comes first because
     * FileUtils.cleanDirectory throws on a missing directory.
     */
    private fun cleanDirs() {
        if (!debugModeEnabled.get() && !tinyDB.getBoolean("first3DebugRequired")) {
            try{
                val toClean = listOf<File>(
                    File(context.filesDir,"tempfiles"),
                    File(context.filesDir,"tempfilesForCsv")
                )
                toClean.forEach{
                    it.mkdirs()
                    FileUtils.cleanDirectory(it)
                }

            } catch (e: Exception) {
                Timber.tag("asdf").e("IOException")
            }
        }
    }

    /**
     * Counts a failed session in failCounter and uploads logs when uploadNeeded says so. Does
     * nothing while the first-three upload is pending.
     */
    private fun uploadFailedDebugFile() {
        if (!tinyDB.getBoolean("first3DebugRequired")) {
            val failCount = tinyDB.getInt("failCounter") + 1
            tinyDB.putInt("failCounter", failCount)
            Timber.tag("asdf").e("failCounter: $failCount")
            if (uploadNeeded(failCount)) {

                Utils.uploadLogFiles(context, tinyDB, firebaseAnalytics, debugModeEnabled.get(), filesDir)
            }
        }
    }

    // upload on the 1st, 4th and 7th failure unless the stored fail date is today
    private fun uploadNeeded(failCount: Int): Boolean {
        val date = Calendar.getInstance()
        date.time = Date(tinyDB.getLong("failDate", 0))
        date[Calendar.HOUR_OF_DAY] = 0
        date[Calendar.MINUTE] = 0
        date[Calendar.SECOND] = 0
        date[Calendar.MILLISECOND] = 0
        val currentDate = Calendar.getInstance()
        currentDate[Calendar.HOUR_OF_DAY] = 0
        currentDate[Calendar.MINUTE] = 0
        currentDate[Calendar.SECOND] = 0
        currentDate[Calendar.MILLISECOND] = 0

        // Example: a stored failCounter of 3 becomes 4. With a failDate of yesterday this returns
        // true and the logs upload; if failDate is today, the counter is overwritten with 0 and
        // nothing uploads.
        if (date == currentDate) tinyDB.putInt("failCounter", 0)
        return (date != currentDate
                && (failCount == 1 || failCount == 4 || failCount == 7 ))
    }

    /**
     * Handles a peak from the analyzer. Peaks are dropped once three blows are done, while a
     * light-source or error dialog is tracked, and while the flashlight dialog is attached.
     */
    override fun onResult(peak: Int) {
        if (this.currentBlow < 3) {
            for (modelController: BaseDialogController? in listOf(
                    lightSourceIssueDialog,
                    errorDialog
                )) {
                if (modelController != null) {
                    return
                }
            }
            if (autoFlashlightModeDialog == null || !(autoFlashlightModeDialog?.isAttached
                    ?: false)
            ) {
                // An accepted peak restarts the timeout and triggers a 500 ms vibration.
                blowTimer.reset()
                status.set(R.string.txt_wait_until_fan_stops)
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator.vibrate(500)
                }
                // Every peak that gets this far, rejected or not, is appended to the debug list.
                val values = tinyDB.getListObject("blowValuesForDebug", Int::class.java)
                values.add(peak)
                tinyDB.putListObject("blowValuesForDebug", values)
                // Valid peaks run from 60 to 1000 inclusive. A peak of 0 means no rise and opens
                // the light-source dialog, whose retry recalibrates; any other value, e.g. 45 or
                // 1200, shows the out-of-range error. The dialog is posted, so stop() runs first.
                if (peak !in 60..1000) {
                    handler.post {
                        if (peak == 0) {
                            showLightSourceIssueController(true, onTry = {
                                startCalibration()
                            }, onClose = {
                                close()
                            })
                        } else {
                            showOutOfRangeError()
                        }
                    }
                    stop()
                    return
                }

                // Value and date are saved into the slot before currentBlow moves on, so
                // restoreBlowValues reads a consistent set.
                blowValues[currentBlow].set(peak)
                tinyDB.putListObject(
                    "blowValues",
                    listOf<Int>(blowValues[0].get(), blowValues[1].get(), blowValues[2].get())
                )

                blowDates[currentBlow] = Calendar.getInstance().time
                tinyDB.putListObject(
                    "blowDates",
                    listOf<Date>(blowDates[0], blowDates[1], blowDates[2])
                )


                // Subclass hook, called with the index of the blow just taken (0 to 2).
                onBlow(currentBlow, peak)

                currentBlow++
                tinyDB.putInt("currentBlow", currentBlow)

                // Notifies observers of the new blow index. Indexes 1 and 2 fire once each; the
                // finished state (3) has no such guard.
                when (currentBlow) {
                    2 -> {
                        if (!loggedThirdBlow) {
                            blowNumber.set(currentBlow)
                            blowState.set(currentBlow)
                            errorState.set(-1)
                            setChanged()
                            notifyObservers()
                            loggedThirdBlow = true
                        }
                    }
                    3 -> {
                        blowNumber.set(currentBlow)
                        blowState.set(-1)
                        errorState.set(-1)
                        setChanged()
                        notifyObservers()
                    }
                    1 -> {
                        if (!loggedSecondBlow) {
                            blowNumber.set(currentBlow)
                            blowState.set(currentBlow)
                            errorState.set(-1)
                            setChanged()
                            notifyObservers()
                            loggedSecondBlow = true
                        }
                    }
                }

                if (currentBlow == 3) {
                    afterThirdBlow()
                } else {
                    // Enables and persists the next slot; for example, after blow 0, slot 1 opens.
                    blowsEnabled[currentBlow].set(true)
                    tinyDB.putListObject(
                        "blowsEnabled",
                        listOf<Boolean>(
                            blowsEnabled[0].get(),
                            blowsEnabled[1].get(),
                            blowsEnabled[2].get()
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows the finished title, hides the status and stops with currentBlow at 3, which cleans up.
     * After lastBlowTimer expires, it replaces the blow screen with nextController() on the main
     * thread.
     */
    private fun afterThirdBlow() {
        titleStringId.set(R.string.blow_finished)
        statusVisibility.set(false)
        stop()
        lastBlowTimer.onTimeoutTask = object : TimerTask() {
            override fun run() {
                handler.post {
                    router.replaceTopController(RouterTransaction.with(nextController()))
                }
            }
        }
        flashLightOff()
        lastBlowTimer.start()
    }

    abstract fun nextController(): Controller

    /**
     * Called after a valid peak is stored and before currentBlow advances; does nothing by
     * default.
     */
    open fun onBlow(index: Int, peak: Int){

    }

    /**
     * Tears the session down through onClose and returns to the root controller.
     */
    fun close() {
        onClose()
        router.popToRoot()
    }

    // stop recording and upload needed files
    fun stopOnDetach(uploadLogFiles: Boolean = this.currentBlow == 3) {
        stop()
        uploadFirst3DebugFile()
        audioFocusUtility.abandonAudioFocus()
        lastBlowTimer.stop()
        statusTimer.stop()
        if(uploadLogFiles){
            if(debugModeEnabled.get()){
                Utils.uploadLogFiles(context, tinyDB, firebaseAnalytics, debugModeEnabled.get(), filesDir)
            }
        }
    }

    /**
     * Outside debug mode, closing keeps only the last logs. With fewer than three blows, it then
     * stops the analyzer with true, detaches its files and counts a failed session; otherwise it
     * cleans the temp directories.
     */
    fun onClose() {
        stopOnDetach(uploadLogFiles = true)
        if (!debugModeEnabled.get()) {
            checkLastLogFile()
            if (currentBlow != 3) {
                microphoneSignalProcess.stopAnalyze(true)
                microphoneSignalProcess.setRecordFile(null)
                microphoneSignalProcess.logToFile(null)
                uploadFailedDebugFile()
            } else {
                cleanDirs()
            }
        }
    }

    /**
     * Resumes when the screen starts. Focus is requested here and again in start, and analysis
     * starts only if no error or light-source dialog is pending.
     */
    fun onStart() {
        val result = audioFocusUtility.requestAudioFocus()
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            if (errorDialog == null && lightSourceIssueDialog == null) {
                start()
            }
        } else {
            showAudioErrorAndStop();
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_CODE_DIALOG_DEVICE_DISCONNECT) {
            restoreBlowValues()
        }
        // Request code 134 comes from the disconnect dialog and from the both-devices and
        // disconnect support dialogs, so their results first reload the saved blows. RESULT_CODE_DISMISS
        // closes the screen whatever the request code.
        if (resultCode == RESULT_CODE_DISMISS) {
            onClose()
            router.popCurrentController()
        } else if (requestCode == REQUEST_CODE_BOTH_DEVICES && resultCode == RESULT_CODE_OK) {
            bluetoothConnectionWatcher.audioManager.startBluetoothSco()
            start()
        } else if (requestCode == REQUEST_CODE_DIALOG_TIMEOUT) {
            errorDialog = null
            lightSourceIssueDialog = null
            startCalibration()
        } else {
            errorDialog = null
            lightSourceIssueDialog = null
            if (calibrating.get()) startCalibration() else start()
        }
    }

    /**
     * A switch from TRACKING to LISTENING is read as the fan having stopped.
     */
    private fun fanStoppedRotating(previousMode: SPFMode, currentMode: SPFMode): Boolean =
        previousMode == SPFMode.MODE_TRACKING && currentMode == SPFMode.MODE_LISTENING

    /**
     * Any mode change means the session did more than listen, and it restarts the no-progress
     * timeout. LISTENING to UP and UP to LISTENING queue the measuring or ready status for
     * statusTimer; UP to TRACKING and TRACKING to LISTENING set the status at once and cancel the
     * queued one.
     */
    override fun onModeChanged(previousMode: SPFMode, mode: SPFMode) {
        Timber.tag("adsf").e("SPF mode changed: " + "previousMode: $previousMode" + " -> currentMode: $mode")
        onlyListening = false
        blowTimer.reset()
        when {
            previousMode == SPFMode.MODE_LISTENING && mode == SPFMode.MODE_UP -> {
                currentStatus = R.string.txt_measuring
                statusTimer.start()
            }
            previousMode == SPFMode.MODE_UP && mode == SPFMode.MODE_LISTENING -> {
                currentStatus = R.string.txt_ready_for_blow
                statusTimer.start()
            }
            previousMode == SPFMode.MODE_UP && mode == SPFMode.MODE_TRACKING -> {
                status.set(R.string.txt_wait_until_fan_stops)
                statusAnim.set(3)
                statusTimer.stop()
            }
            previousMode == SPFMode.MODE_TRACKING && mode == SPFMode.MODE_LISTENING -> {
                status.set(R.string.txt_ready_for_blow)
                statusAnim.set(1)
                statusTimer.stop()
            }
        }
        // After the fan stops, the analyzer is restarted for the next blow.
        if (fanStoppedRotating(previousMode, mode)) {
            microphoneSignalProcess.stopAnalyze(false)
            microphoneSignalProcess.startAnalyze(this, this)
        }
    }

    /**
     * Ends calibration. Poor lighting, judged from the noise frequency and power, the Bluetooth
     * state and the torch, opens the light-source dialog, whose retry starts analysis. A value of
     * 1 starts analysis at once, and 0 only stops the timer; in the poor-lighting and 0 cases,
     * calibrating stays true.
     */
    override fun onCalibrated(value: Int, noiseFrequency: Double, noisePower: Double) {
        microphoneSignalProcess.stopCalibration()
        if (Utils.isPoorLightingConditionsOccur(noiseFrequency, noisePower, isBluetoothConnected.get(), flashLightEnabled)) {
                handler.post {
                    showLightSourceIssueController(false, onTry = {
                        calibrating.set(false)
                        status.set(R.string.txt_ready_for_blow)
                        statusAnim.set(1)
                        start()
                    }, onClose = {
                        close()
                    })
                }
            blowTimer.stop()
        } else if (value == 1) {
            calibrating.set(false)
            status.set(R.string.txt_ready_for_blow)
            statusAnim.set(1)
            blowTimer.stop()
            start()
        } else if (value == 0) {
            blowTimer.stop()
        }
    }

    /**
     * Reloads the blow progress saved by onResult and onBlow. Each list is applied only if it
     * holds exactly three entries, otherwise the current values stay; currentBlow is read in every
     * case.
     */
    fun restoreBlowValues() {
        val enabled = tinyDB.getListObject("blowsEnabled", Boolean::class.java) as List<Boolean>
        if (enabled.size == 3) {
            blowsEnabled[0].set(enabled[0])
            blowsEnabled[1].set(enabled[1])
            blowsEnabled[2].set(enabled[2])
        }
        val values = tinyDB.getListObject("blowValues", Int::class.java) as List<Int>
        if (values.size == 3) {
            blowValues[0].set(values[0])
            blowValues[1].set(values[1])
            blowValues[2].set(values[2])
        }
        val dates = tinyDB.getListObject("blowDates", Date::class.java) as List<Date>
        if (dates.size == 3) {
            blowDates[0] = dates[0]
            blowDates[1] = dates[1]
            blowDates[2] = dates[2]
        }
        val colors = tinyDB.getListObject("dotColors", Int::class.java) as List<Int>
        if (colors.size == 3) {
            dotColors[0].set(colors[0])
            dotColors[1].set(colors[1])
            dotColors[2].set(colors[2])
        }
        currentBlow = tinyDB.getInt("currentBlow")
    }

    /**
     * Turns on the torch of the first camera id when the device has a flash, useFlashlight is
     * stored and the torch isn't already on; below API 23 only the flag is set. Until the choice
     * is confirmed, a stored do-not-remind confirms it with a toast, and otherwise the flashlight
     * dialog asks.
     */
    private fun flashLightOn() {
        if (hasCameraFlash && !flashLightEnabled && tinyDB.getBoolean("useFlashlight")){
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val cameraIdList = cameraManager.cameraIdList
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cameraManager.setTorchMode(cameraIdList[0], true)
            }
            flashLightEnabled = true
            if (!tinyDB.getBoolean("useFlashlightConfirmed")) {
                if (autoFlashlightModeDialog == null || !(autoFlashlightModeDialog?.isAttached ?: false)) {
                    if (tinyDB.getBoolean("doNotRemindUseFlashlight")) {
                        tinyDB.putBoolean("useFlashlightConfirmed", true)
                        Toast.makeText(context, R.string.auto_flashlight_mode_toast_turned_on, Toast.LENGTH_LONG).show()
                    } else {
                        showAutoFlashLightController()
                    }
                }
            }
        }
    }

    /**
     * Turns off a torch this class turned on, and dismisses the flashlight dialog if it is
     * attached.
     */
    private fun flashLightOff() {
        if (hasCameraFlash && flashLightEnabled) {
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
            }
            flashLightEnabled = false
        }
        if (autoFlashlightModeDialog != null && (autoFlashlightModeDialog?.isAttached == true)) {
            autoFlashlightModeDialog?.dismiss()
        }
    }

    private fun showAutoFlashLightController() {
        val controller = AutoFlashlightModeController(
            tinyDB = tinyDB,
            onConfirmedWithCheckAgain = { doNotRemindChecked: Boolean ->
                tinyDB.putBoolean("doNotRemindUseFlashlight", doNotRemindChecked)
                tinyDB.putBoolean("useFlashlightConfirmed", true)
            },
            isChatbotOnboarding = isChatbotOnboarding
        )
        // the blow timeout is paused while the flashlight dialog is shown
        controller.addLifecycleListener(object : Controller.LifecycleListener() {
            override fun postAttach(controller: Controller, view: View) {
                super.postAttach(controller, view)
                blowTimer.stop()
            }

            override fun postDetach(controller: Controller, view: View) {
                super.postDetach(controller, view)
                // Restarts the timeout only if the blow screen is back on top after the dialog
                // leaves.
                if (controller.router.backstack.last().controller is BlowController) {
                    blowTimer.start()
                }
            }
        })
        controller.show(router)
        // Stored after show; flashLightOn, onResult, start and startCalibration check its
        // isAttached.
        autoFlashlightModeDialog = controller
    }
}
