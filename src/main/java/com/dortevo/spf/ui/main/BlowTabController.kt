/*
 * Runs the blow tab's start screen. It wires the buttons to BlowingStartViewModel, checks device
 * state before calibrating, and opens the blow screen once calibration succeeds. The controller
 * observes the view model. Each notification either asks it to re-register broadcast receivers or
 * reports a calibration result, which is handled through the main-thread handler. A calibration
 * holds audio focus and a timer. stopCalibration cancels the timer and clears the calibrating
 * flag, and it is reached by a timeout, a detach or a result. On attach the controller also shows
 * the research invite and any due marketing survey, and saves clinic content to TinyDB.
 */
package com.dortevo.spf.ui.main

import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerBlowTabBinding
import com.dortevo.spf.di.SpfEncryptDataInterface
import com.dortevo.spf.enums.CALIBRATION_RESULT_TYPE
import com.dortevo.spf.enums.VOICE_RESEARCH_STATUS_TYPE
import com.dortevo.spf.model.FilledMarketingSurvey
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseBTController
import com.dortevo.spf.ui.blowing.BlowController
import com.dortevo.spf.ui.blowing.ManualBlowController
import com.dortevo.spf.ui.dialog.audiFocusErrorDialog
import com.dortevo.spf.ui.survey.SurveyMarketingController
import com.dortevo.spf.ui.voicerecording.VoiceRecordingPopUpController
import com.dortevo.spf.util.SettingPropertiesForUsers
import com.dortevo.spf.util.SurveyUtils
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.main.BlowingStartViewModel
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Observable
import java.util.Observer
import java.util.Timer
import javax.inject.Inject

/**
 * Milliseconds before the calibration timer stops an unfinished calibration; 10000 gives ten
 * seconds.
 */
private const val CALIBRATING_TIMEOUT = 10000L

class BlowTabController : BaseBTController<ControllerBlowTabBinding>(), Observer {

    @Inject
    lateinit var blowingStartViewModel: BlowingStartViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var spfEncryptDataInterface: SpfEncryptDataInterface

    /**
     * Bound to the main looper, so work posted from the timer thread or the signal process thread
     * runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    lateinit var customTabsIntent: CustomTabsIntent
    /**
     * Non-null only while a calibration started here is running; stopCalibration cancels it and
     * clears it.
     */
    private var calibrationTimer: Timer? = null
    /**
     * Set by a bad-lighting result, so that a later CALIBRATED result still opens the blow screen
     * after calibrating was cleared.
     */
    private var lightSourceIssueShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Injection must come first because the binding and the listeners below read
        // blowingStartViewModel.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_blow_tab, container, false)
        binding.vm = blowingStartViewModel
        blowingStartViewModel.currentController = this
        // Paired with deleteObserver in onDestroyView; without that, the view model would keep
        // calling a destroyed view.
        blowingStartViewModel.addObserver(this)

        binding.lnrStart.setOnClickListener { onStartClicked() }
        binding.btnHelp.setOnClickListener { blowingStartViewModel.showIssueController() }
        binding.btnStepByStep.setOnClickListener { handler.post(BlowTabTutorialRunnable(this)) }
        binding.btnUserManual.setOnClickListener { handler.post(BlowTabManualRunnable(this)) }
        binding.sureBtn.setOnClickListener { chooseResearch(VOICE_RESEARCH_STATUS_TYPE.ACCEPTED) }
        binding.skipBtn.setOnClickListener { chooseResearch(VOICE_RESEARCH_STATUS_TYPE.DECLINED) }
        binding.btnMoreInfo.setOnClickListener { parentController!!.router.pushVertically(VoiceRecordingPopUpController(true)) }
        binding.discardBtn.setOnClickListener { blowingStartViewModel.marketingBubbleVisibility.set(false) }
        binding.answerListView.setOnItemClickListener { _, _, position, _ -> answerMarketingSurvey(position) }
        binding.btnManualBlow.setOnClickListener {
            parentController!!.router.pushHorizontally(ManualBlowController(blowingStartViewModel.trialModeData))
        }
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        customTabsIntent = CustomTabsIntent.Builder().build()
        // The intent is launched from the application context, which needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Notifies CHANGE_RECIEVER_REQUEST, which registers the receivers for the current mode.
        blowingStartViewModel.changeListeners(blowingStartViewModel.isBluetoothUsed.get())
        blowingStartViewModel.setBtnState()
        blowingStartViewModel.syncTrialMode()

        SurveyUtils.fetchRemoteConfig(activity!!, tinyDB, firestoreFactory)
        SettingPropertiesForUsers(FirebaseAnalytics.getInstance(context), firestoreFactory, tinyDB).checkFirstUsage()
        // The invite stays until the user has chosen whether to take part.
        firestoreFactory.getVoiceResearchFromFirestore()?.addOnSuccessListener {
            binding.voiceResearchBubble.visibility = if (tinyDB.getString("researchStatus") == "") View.VISIBLE else View.GONE
        }
        showMarketingSurvey()

