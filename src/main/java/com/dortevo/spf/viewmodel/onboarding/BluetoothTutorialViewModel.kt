/*
 * Runs the Bluetooth step of onboarding: it finds a Bluetooth headset, calibrates the microphone
 * through it, and then hands over to the onboarding screen. Control enters through closeTutorial,
 * called either by the connection watcher's listener or by localBluetoothReceiver. closeTutorial
 * then asks for Bluetooth to be enabled, starts a timed device search in startBluetooth, or
 * switches the audio mode and calls startCalibration. The calibration result comes back through
 * onCalibrated, which may show a light-source dialog before postCalibrationProcess replaces the
 * top controller. State shared across these steps lives in calibrating, isBluetoothConnected and
 * focusLoss, and several paths dereference currentController with !!, so the screen must set it
 * first.
 */
package com.dortevo.spf.viewmodel.onboarding

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.dortevo.spf.R
import com.dortevo.spf.core.BlowTimer
import com.dortevo.spf.core.BluetoothConnectionChangeListener
import com.dortevo.spf.core.BluetoothConnectionWatcher
import com.dortevo.spf.core.ChargerWatcher
import com.dortevo.spf.core.DeviceWatcher
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.core.UsbWatcher
import com.dortevo.spf.di.MicrophoneSignalProcessInterface
import com.dortevo.spf.di.SpfEncryptDataInterface
import com.dortevo.spf.enums.TUTORIAL_TYPE
import com.dortevo.spf.ui.blowing.IssuesController
import com.dortevo.spf.ui.camera.CameraPreviewController
import com.dortevo.spf.ui.dialog.LightSourceIssueDialogController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.audiFocusErrorDialog
import com.dortevo.spf.ui.dialog.PermissionErrorController
import com.dortevo.spf.ui.onboarding.BluetoothTutorialController
import com.dortevo.spf.ui.onboarding.OnboardingController
import com.dortevo.spf.ui.video.VideoPlayerController
import com.dortevo.spf.util.AudioFocusUtility
import com.dortevo.spf.util.FocusChangeListener
import com.dortevo.spf.util.Utils
import com.synthnet.spf.SignalProcess
import timber.log.Timber
import java.util.TimerTask
import javax.inject.Inject

/**
 * Its dependencies are injected, and it registers itself as the SignalProcess calibration callback
 * when startCalibration passes `this` to the microphone processor.
 */
