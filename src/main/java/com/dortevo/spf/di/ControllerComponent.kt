/*
 * Declares the Dagger subcomponent that injects screen and dialog controllers, with one inject
 * overload per controller class. An instance is created through ApplicationComponent.plus with a
 * ControllerModule wrapping one controller. Each injected controller therefore sees the app-wide
 * singletons plus its own Controller, Router and Activity. Any binding scoped @PerController is
 * created once per subcomponent instance and shared by everything injected through it. A
 * controller class missing from this list cannot be injected here, so a new controller with
 * @Inject fields needs its own overload.
 */
package com.dortevo.spf.di

import com.dortevo.spf.ui.blowing.BlowController
import com.dortevo.spf.ui.blowing.BlowingResultController
import com.dortevo.spf.ui.blowing.IssuesController
import com.dortevo.spf.ui.blowing.ManualBlowController
import com.dortevo.spf.ui.blowing.PBSuggestionController
import com.dortevo.spf.ui.blowing.QuoteController
import com.dortevo.spf.ui.bluetooth.BluetoothConnectTutorialController
import com.dortevo.spf.ui.bluetooth.BluetoothConnectionSuccessController
import com.dortevo.spf.ui.bluetooth.BluetoothConnectionUnsuccessController
import com.dortevo.spf.ui.bluetooth.BluetoothHardwareTutorialController
import com.dortevo.spf.ui.bluetooth.DeviceSettingsController
import com.dortevo.spf.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.spf.ui.camera.CameraPreviewController
import com.dortevo.spf.ui.chartcontroller.ChartController
import com.dortevo.spf.ui.charttutorial.ChartTutorialController
import com.dortevo.spf.ui.colors.GreenZoneController
import com.dortevo.spf.ui.colors.RedZoneController
import com.dortevo.spf.ui.colors.YellowZoneController
import com.dortevo.spf.ui.compex.CompExController
import com.dortevo.spf.ui.dialog.EditPipeUsageDialogController
import com.dortevo.spf.ui.dialog.SyncNfcDeviceController
import com.dortevo.spf.ui.flutter.ChatBotFlutterController
import com.dortevo.spf.ui.flutter.base.BaseFlutterController
import com.dortevo.spf.ui.gains.CongratsController
import com.dortevo.spf.ui.gains.GainsController
import com.dortevo.spf.ui.gains.QuoteListController
import com.dortevo.spf.ui.gains.RewardsController
import com.dortevo.spf.ui.healthcenter.AsthmaPlanDetailController
import com.dortevo.spf.ui.healthcenter.HCAsthmaPlanController
import com.dortevo.spf.ui.healthcenter.HCDataSharingController
import com.dortevo.spf.ui.healthcenter.HCPersonalInfoController
import com.dortevo.spf.ui.healthcenter.HealthController
import com.dortevo.spf.ui.login.FirstWelcomeController
import com.dortevo.spf.ui.login.LoginController
import com.dortevo.spf.ui.login.PrivacyController
import com.dortevo.spf.ui.login.UnSupportedController
import com.dortevo.spf.ui.login.WelcomeController
import com.dortevo.spf.ui.main.AppSettingsController
import com.dortevo.spf.ui.main.BlowTabController
import com.dortevo.spf.ui.main.DebugController
import com.dortevo.spf.ui.main.PasscodeController
import com.dortevo.spf.ui.main.PersonalInfoController
import com.dortevo.spf.ui.main.ProfileController
import com.dortevo.spf.ui.main.SetPasscodeController
import com.dortevo.spf.ui.main.SystemController
import com.dortevo.spf.ui.main.TabController
import com.dortevo.spf.ui.onboarding.BluetoothTutorialController
import com.dortevo.spf.ui.onboarding.EditPersonalBestController
import com.dortevo.spf.ui.onboarding.HelloController
import com.dortevo.spf.ui.onboarding.OnboardingController
import com.dortevo.spf.ui.onboarding.OnboardingResultController
import com.dortevo.spf.ui.onboarding.TutorialController
import com.dortevo.spf.ui.onboarding.drpeakflow.ChooseClinicController
import com.dortevo.spf.ui.onboarding.drpeakflow.ClinicPrivacyController
import com.dortevo.spf.ui.onboarding.drpeakflow.ClinicReadyController
import com.dortevo.spf.ui.onboarding.drpeakflow.OnboardingQuestionController
import com.dortevo.spf.ui.onboarding.drpeakflow.QrResultController
import com.dortevo.spf.ui.reminder.ReminderController
import com.dortevo.spf.ui.shareImage.ShareImageController
import com.dortevo.spf.ui.survey.SurveyEndController
import com.dortevo.spf.ui.survey.SurveyMarketingController
import com.dortevo.spf.ui.survey.SurveyMiddleController
import com.dortevo.spf.ui.survey.SurveyStartController
import com.dortevo.spf.ui.tripleblow.TripleBlowReadInhalerController
import com.dortevo.spf.ui.tripleblow.TripleBlowSymptomController
import com.dortevo.spf.ui.video.VideoPlayerController
import com.dortevo.spf.ui.voicerecording.StartVoiceResearchDialogController
import com.dortevo.spf.ui.voicerecording.VoiceRecordingController
import com.dortevo.spf.ui.voicerecording.VoiceRecordingEndController
import com.dortevo.spf.ui.voicerecording.VoiceRecordingPopUpController
import dagger.Subcomponent

