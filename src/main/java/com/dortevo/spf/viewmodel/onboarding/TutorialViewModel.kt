/*
 * Runs the measurement tutorial and the microphone calibration that ends it. Watcher callbacks
 * keep the device, charger and USB flags current, and closeTutorial reads those flags to choose
 * between calibrating and pushing the issues screen. Calibration takes audio focus, starts logging
 * and the signal processor with this object as the OnCalibrated listener, and arms a timeout.
 * onCalibrated or the timeout then releases everything; a good result replaces the tutorial with
 * OnboardingController. When isComingFromChatbot is set, each path that leaves calibration also
 * invokes onChatbotExit.
 */
package com.dortevo.spf.viewmodel.onboarding

import android.Manifest
import android.content.Context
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
import com.dortevo.spf.core.ChargerConnectedListener
import com.dortevo.spf.core.ChargerWatcher
import com.dortevo.spf.core.ConnectionChangeListener
import com.dortevo.spf.core.DeviceWatcher
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.core.UsbConnectionChangeListener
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
import com.dortevo.spf.ui.onboarding.OnboardingController
import com.dortevo.spf.ui.video.VideoPlayerController
import com.dortevo.spf.util.AudioFocusUtility
import com.dortevo.spf.util.FocusChangeListener
import com.dortevo.spf.util.Utils
import com.synthnet.spf.SignalProcess
import java.util.TimerTask
import javax.inject.Inject
import timber.log.Timber

private const val CALIBRATING_TIMEOUT = (10000L) // 10 sec. to calibrate a peak flow