class BluetoothTutorialViewModel @Inject constructor(
    val router: Router,
    val tinyDB: TinyDB,
    val context: Context,
    val microphoneSignalProcess: MicrophoneSignalProcessInterface,
    val spfEncryptDataInterface: SpfEncryptDataInterface,
    val bluetoothConnectionWatcher: BluetoothConnectionWatcher,
    val deviceWatcher: DeviceWatcher,
    val chargerWatcher: ChargerWatcher,
    val usbWatcher: UsbWatcher
) : SignalProcess.OnCalibrated {

    /**
     * Limits how long a calibration may run before its timeout task gives up and reports a
     * timeout.
     */
    val calibTimer = BlowTimer(10 * 1000)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Status text bound to the UI. It starts as the "let's go" text and is reset to that text
     * after calibration failures.
     */
    val calibratingString = ObservableField(context.resources.getString(R.string.okay_let_s_go))
    var calibrating = ObservableBoolean()
    /**
     * Limits the Bluetooth device search. When it fires, startBluetooth's task sends the user to
     * the issues screen.
     */
    val connectionTimer = BlowTimer(10 * 1000)
    var currentController: Controller? = null
    private var jackAdapterInfo: String = ""
    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    var audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    var isBluetoothConnected = false
    var isUsedFlashlight = ObservableBoolean()
    var audioFocusUtility: AudioFocusUtility? = null
    var focusLoss = false
    var isComingFromChatbot = false
    var justClose = false
    /**
     * Called only when isComingFromChatbot is set. It receives true after a successful calibration
     * and false on each failure path.
     */
    var onChatbotExit:((startAgain: Boolean) -> Unit)? = null

    init {
        // The watcher reports progress as string resource ids, which are shown directly. A status
        // of 3 ends the search and re-enters closeTutorial.
        bluetoothConnectionWatcher.bluetoothConnectionChangeListener = object: BluetoothConnectionChangeListener{
            override fun bluetoothConnectionStatus(message: Int, status: Int) {
                calibratingString.set(context.resources.getString(message))
                if (status == 3) {
                    connectionTimer.stop()
                    closeTutorial()
                }
            }

            override fun onBluetoothConnectionStateChanged(
                isScoConnected: Boolean,
                isDoPaired: Boolean,
                bluetoothDevice: BluetoothDevice?,
                deviceName: String?
            ) {
                // SCO state changes are only logged here. Connection success is handled by the
                // status callback and localBluetoothReceiver.
                Timber.e("Is bluetooth device SCO connected? -> $isScoConnected")
            }
        }
    }

    /**
     * When permission is permanently denied, this shows an error dialog whose text comes from
     * currentController's activity.
     */
    private var quickPermissionsOption: QuickPermissionsOptions = QuickPermissionsOptions(
        handleRationale = false,
        permanentDeniedMethod = {
            PermissionErrorController(
                currentController!!.activity!!.getString(R.string.permission_title),
                currentController!!.activity!!.getString(R.string.permission_camera_storage),
                R.drawable.gears
            ).show(router)
        }
    )

    private var quickPermissionsOptionForCamera: QuickPermissionsOptions = QuickPermissionsOptions(
        handleRationale = false,
        permanentDeniedMethod = {
            PermissionErrorController(
                currentController!!.activity!!.getString(R.string.permission_title),
                currentController!!.activity!!.getString(R.string.permission_camera),
                R.drawable.gears
            ).show(router)
        }
    )

    /**
     * Shows the searching text and starts the watcher. If the connection timer fires before a
     * connection ends the search, the user is sent to the issues screen.
     */
    fun startBluetooth() {
        Timber.e("Start bluetooth called")
        connectionTimer.start()
        calibrating.set(true)
        calibratingString.set(context.resources.getString(R.string.bt_searching_device))
        connectionTimer.onTimeoutTask = object : TimerTask() {
            override fun run() {
                // The timeout task is posted to the main-looper handler so that the bindings and
                // the router are only touched on the main thread.
                handler.post {
                    calibrating.set(false)
                    showIssueController()
                    exitIfChatbot(false)
                }
            }
        }
        bluetoothConnectionWatcher.startBluetoothConnection(context)
    }

    /**
     * Chooses the next step from Bluetooth and connection state: enable Bluetooth, search for a
     * device, or calibrate. justClose skips all of this and only pops the current screen.
     */
    fun closeTutorial() {
        if (justClose) {
            router.popCurrentController()
        } else {
            // Precedence groups this as (controller is a BluetoothTutorialController that requires
            // BT permissions) OR no adapter OR adapter disabled. For example, an enabled adapter
            // with permissions in place falls through to the connection check.
            if (currentController as? BluetoothTutorialController != null && (currentController as BluetoothTutorialController).requiresBTPermissions() || bluetoothConnectionWatcher.bluetoothAdapter == null
                || !bluetoothConnectionWatcher.bluetoothAdapter!!.isEnabled
            ) {
                calibratingString.set(context.resources.getString(R.string.bt_turning_on))
                if (currentController is BluetoothTutorialController) {
                    (currentController as BluetoothTutorialController).enableBTModule()
                } else {
                    // Outside the tutorial controller, the system enable-Bluetooth request is
                    // launched. 1357 is the request code the activity gets back in its result.
                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    currentController!!.activity!!.startActivityForResult(intent, 1357)
                }
                exitIfChatbot(false)
            } else if (!isBluetoothConnected) {
                startBluetooth()
            } else {
                // The audio mode is set before calibration starts so that the microphone is routed
                // for communication. Both branches end the same way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    startCalibration()
                } else {
                    audioManager.mode = 7
                    startCalibration()
                }
            }
        }
    }

    fun startTutorialVideo(type: TUTORIAL_TYPE, videoId: String, startAt: Float) {
        val tutorialVideoController = VideoPlayerController(type, videoId, startAt)
        router.pushController(
            RouterTransaction.with(tutorialVideoController)
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(false))
        )
    }

    /**
     * The camera preview is pushed only after the CAMERA permission is granted. A permanent denial
     * goes to quickPermissionsOptionForCamera's dialog instead.
     */
    fun startCamera(): Any? = currentController!!.activity.runWithPermissions(
        Manifest.permission.CAMERA, options = quickPermissionsOptionForCamera
    ) {
        val cameraPreviewController = CameraPreviewController()
        router.pushController(
            RouterTransaction.with(cameraPreviewController)
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(false))
        )
    }

    /**
     * Toggles the flashlight preference and logs which way it went. It also persists the new value
     * and clears the "do not remind" flag, so a later prompt can appear again.
     */
    fun setFlashlightSwitch() {
        if (isUsedFlashlight.get()) {
            firebaseAnalytics.logEvent("flashlight_turned_off_tutorial", null)
            isUsedFlashlight.set(false)
        } else {
            firebaseAnalytics.logEvent("flashlight_turned_on_tutorial", null)
            isUsedFlashlight.set(true)
        }
        tinyDB.putBoolean("useFlashlight", isUsedFlashlight.get())
        tinyDB.putBoolean("doNotRemindUseFlashlight", false)
    }

    fun showIssueController() {
        val issuesController = IssuesController()
        router.pushController(
            RouterTransaction.with(issuesController)
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(false))
        )
        // The chatbot flag is set on the issues controller's view model after the push, not
        // before.
        if (isComingFromChatbot) {
            issuesController.issuesViewModel.isChatbotOnboarding = true
        }
    }

    /**
     * Calibration runs only when a uid string is stored. Otherwise the else branch stores an
     * encrypted uid and shows a general error, so the user has to try again.
     */
    fun startCalibration() {
        if (tinyDB.getString("uid") != "") {
            // Audio is moved off the speaker and onto Bluetooth SCO before audio focus is
            // requested.
            audioManager.isSpeakerphoneOn = false
            audioManager.isBluetoothScoOn = true
            audioManager.startBluetoothSco()
            calibrating.set(true)
            focusLoss = false
            audioFocusUtility = AudioFocusUtility(context)
            Timber.e("Is use SCO connection " + audioManager.isBluetoothScoOn)
            // Losing focus at any time during calibration sets focusLoss, which
            // postCalibrationProcess checks later.
            audioFocusUtility?.focusChangeListener = object : FocusChangeListener {
                override fun focusChanged(isGranted: Boolean) {
                    if (isGranted) {
                        Timber.tag("asdf").e("AUDIOFOCUS granted")
                    } else {
                        Timber.tag("asdf").e("AUDIOFOCUS loss")
                        focusLoss = true
                    }
                }
            }
            if (audioFocusUtility?.requestAudioFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                // The debug flag selects which temp file name Utils.startLogging writes to.
                val fileName: String = if (tinyDB.getBoolean("enabledDebug")) {
                    "tempfilesDebug"
                } else {
                    "tempfiles"
                }
                Utils.startLogging(context, tinyDB, microphoneSignalProcess, jackAdapterInfo != "", jackAdapterInfo, fileName)
                // The result comes back asynchronously through onCalibrated. The timeout below
                // covers the case where it does not arrive in time.
                microphoneSignalProcess.startCalibration(this)
                calibratingString.set(context.resources.getString(R.string.calibrating) + " " + context.resources.getString(R.string.device))
                calibTimer.start()
                calibTimer.onTimeoutTask = object : TimerTask() {
                    override fun run() {
                        // Clears calibrating first, so that a late onCalibrated call is ignored.
                        // It then stops the processor, releases focus and shows the timeout text.
                        handler.post {
                            calibrating.set(false)
                            microphoneSignalProcess.stopCalibration()
                            calibTimer.stop()
                            audioFocusUtility?.abandonAudioFocus()
                            calibratingString.set(
                                context.resources.getString(R.string.calibration) + " "
                                        + context.resources.getString(R.string.timeout)
                            )
                            firebaseAnalytics.logEvent("o_calibration_error", null)
                        }
                    }
                }
            } else {
                // Audio focus was denied, so calibration is abandoned and the focus error dialog
                // is shown.
                exitIfChatbot(false)
                calibrating.set(false)
                firebaseAnalytics.logEvent("o_calibration_error", null)
                microphoneSignalProcess.stopCalibration()
                currentController?.let { audiFocusErrorDialog(context, 0, it).show(router) }
            }
        } else {
            exitIfChatbot(false)
            val firebaseUser = FirebaseAuth.getInstance().currentUser
            val uid: String = firebaseUser!!.uid
            // The Firebase uid is encrypted with the fixed key string and the value 1000, and the
            // result is saved under "uid" for the next attempt.
            val encryptData: String =
                spfEncryptDataInterface.spfEncryptData(
                    "PRIVATE_KEY_PLACEHOLDER",
                    uid,
                    1000
                )
            tinyDB.putString("uid", encryptData)
            OoopsController(context.resources.getString(R.string.ooops), context.resources.getString(R.string.general_error_dialog_message), context.getString(R.string.okay_text)).show(router)
        }
    }

    /**
     * The calibrating flag guards this callback, so only the first result of a run is handled.
     * Results arriving after a timeout or an earlier result are dropped.
     */
    override fun onCalibrated(result: Int, noiseFrequency: Double, noisePower: Double) {
        if (calibrating.get()) {
            calibrating.set(false)
            microphoneSignalProcess.stopCalibration()
            calibTimer.stop()
            audioFocusUtility?.abandonAudioFocus()
            if (isBluetoothConnected) {
                // Poor lighting, judged from the noise frequency and power, opens a dialog.
                // Continuing from it proceeds to postCalibrationProcess, and the other choice pops
                // the current screen.
                if (Utils.isPoorLightingConditionsOccur(noiseFrequency, noisePower, isBluetoothConnected, isUsedFlashlight.get())) {
                    handler.post {
                            LightSourceIssueDialogController(false, isBluetoothConnected, false, {
                                postCalibrationProcess()
                            },
                            {
                                router.popCurrentController()
                            }, isComingFromChatbot)
                        .show(router)
                    }
                } else {
                    // Only result 1 proceeds. Any other result leaves calibrating false and the
                    // status text unchanged.
                    if (result == 1) {
                        handler.post { postCalibrationProcess() }
                    }
                }
            } else {
                calibratingString.set(context.resources.getString(R.string.okay_let_s_go))
            }
        }
    }

    /**
     * If audio focus was lost during calibration, the run counts as a failure even when
     * calibration succeeded. Otherwise the tutorial is replaced by OnboardingController.
     */
    private fun postCalibrationProcess() {
        if (!focusLoss) {
            exitIfChatbot(true)
            val onboardingController = OnboardingController()
            onboardingController.isChatbotOnboarding = isComingFromChatbot
            router.replaceTopController(RouterTransaction.with(onboardingController))
        } else {
            firebaseAnalytics.logEvent("o_calibration_error", null)
            calibratingString.set(context.resources.getString(R.string.okay_let_s_go))
            currentController?.let { audiFocusErrorDialog(context, 0, it).show(router) }
        }
    }

    /**
     * The chatbot exit callback fires only in chatbot mode. startAgain tells the callback whether
     * onboarding succeeded.
     */
    private fun exitIfChatbot(startAgain: Boolean) {
        if (isComingFromChatbot) {
            onChatbotExit?.invoke(startAgain)
        }
    }

    /** Broadcast Receiver */

    val localBluetoothReceiver = object : BroadcastReceiver() {
        // A connected extra counts only when microphone permission is also granted. In that case
        // the search timer stops and closeTutorial re-runs, this time reaching the calibration
        // branch.
        override fun onReceive(context: Context?, intent: Intent?) {
            val isConnected = intent!!.getBooleanExtra("bluetooth_connected", false)
            if (isConnected && Utils.isMicrophonePermissionGranted(this@BluetoothTutorialViewModel.context)) {
                isBluetoothConnected = true
                connectionTimer.stop()
                closeTutorial()
            }
        }
    }
}

private const val CALIBRATING_TIMEOUT: Long = 10000