@PerController
@Subcomponent(modules = [ControllerModule::class])
interface ControllerComponent {

    /**
     * Dagger picks the overload from the argument's static type at compile time and generates a
     * separate injector for each one. Pass the same controller that was wrapped in this
     * component's ControllerModule; otherwise the injected Router and Activity belong to a
     * different controller.
     */
    fun inject(blowController: BlowController)
    fun inject(blowingResultController: BlowingResultController)
    fun inject(issuesController: IssuesController)
    fun inject(manualBlowController: ManualBlowController)
    fun inject(pbSuggestionController: PBSuggestionController)
    fun inject(quoteController: QuoteController)

    /**
     * Bluetooth setup and connection-result screens; any Router they receive is the one of the
     * controller given to ControllerModule.
     */
    fun inject(bluetoothConnectTutorialController: BluetoothConnectTutorialController)
    fun inject(bluetoothConnectionSuccessController: BluetoothConnectionSuccessController)
    fun inject(bluetoothConnectionUnsuccessController: BluetoothConnectionUnsuccessController)
    fun inject(bluetoothHardwareTutorialController: BluetoothHardwareTutorialController)
    fun inject(deviceSettingsController: DeviceSettingsController)

    /**
     * Each overload is independent, so the order and grouping of declarations in this interface
     * mean nothing to Dagger.
     */
    fun inject(appSettingsController: AppSettingsController)
    fun inject(blowTabController: BlowTabController)
    fun inject(debugController: DebugController)
    fun inject(passcodeController: PasscodeController)
    fun inject(personalInfoController: PersonalInfoController)
    fun inject(profileController: ProfileController)
    fun inject(setPasscodeController: SetPasscodeController)
    fun inject(systemController: SystemController)
    fun inject(tabController: TabController)

    fun inject(compExController: CompExController)
    fun inject(congratsController: CongratsController)
    fun inject(gainsController: GainsController)
    fun inject(quoteListController: QuoteListController)
    fun inject(rewardsController: RewardsController)

    /**
     * Health center screens; parameter names are free and do not affect the generated code.
     */
    fun inject(asthmaPlanDetailController: AsthmaPlanDetailController)
    fun inject(hcAsthmaPlanController: HCAsthmaPlanController)
    fun inject(hcDataSharing: HCDataSharingController)
    fun inject(hcPersonalInfo: HCPersonalInfoController)
    fun inject(healthController: HealthController)

    /**
     * Onboarding, login, survey, sharing and video screens share this subcomponent type. Each call
     * to plus still yields a fresh subcomponent instance.
     */
    fun inject(tutorialController: TutorialController)
    fun inject(videoPlayerController: VideoPlayerController)
    fun inject(surveyMiddleController: SurveyMiddleController)
    fun inject(surveyEndController: SurveyEndController)
    fun inject(surveyStartController: SurveyStartController)
    fun inject(surveyMarketingController: SurveyMarketingController)
    fun inject(shareImageController: ShareImageController)
    fun inject(clinicPrivacyController: ClinicPrivacyController)
    fun inject(clinicReadyController: ClinicReadyController)
    fun inject(firstWelcomeController: FirstWelcomeController)
    fun inject(onboardingQuestionController: OnboardingQuestionController)
    fun inject(chooseClinicController: ChooseClinicController)
    fun inject(helloController: HelloController)
    fun inject(welcomeController: WelcomeController)
    fun inject(loginController: LoginController)
    fun inject(qrResultController: QrResultController)
    fun inject(unSupportedController: UnSupportedController)
    fun inject(privacyController: PrivacyController)
    fun inject(editPersonalBestController: EditPersonalBestController)
    fun inject(bluetoothTutorialController: BluetoothTutorialController)

    fun inject(baseFlutterController: BaseFlutterController)
    fun inject(chatBotFlutterController: ChatBotFlutterController)

    fun inject(reminderController: ReminderController)

    /**
     * Dialog controllers are injected the same way as full screens, since ControllerModule accepts
     * any Conductor Controller.
     */
    fun inject(editPipeUsageDialogController: EditPipeUsageDialogController)
    fun inject(syncNfcDeviceController: SyncNfcDeviceController)

    fun inject(cameraPreviewController: CameraPreviewController)

    fun inject(chartController: ChartController)

    fun inject(chartTutorialController: ChartTutorialController)

    /**
     * Traffic-light zone screens, each needing its own overload even if they look alike.
     */
    fun inject(greenZoneController: GreenZoneController)
    fun inject(redZoneController: RedZoneController)
    fun inject(yellowZoneController: YellowZoneController)

    fun inject(onboardingController: OnboardingController)
    fun inject(onboardingResultController: OnboardingResultController)

    /**
     * Voice recording flow, from start dialog to end screen.
     */
    fun inject(voiceRecordingController: VoiceRecordingController)
    fun inject(voiceRecordingEndController: VoiceRecordingEndController)
    fun inject(voiceRecordingPopUpController: VoiceRecordingPopUpController)
    fun inject(startVoiceResearchDialogController: StartVoiceResearchDialogController)

    fun inject(deviceChooserController: DeviceChooserController)

    /**
     * Triple-blow screens for symptoms and inhaler reading.
     */
    fun inject(tripleBlowSymptomController: TripleBlowSymptomController)
    fun inject(tripleBlowReadInhalerController: TripleBlowReadInhalerController)
}
