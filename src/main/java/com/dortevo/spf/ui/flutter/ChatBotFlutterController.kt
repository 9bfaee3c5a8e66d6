/*
 * Hosts the chatbot Flutter engine inside a Conductor controller and answers its method-channel
 * calls. Each call is matched by name and sent to the personal-info view model, to TinyDB flags,
 * or to native tutorial, device-chooser and result controllers pushed on the router. Replies
 * travel back through the call's MethodChannel.Result, which is wrapped in callback lambdas. The
 * Bluetooth connect flow keeps its Result in a field so the permission callback can answer later.
 * invokeMethod sends the native-to-Flutter messages for the calculated personal best and Bluetooth
 * errors.
 */
package com.dortevo.spf.ui.flutter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.dortevo.spf.core.LocalStorage
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.bluetooth.BluetoothConnectTutorialController
import com.dortevo.spf.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.spf.ui.flutter.base.BaseFlutterController
import com.dortevo.spf.ui.onboarding.BluetoothTutorialController
import com.dortevo.spf.ui.onboarding.OnboardingResultController
import com.dortevo.spf.ui.onboarding.TutorialController
import com.dortevo.spf.util.flutter.ChatbotModuleParams
import com.dortevo.spf.util.flutter.FlutterEngineType
import com.dortevo.spf.viewmodel.bluetooth.DeviceSettingsViewModel
import com.dortevo.spf.viewmodel.healthcenter.HCPersonalInfoViewModel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.Calendar
import javax.inject.Inject

class ChatBotFlutterController : BaseFlutterController {

    @Inject
    constructor(
        context: Context,
        tinyDB: TinyDB
    ) : super(context, tinyDB) {
        // This body runs after the property initializers, so this value replaces the 0 set where
        // the field is declared. The no-arg constructor leaves it at 0.
        startBluetoothConnectionRequestCode = 5498576
    }

    constructor() : super()

    @Inject
    lateinit var btConnectTutorialController: BluetoothConnectTutorialController

    @Inject
    lateinit var personalInfoViewModel: HCPersonalInfoViewModel

    @Inject
    lateinit var deviceSettingsViewModel: DeviceSettingsViewModel

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var deviceChooserController: DeviceChooserController

    @Inject
    lateinit var localStorage: LocalStorage