        // If either the doctor data or the clinic comes back null, nothing is stored and the
        // earlier clinic values stay in TinyDB.
        firestoreFactory.getDoctorPeakFlowData().addOnSuccessListener { data ->
            if (data != null) {
                firestoreFactory.getClinicById(data.countryCode, data.clinicId)
                    .addOnSuccessListener { clinic -> clinic?.let(BlowTabClinicContentAction(this)) }
            }
        }
    }

    override fun onDetach(view: View) {
        // Only a running calibration is stopped, with timeout false, so leaving the tab doesn't
        // look like a timeout.
        if (blowingStartViewModel.calibrating.get()) {
            blowingStartViewModel.audioFocusUtility.abandonAudioFocus()
            stopCalibration(false)
        }
        // This is a no-op if no receivers are registered, so a detach without an earlier
        // registration is harmless.
        unRegisterReceiver()
        super.onDetach(view)
    }

    override fun onDestroyView(view: View) {
        blowingStartViewModel.deleteObserver(this)
        // Drops pending timer and result posts so they can't touch the view after it is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView(view)
    }

    override fun onDestroy() {
        blowingStartViewModel.unregisterTorchCallback()
        super.onDestroy()
    }

    override fun update(o: Observable?, arg: Any?) {
        if (arg == BlowingStartViewModel.CHANGE_RECIEVER_REQUEST) {
            // Unregistering first keeps a receiver from being registered twice when the mode
            // changes.
            unRegisterReceiver()
            registerReceiver()
            return
        }
        // Only a calibration that succeeded leaves calibrating set; other results also report
        // CALIBRATED, as does trying anyway after the light-source warning. Results arrive on the
        // signal process thread, so both flags are read on the main thread.
        handler.post {
            when (blowingStartViewModel.calibrationValue.get()) {
                CALIBRATION_RESULT_TYPE.BAD_LIGHTING_CONDITIONS -> {
                    blowingStartViewModel.audioFocusUtility.abandonAudioFocus()
                    stopCalibration(false)
                    lightSourceIssueShown = true
                    blowingStartViewModel.showLightSourceIssueController()
                }
                CALIBRATION_RESULT_TYPE.CALIBRATED -> {
                    // This must be read before stopCalibration clears calibrating. After a
                    // timeout, calibrating is false and the flag is false, so no screen opens.
                    // After a bad-lighting warning, the flag is true, so the screen still opens.
                    val calibrated = blowingStartViewModel.calibrating.get() || lightSourceIssueShown
                    blowingStartViewModel.audioFocusUtility.abandonAudioFocus()
                    // Passing the current isTimeout keeps a timeout that was already recorded,
                    // instead of resetting it.
                    stopCalibration(blowingStartViewModel.isTimeout.get())
                    if (calibrated) {
                        lightSourceIssueShown = false
                        parentController!!.router.pushHorizontally(BlowController())
                    }
                }
                else -> {}
            }
        }
    }

    private fun chooseResearch(status: VOICE_RESEARCH_STATUS_TYPE) {
        firestoreFactory.initResearchData(status.value)
        // Fetched again after saving so that the stored research status follows the new choice.
        firestoreFactory.getVoiceResearchFromFirestore()
        binding.voiceResearchBubble.visibility = View.GONE
    }

    /** Shows the bubble of a marketing survey due now, read from its downloaded file. */
    private fun showMarketingSurvey() {
        val vm = blowingStartViewModel
        // Returns without changing the bubble when no survey is due or its file can't be read.
        val head = SurveyUtils.showMarketingSurvey(tinyDB) ?: return
        val survey = SurveyUtils.readMarketingSurveyFromCsvFile(context, head) ?: return
        vm.currentMarketingSurveyHead.set(head)
        vm.currentMarketingSurvey.set(survey)
        vm.marketingPopupTitle.set(survey.popupTitle)
        vm.marketingPopupDescription.set(HtmlCompat.fromHtml(survey.popupDescription ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
        vm.marketingAnswerList.clear()
        // The list is replaced rather than appended, so the positions passed to
        // answerMarketingSurvey match this survey's answers.
        vm.marketingAnswerList.addAll(survey.answerList!!)
        vm.marketingBubbleVisibility.set(true)
    }

    /**
     * A marketing survey is answered once: the answer is saved, the survey leaves the list and its
     * marketing page opens.
     */
    private fun answerMarketingSurvey(position: Int) {
        val vm = blowingStartViewModel
        val head = vm.currentMarketingSurveyHead.get() ?: return
        // The position comes from the list view, which is bound to marketingAnswerList.
        val answer = vm.marketingAnswerList[position]
        firestoreFactory.saveMarketingSurvey(FilledMarketingSurvey(head.surveyId, head.language, Timestamp.now(), answer.answer, answer.answerId?.toString()))
        // A nextShow of -1 goes to refreshMarketingSurveyList along with the head.
        head.nextShow = -1
        SurveyUtils.refreshMarketingSurveyList(head, null, tinyDB)
        vm.marketingBubbleVisibility.set(false)
        parentController!!.router.pushHorizontally(SurveyMarketingController().apply { survey = vm.currentMarketingSurvey.get() })
    }

    private fun onStartClicked() {
        val vm = blowingStartViewModel
        if (vm.isBluetoothUsed.get()) {
            // Checks run in order, and the first failing one wins. Both device types connected
            // shows an issue. No Bluetooth connection starts Bluetooth and disables help
            // meanwhile. No SCO link shows the SCO issue. Only then does calibration start.
            when {
                vm.bothDeviceTypeConnected.get() -> vm.showBothDevicesIssueController()
                !vm.isBluetoothConnected.get() -> {
                    vm.btnHelpClickable.set(false)
                    vm.startBluetooth(true)
                }
                !vm.isScoConnected.get() -> vm.showScoIssueController()
                else -> startCalibration()
            }
        } else if (!Utils.isMicrophonePermissionGranted(context) || !vm.isplugged.get() || vm.isUsbPlugged.get() ||
                vm.isCharger.get() || vm.moreDevices.get()) {
            vm.showIssueController()
        } else {
            startCalibration()
        }
    }

    private fun startCalibration() {
        val vm = blowingStartViewModel
        // Without granted focus, only the dialog is shown; no flags change and no timer starts.
        if (vm.audioFocusUtility.requestAudioFocus() != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audiFocusErrorDialog(context, 0, this).show(parentController!!.router)
            return
        }
        // A null adapter info is treated like an empty one. The logging flag is whether it differs
        // from the empty string.
        val adapterInfo = vm.jackAdapterInfo.get() ?: ""
        Utils.startLogging(context, tinyDB, vm.microphoneSignalProcess, adapterInfo != "", adapterInfo,
                if (Utils.isDebugModeEnabled(tinyDB)) "tempfilesDebug" else "tempfiles")
        // All flags are reset before the signal process starts, so a result from this run never
        // sees values left from the previous one.
        lightSourceIssueShown = false
        vm.isTimeout.set(false)
        vm.calibrating.set(true)
        vm.setBtnState()
        vm.microphoneSignalProcess.startCalibration(vm)
        // The timer is scheduled last. If it fires, its task posts to the handler, which runs
        // stopCalibration(true) on the main thread.
        calibrationTimer = Timer().apply { schedule(BlowTabCalibrationTimerTask(this@BlowTabController), CALIBRATING_TIMEOUT) }
    }

    /**
     * Called from the handler's thread, whether by timeout, detach or a result. It also works when
     * no timer is running, because calibrationTimer may be null.
     */
    fun stopCalibration(timeout: Boolean) {
        // Cancelling here keeps a timer from a finished calibration from later stopping a new one.
        calibrationTimer?.cancel()
        calibrationTimer = null
        blowingStartViewModel.microphoneSignalProcess.stopCalibration()
        blowingStartViewModel.calibrating.set(false)
        // A true value keeps CALIBRATED results from opening the blow screen until the next
        // startCalibration resets it.
        blowingStartViewModel.isTimeout.set(timeout)
        blowingStartViewModel.setBtnState()
    }

    private fun registerReceiver() {
        val vm = blowingStartViewModel
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        // One local receiver handles both of these actions.
        localBroadcastManager.registerReceiver(vm.localBluetoothReceiver!!, IntentFilter("bluetooth_connection_id"))
        localBroadcastManager.registerReceiver(vm.localBluetoothReceiver!!, IntentFilter("use_bluetooth"))
        // Bluetooth mode watches SCO audio state and headset plugs. Wired mode uses the audio
        // device listener and battery changes.
        if (vm.isBluetoothUsed.get()) {
            context.registerReceiver(vm.bluetoothConnectionWatcher, IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))
            context.registerReceiver(vm.deviceWatcher, IntentFilter(Intent.ACTION_HEADSET_PLUG))
        } else {
            vm.deviceWatcher.registerAudioDeviceListener()
            context.registerReceiver(vm.chargerWatcher, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        }
        // USB attach and detach broadcasts are only watched below API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            context.registerReceiver(vm.usbWatcher, IntentFilter("android.hardware.usb.action.USB_DEVICE_ATTACHED"))
            context.registerReceiver(vm.usbWatcher, IntentFilter("android.hardware.usb.action.USB_DEVICE_DETACHED"))
        }
        // Marks registration, so unRegisterReceiver knows there is something to remove.
        vm.alreadyRegistered.set(true)
    }

    private fun unRegisterReceiver() {
        val vm = blowingStartViewModel
        // Returns early when nothing is registered, which also keeps the non-null assertion below
        // from being reached in that case.
        if (!vm.alreadyRegistered.get()) return
        LocalBroadcastManager.getInstance(context).unregisterReceiver(vm.localBluetoothReceiver!!)
        // Each receiver was registered for one mode only; the others throw, which is ignored.
        for (receiver in listOf(vm.bluetoothConnectionWatcher, vm.deviceWatcher, vm.chargerWatcher, vm.usbWatcher)) {
            try {
                context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
            }
        }
        // Called in either mode, even though the listener is only registered in wired mode.
        vm.deviceWatcher.unRegisterAudioDeviceListener()
        vm.alreadyRegistered.set(false)
    }
}