class TutorialViewModel @Inject constructor(val router: Router,
                                            val tinyDB: TinyDB,
                                            val context: Context,
                                            val microphoneSignalProcess : MicrophoneSignalProcessInterface,
                                            val spfEncryptDataInterface: SpfEncryptDataInterface,
                                            val deviceWatcher: DeviceWatcher,
                                            val chargerWatcher: ChargerWatcher,
                                            val usbWatcher: UsbWatcher) :SignalProcess.OnCalibrated
{
    // Started by startCalibration and stopped by onCalibrated or its own timeout task; that task
    // is replaced on each calibration start.
    val calibTimer = BlowTimer(10000)
    // The timeout task and onCalibrated's navigation are posted through this handler so the UI and
    // routing changes run on the main thread.
    private val handler = Handler(Looper.getMainLooper())
    var currentController: Controller? = null
    val calibratingString = ObservableField<String>(context.resources.getString(R.string.okay_let_s_go))
    // Gate for onCalibrated: results are ignored unless this is true. It is set false on timeout,
    // on the first accepted result, or when audio focus is refused.
    var calibrating = ObservableBoolean()
    var firebaseAnalytics : FirebaseAnalytics
    private lateinit var quickPermissionsOption: QuickPermissionsOptions
    var audioFocusUtility : AudioFocusUtility? = null
    var isComingFromChatbot = false
    var onChatbotExit: (() -> Unit)? = null
    var onDeviceStateChanged: (() -> Unit)? = null
        // Reset when calibration starts and set by the focus listener on loss;
        // postCalibrationProcess refuses to continue while it is true.
        var focusLoss = false


     var spfDevicePlugged = false
     var moreDevices = false
    var chargerPlugged = false
     var lowAdapterQuality = false
     var usbDevicePlugged = false

    var jackAdapterInfo : String = ""
    private lateinit var quickPermissionsOptionForCamera: QuickPermissionsOptions

    // When true, closeTutorial only pops the current controller and skips every device check.
    var justClose: Boolean = false

    init {


        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // More than one detected device sets moreDevices. onDeviceStateChanged is only invoked on
        // the chatbot flow.
        deviceWatcher.connectionChangeListener = object : ConnectionChangeListener{
            override fun deviceStateChanged(connected: Boolean, deviceNumber: Int, lowAdapterQuality: Boolean, adapterInfo: String) {
                moreDevices = deviceNumber > 1
                spfDevicePlugged = connected
                this@TutorialViewModel.lowAdapterQuality = lowAdapterQuality
                jackAdapterInfo = adapterInfo

                if(isComingFromChatbot) onDeviceStateChanged?.invoke()
            }
        }

        chargerWatcher.connectionChangeListener = object : ChargerConnectedListener{
            override fun deviceStateChanged(connected: Boolean) {
                chargerPlugged = connected
            }
        }

        // Below API 23 a USB watcher is used instead: it seeds usbDevicePlugged with the current
        // state and then keeps it updated. closeTutorial's pre-M branch checks this flag in place
        // of moreDevices and lowAdapterQuality.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            usbDevicePlugged = usbWatcher.isUsbDevicePlugged()
            usbWatcher.connectionChangeListener = object : UsbConnectionChangeListener{
                override fun deviceStateChanged(connected: Boolean) {
                    Timber.tag("asdf").e("usbDeviceConnected: $connected")
                    usbDevicePlugged = connected
                }
            }
        }

        // On permanent denial these options show a permission dialog with text from
        // currentController's activity, so a controller with an attached activity must be set by
        // then.
        quickPermissionsOption = QuickPermissionsOptions(
                handleRationale = false,
                permanentDeniedMethod = {
                    PermissionErrorController(
                            currentController?.activity!!.getString(R.string.permission_title),
                            currentController?.activity!!.getString(R.string.permission_camera_storage),
                            R.drawable.gears
                    ).show(router)
                }
        )

        quickPermissionsOptionForCamera = QuickPermissionsOptions(
                handleRationale = false,
                permanentDeniedMethod = {
                    PermissionErrorController(
                            currentController?.activity!!.getString(R.string.permission_title),
                            currentController?.activity!!.getString(R.string.permission_camera),
                            R.drawable.gears
                    ).show(router)
                }
        )

    }


    // On API 23 or later, calibration starts only with microphone permission, a plugged device, no
    // charger, a single device and adequate adapter quality; for example, a plugged charger alone
    // sends the user to the issues screen. The chatbot exit runs before that screen is pushed.
    fun closeTutorial() {

        if(justClose) router.popCurrentController()
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Utils.isMicrophonePermissionGranted(context) && spfDevicePlugged && !chargerPlugged && !moreDevices && !lowAdapterQuality)
                    startCalibration()
                else {


                    exitIfChatbot()

                    showIssueController()
                }
            }
            else{
                if(Utils.isMicrophonePermissionGranted(context) && spfDevicePlugged && !chargerPlugged && !usbDevicePlugged) startCalibration()
                else{

                    exitIfChatbot()

                    showIssueController()
                }
            }
        }
    }

    // Only position 3 opens the video; every other position does nothing.
    fun startTutorialVideo(position: Int){

        if(position == 3){
            router.pushController(RouterTransaction.with(VideoPlayerController(TUTORIAL_TYPE.PEAKFLOW_MEASUREMENT,"azkQLhFL-ys", 0f))
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false)))
        }

    }

    // openCameraPreviewController runs only once CAMERA permission is granted; permanent denial
    // goes to the camera-specific dialog above.
    fun startCamera() = currentController!!.activity.runWithPermissions(
            Manifest.permission.CAMERA,
            options = quickPermissionsOptionForCamera
    ) {
        openCameraPreviewController()
    }


    private fun openCameraPreviewController(){

        val controller = CameraPreviewController()

        // The chatbot flow pushes the preview with the router's default transition instead of the
        // vertical one.
        if(isComingFromChatbot){
            controller.isComingFromChatbot = true
            router.pushController(RouterTransaction.with(controller))
        }
        else{
            router.pushController(RouterTransaction.with(controller)
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false)))
        }


    }

    private fun showIssueController() {

        val issueController = IssuesController()
        router.pushController(RouterTransaction.with(issueController)
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(false)))

        // The chatbot flag is set on the pushed controller's view model after the push.
        if(isComingFromChatbot){
            issueController.issuesViewModel.isChatbotOnboarding = true
        }

    }


    fun finishChartTutorial() {
        router.popCurrentController()
    }

    // A stored non-empty "uid" is required to calibrate. Without one, this method encrypts the
    // Firebase user's uid, stores it and shows a general error, so the next attempt can proceed.
    fun startCalibration() {
         if(tinyDB.getString("uid") != ""){
             calibrating.set(true)
             focusLoss = false
             // A new AudioFocusUtility is created on each attempt, and its listener records any
             // focus loss while calibrating.
             audioFocusUtility = AudioFocusUtility(context)
             audioFocusUtility!!.focusChangeListener = object : FocusChangeListener {
                 override fun focusChanged(gained: Boolean) {
                     if(gained) Timber.tag("asdf").e("AUDIOFOCUS granted")
                     else{
                         Timber.tag("asdf").e("AUDIOFOCUS loss")
                         focusLoss = true
                     }
                 }
             }

             // Logging and signal processing start only when focus is granted; otherwise the else
             // branch undoes the calibrating state and shows the audio-focus dialog.
             if(audioFocusUtility?.requestAudioFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
                 // The log folder depends on the "enabledDebug" flag. A non-empty jackAdapterInfo
                 // is passed as true along with the text itself.
                 Utils.startLogging(context, tinyDB, microphoneSignalProcess, jackAdapterInfo != "", jackAdapterInfo,
                         if (tinyDB.getBoolean("enabledDebug")) "tempfilesDebug" else "tempfiles")
                 microphoneSignalProcess.startCalibration(this)
                 calibratingString.set(context.resources.getString(R.string.calibrating) + " " + context.resources.getString(R.string.device))
                 calibTimer.start()
                 // If no result arrives first, this task stops the processor, timer and audio
                 // focus on the main thread. It then shows the timeout text and logs
                 // o_calibration_error.
                 calibTimer.onTimeoutTask = object : TimerTask() {
                     override fun run() {
                         handler.post {
                             calibrating.set(false)
                             microphoneSignalProcess.stopCalibration()
                             calibTimer.stop()
                             audioFocusUtility?.abandonAudioFocus()
                             calibratingString.set(context.resources.getString(R.string.calibration) + " " + context.resources.getString(R.string.timeout))
                             firebaseAnalytics.logEvent("o_calibration_error", null)
                         }
                     }
                 }
             }
             else{

                 exitIfChatbot()

                 // if audiofocus not granted
                 calibrating.set(false)
                 firebaseAnalytics.logEvent("o_calibration_error", null)
                 microphoneSignalProcess.stopCalibration()
                 currentController?.let { audiFocusErrorDialog(context = context,
                         requestCode = 0,
                         currentController = it
                         )
                     .show(router) }
             }
         }
        else{

            exitIfChatbot()

            // The current Firebase user's uid is encrypted and stored as "uid", which the check
            // above requires on the next call.
            val encryptedUUID = spfEncryptDataInterface.spfEncryptData("SPF_ENCRYPTION_KEY_PLACEHOLDER", FirebaseAuth.getInstance().currentUser!!.uid, 1000)
            tinyDB.putString("uid", encryptedUUID)
            OoopsController(context.resources.getString(R.string.ooops),
                    context.resources.getString(R.string.general_error_dialog_message),
                    context.getString(R.string.okay_text)).show(router)
         }
    }

    // The first accepted result stops the processor, the timer and audio focus. With no device
    // plugged, the label resets. Noise that Utils classes as poor lighting opens a dialog whose
    // retry continues via postCalibrationProcess and whose close pops the screen. A value of 1
    // proceeds directly; any other value leaves the label showing the calibrating text.
    override fun onCalibrated(value: Int, noiseFrequency : Double, noisePower : Double) {

        if(calibrating.get()) {

            calibrating.set(false)
            exitIfChatbot()
            microphoneSignalProcess.stopCalibration()
            calibTimer.stop()
            audioFocusUtility?.abandonAudioFocus()

            if (!spfDevicePlugged) {
                calibratingString.set(context.resources.getString(R.string.okay_let_s_go))
            }

            else if (Utils.isPoorLightingConditionsOccur(noiseFrequency, noisePower)){
                handler.post {
                    LightSourceIssueDialogController(onTry = { postCalibrationProcess() }, onClose = { router.popCurrentController() })
                            .show(router)

                }

             }
            else if (value == 1) {
                handler.post {
                    postCalibrationProcess()
                }
            }

        }

    }

    // If audio focus was lost during calibration, the error is logged and the audio-focus dialog
    // is shown instead of continuing. Otherwise the top controller is replaced, so the tutorial
    // does not stay on the back stack.
    private fun postCalibrationProcess() {
        if(!focusLoss){

            val onboardingController = OnboardingController()
            onboardingController.isChatbotOnboarding = isComingFromChatbot
            router.replaceTopController(RouterTransaction.with(onboardingController))
        }
        else{
            firebaseAnalytics.logEvent("o_calibration_error", null)
            calibratingString.set(context.resources.getString(R.string.okay_let_s_go))
            currentController?.let { audiFocusErrorDialog(context = context,requestCode = 0,
                    currentController = it).show(router) }

        }
    }

    // onChatbotExit is invoked only when isComingFromChatbot is set, and only if a callback is
    // assigned.
    private fun exitIfChatbot() {
        if(isComingFromChatbot) onChatbotExit?.invoke()
    }


}