    /**
     * Assigned only in the DEVICE_BT branch when no arguments arrive; onRequestPermissionsResult
     * reads it, so that branch has to have run first.
     */
    private lateinit var onResultForBtConnection: MethodChannel.Result
    private var startBluetoothConnectionRequestCode = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // The @Inject fields below are filled only here, so none of them can be used before the
        // view is first created.
        component.inject(this)
        return super.onCreateView(inflater, container, savedViewState)
    }

    override val flutterEngineType: FlutterEngineType get() = FlutterEngineType.CHAT_BOT

    override fun onMethodCallHandler(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            SAVE_ASTHMA_STATUS -> {
                // toBoolean is true only for "true" in any letter case, so "TRUE" saves true and
                // "yes" saves false. Null arguments skip the save, but the call is still answered.
                val isDiagnosedAsthma = call.arguments?.toString()?.toBoolean()
                if (isDiagnosedAsthma != null) {
                    saveAsthmaStatus(isDiagnosedAsthma)
                }
                result.success(null)
            }
            LOAD_PERSONAL_INFO -> loadSavedPersonalInfoData { result.success(it) }
            // The arguments must be a HashMap; any other type fails the cast.
            SAVE_PERSONAL_INFO -> savePersonalInfo(call.arguments as HashMap<String, Any?>) { result.success(it) }
            // A null argument becomes the text "null", which toIntOrNull rejects, so nothing is
            // saved; "520" saves 520.
            SET_PERSONAL_BEST -> call.arguments.toString().toIntOrNull()?.let { pb -> savePersonalBest(pb) }
            GET_MISC_PERSONAL_INFO -> result.success(provideMiscPersonalInfoData())

            OPEN_CAMERA -> openCamera()
            // !it.not() is just it. blowWithRegularDevice only ever passes false, so Flutter
            // receives false.
            DEVICE_JACK -> blowWithRegularDevice { result.success(!it.not()) }
            // With arguments, only the blow tutorial runs. Without them, the device connection
            // starts, and its Result is kept for a later permission callback.
            DEVICE_BT -> {
                if (call.arguments != null) {
                    blowWithBtDevice { result.success(it) }
                } else {
                    onResultForBtConnection = result
                    connectToBtDevice { onResultForBtConnection.success(it) }
                }
            }
            DEVICE_NONE -> {
                // A numeric argument such as "450" opens the result screen with that value.
                // Anything else opens the device chooser in manual mode. The reply is false either
                // way.
                val enteredBlow = (call.arguments)?.toString()?.toIntOrNull()
                setNoDevice(enteredBlow)
                result.success(false)
            }
            SWITCH_FLASHLIGHT -> switchFlashLight { result.success(it) }
        }
    }

    private fun provideMiscPersonalInfoData() =
        mapOf(
            "countries" to personalInfoViewModel.countryValues,
            "diagnosis" to personalInfoViewModel.firstDiagnosisValues
        )

    private fun loadSavedPersonalInfoData(onResult: (result: Map<String, Any?>?) -> Unit) =
        personalInfoViewModel.getHealthDataChatbot(onResult)

    private fun savePersonalInfo(
        info: HashMap<String, Any?>,
        onResult: ((result: String?) -> Unit)? = null
    ) =
        personalInfoViewModel.savePersonalInfoChatbot(info, onResult)

    private fun saveAsthmaStatus(isDiagnosedAsthma: Boolean) =
        personalInfoViewModel.saveAsthmaStatusChatbot(isDiagnosedAsthma)

    /**
     * The tutorial screen is pushed and popped at once; afterwards only its view model is used to
     * start the camera, with the chatbot flag set first.
     */
    private fun openCamera() {
        val controller = TutorialController()
        router.pushController(RouterTransaction.with(controller))

        controller.tutorialViewModel.isComingFromChatbot = true
        router.popCurrentController()

        controller.tutorialViewModel.startCamera()
    }

    private fun blowWithRegularDevice(onCloseChatbot: ((useBt: Boolean) -> Unit)?) {
        // onChatbotExit may fire more than once; this flag lets onCloseChatbot run only on the
        // first exit.
        var hasAlreadyRun = false
        tinyDB.putBoolean("use_bluetooth", false)

        val controller = TutorialController().apply { isChatbotOnboarding = true }
        router.pushController(RouterTransaction.with(controller))

        controller.tutorialViewModel.apply {
            isComingFromChatbot = true
            // Any device state change closes the tutorial.
            onDeviceStateChanged = { closeTutorial() }
            onChatbotExit = {
                if (!hasAlreadyRun) {
                    hasAlreadyRun = true
                    onCloseChatbot?.invoke(false)
                }
            }
        }
    }

    private fun blowWithBtDevice(onResult: ((canUseFab: Boolean) -> Unit)?) {
        val controller = BluetoothTutorialController().apply { isComingFromChatbot = true }
        router.pushController(RouterTransaction.with(controller))

        controller.bluetoothTutorialViewModel.apply {
            isComingFromChatbot = true
            closeTutorial()
            // Passes on whatever value the Bluetooth tutorial's view model reports on exit.
            onChatbotExit = { onResult?.invoke(it) }
        }
    }

    private fun connectToBtDevice(onResult: ((canUseFab: Boolean) -> Unit)?) {
        // Shared by two sources: the startBluetooth callback and the tutorial's onBtDeviceStatus.
        // Whichever reports first answers Flutter and may send the error. For example, true from
        // startBluetooth and then false from the tutorial gives true, with no error.
        var hasAlreadyRun = false

        FirebaseAnalytics.getInstance(context).logEvent("o_go_next_pressed", null)

        deviceChooserController.isComingFromChatbotModule = true
        // A destroyed Conductor controller cannot be pushed again, so a fresh instance replaces
        // it.
        if (deviceChooserController.isDestroyed)
            deviceChooserController = DeviceChooserController()
        router.pushController(RouterTransaction.with(deviceChooserController))

        startBluetoothConnection { isOn ->
            tinyDB.putBoolean("use_bluetooth", isOn)
            if (!hasAlreadyRun) {
                if (!isOn) invokeBluetoothErrorMethod()

                hasAlreadyRun = true
                onResult?.invoke(isOn)
            }
        }

        // Start tutorial
        if (btConnectTutorialController.isDestroyed)
            btConnectTutorialController = BluetoothConnectTutorialController()
        router.pushController(RouterTransaction.with(btConnectTutorialController))
        // The tutorial is pushed but kept invisible; only its view model's status callback is
        // used.
        btConnectTutorialController.binding.layout.visibility = View.INVISIBLE

        btConnectTutorialController.bluetoothConnectTutorialViewModel!!.apply {
            // Pops the stack back to the controller tagged with the chatbot id, which removes the
            // chooser and tutorial screens. The status callback set below is still registered on
            // the view model.
            router.popToTag(ChatbotModuleParams.CONTROLLER_ID.value)
            isChatbotOnboarding.set(true)
            onBtDeviceStatus = {
                if (!hasAlreadyRun) {
                    if (!it) invokeBluetoothErrorMethod()

                    hasAlreadyRun = true
                    onResult?.invoke(it)
                }
            }
        }
    }

    /**
     * Unlike connectToBtDevice, this has no one-time guard: every report updates the flag and is
     * forwarded, and each false also sends the error to Flutter.
     */
    private fun connectBluetooth(onResult: ((canUseFab: Boolean) -> Unit)?) {
        startBluetoothConnection { isOn ->
            tinyDB.putBoolean("use_bluetooth", isOn)
            if (!isOn) invokeBluetoothErrorMethod()
            onResult?.invoke(isOn)
        }
    }

    /**
     * startBluetooth runs only once fine location is granted. Both denial paths report false, and
     * handleRationale=false skips the library's rationale step.
     */
    private fun startBluetoothConnection(
        onChatbotOnboardingResult: ((canUseFab: Boolean) -> Unit)? = null
    ) =
        activity.runWithPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            options = QuickPermissionsOptions(
                handleRationale = false,
                permanentDeniedMethod = { onChatbotOnboardingResult?.invoke(false) },
                permissionsDeniedMethod = { onChatbotOnboardingResult?.invoke(false) }
            )
        ) {
            deviceSettingsViewModel.startBluetooth(onChatbotOnboardingResult)
        }

    private fun switchFlashLight(onResult: (flashIsOn: Boolean) -> Unit) {
        // Flips the stored flag and replies with the new value: stored false becomes true, and
        // Flutter receives true.
        tinyDB.putBoolean("useFlashlight", !tinyDB.getBoolean("useFlashlight"))
        onResult(tinyDB.getBoolean("useFlashlight"))
    }

    private fun setNoDevice(enteredBlow: Int?) {
        // Without a value, the device chooser opens and goes straight to manual blow entry.
        if (enteredBlow == null) {
            if (deviceChooserController.isDestroyed)
                deviceChooserController = DeviceChooserController()
            deviceChooserController.isComingFromChatbotModule = true
            router.pushController(RouterTransaction.with(deviceChooserController))
            deviceChooserController.onManualBlowSelected()
        } else {
            FirebaseAnalytics.getInstance(context).logEvent("o_manual_blow_next", null)

            val controller = OnboardingResultController()
            val blowValues = IntArray(3)
            // One entered value fills all three readings: 450 gives [450, 450, 450].
            blowValues.fill(enteredBlow)

            // Each of the three dates is the current time.
            val blowDates = Array(3) { Calendar.getInstance().time }

            controller.blowValues = blowValues
            controller.blowDates = blowDates
            controller.isManualBlow = true

            router.replaceTopController(RouterTransaction.with(controller))
        }
    }

    private fun savePersonalBest(pb: Int) {
        firestoreFactory.savePersonalBest(pb, 2)
        // The value is also kept locally under "on_boarding_pb".
        tinyDB.putInt("on_boarding_pb", pb)
    }

    fun invokeGetCalculatedPBMethod(personalBest: String) {
        invokeMethod(GET_CALCULATED_PB, personalBest)
    }

    fun invokeBluetoothErrorMethod() {
        invokeMethod(BT_CONNECTION_ERROR, null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // all() on an empty array is true, so empty grantResults count as granted.
        val allPermissionsGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (allPermissionsGranted) {
            when (requestCode) {
                // When all permissions are granted, only the Bluetooth request code triggers
                // connectBluetooth.
                startBluetoothConnectionRequestCode -> connectBluetooth { onResultForBtConnection.success(it) }
            }
        } else {
            // Denied results for any request code also run connectBluetooth, which then reports
            // through the kept Result.
            connectBluetooth { onResultForBtConnection.success(it) }
        }
    }

    override val initialRouteArgs: Map<String, Any> get() {
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        // Falls back to an empty name when no user is signed in or the user has no display name.
        val userName = firebaseUser?.displayName ?: ""

        return mapOf(ChatbotModuleParams.USER_NAME.value to userName)
    }

    /**
     * Always returning true consumes every back press, so the router never pops this controller on
     * back.
     */
    override fun handleBack(): Boolean = true

    /**
     * Method-channel names: the first group is matched in onMethodCallHandler, and the last two
     * are sent to Flutter through invokeMethod.
     */
    companion object {
        const val SAVE_ASTHMA_STATUS = "saveAsthmaStatus"
        const val LOAD_PERSONAL_INFO = "loadSavedPersonalInfo"
        const val SAVE_PERSONAL_INFO = "savePersonalInfo"
        const val SET_PERSONAL_BEST = "/set-personal_best"
        const val GET_MISC_PERSONAL_INFO = "getMiscPersonalInfoData"
        const val OPEN_CAMERA = "/open-camera"
        const val INIT_STATE = "initState"
        const val DEVICE_JACK = "/eoc-device_jack"
        const val DEVICE_BT = "/eoc-device_bt"
        const val DEVICE_NONE = "/eoc-no_device"
        const val SWITCH_FLASHLIGHT = "switchFlashlight"


        const val GET_CALCULATED_PB = "getCalculatedPB"
        const val BT_CONNECTION_ERROR = "bluetoothConnectionError"
    }
}
