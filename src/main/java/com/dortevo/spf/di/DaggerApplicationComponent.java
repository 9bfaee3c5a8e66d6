/*
 * Wires the app's object graph by hand. A builder takes one ApplicationModule and builds an
 * application-level component that holds memoized providers for the app Context, FirestoreFactory,
 * TinyDB, MicrophoneSignalProcessInterface, SpfEncryptDataInterface and LocalStorage. That
 * component hands out controller-level components through plus(ControllerModule), and those fill
 * each screen controller's fields through its matching MembersInjector helpers. App-level objects
 * are created once per built component and reused everywhere, while view models, watchers and
 * nested helpers are built new on every call. Calls must run in the order builder(),
 * applicationModule(...), build(), then plus(...) and the inject methods.
 */
package com.dortevo.spf.di;

import android.content.Context;

import com.dortevo.spf.SpfApp;
import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.ChargerWatcher;
import com.dortevo.spf.core.DeviceWatcher;
import com.dortevo.spf.core.LocalStorage;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.core.UsbWatcher;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.ui.BaseBTController_MembersInjector;
import com.dortevo.spf.ui.MainActivity;
import com.dortevo.spf.ui.MainActivity_MembersInjector;
import com.dortevo.spf.ui.blowing.BlowController;
import com.dortevo.spf.ui.blowing.BlowController_MembersInjector;
import com.dortevo.spf.ui.blowing.BlowingResultController;
import com.dortevo.spf.ui.blowing.BlowingResultController_MembersInjector;
import com.dortevo.spf.ui.blowing.IssuesController;
import com.dortevo.spf.ui.blowing.IssuesController_MembersInjector;
import com.dortevo.spf.ui.blowing.ManualBlowController;
import com.dortevo.spf.ui.blowing.ManualBlowController_MembersInjector;
import com.dortevo.spf.ui.blowing.PBSuggestionController;
import com.dortevo.spf.ui.blowing.PBSuggestionController_MembersInjector;
import com.dortevo.spf.ui.blowing.QuoteController;
import com.dortevo.spf.ui.blowing.QuoteController_MembersInjector;
import com.dortevo.spf.ui.bluetooth.BluetoothConnectTutorialController;
import com.dortevo.spf.ui.bluetooth.BluetoothConnectTutorialController_Factory;
import com.dortevo.spf.ui.bluetooth.BluetoothConnectTutorialController_MembersInjector;
import com.dortevo.spf.ui.bluetooth.BluetoothConnectionSuccessController;
import com.dortevo.spf.ui.bluetooth.BluetoothConnectionSuccessController_MembersInjector;
import com.dortevo.spf.ui.bluetooth.BluetoothConnectionUnsuccessController;
import com.dortevo.spf.ui.bluetooth.BluetoothConnectionUnsuccessController_MembersInjector;
import com.dortevo.spf.ui.bluetooth.BluetoothHardwareTutorialController;
import com.dortevo.spf.ui.bluetooth.BluetoothHardwareTutorialController_MembersInjector;
import com.dortevo.spf.ui.bluetooth.DeviceSettingsController;
import com.dortevo.spf.ui.bluetooth.DeviceSettingsController_MembersInjector;
import com.dortevo.spf.ui.bluetooth.devicechooser.DeviceChooserController;
import com.dortevo.spf.ui.bluetooth.devicechooser.DeviceChooserController_Factory;
import com.dortevo.spf.ui.bluetooth.devicechooser.DeviceChooserController_MembersInjector;
import com.dortevo.spf.ui.camera.CameraPreviewController;
import com.dortevo.spf.ui.camera.CameraPreviewController_MembersInjector;
import com.dortevo.spf.ui.chartcontroller.ChartController;
import com.dortevo.spf.ui.chartcontroller.ChartController_MembersInjector;
import com.dortevo.spf.ui.charttutorial.ChartTutorialController;
import com.dortevo.spf.ui.charttutorial.ChartTutorialController_MembersInjector;
import com.dortevo.spf.ui.colors.ColorZoneViewModel;
import com.dortevo.spf.ui.colors.GreenZoneController;
import com.dortevo.spf.ui.colors.GreenZoneController_MembersInjector;
import com.dortevo.spf.ui.colors.RedZoneController;
import com.dortevo.spf.ui.colors.RedZoneController_MembersInjector;
import com.dortevo.spf.ui.colors.YellowZoneController;
import com.dortevo.spf.ui.colors.YellowZoneController_MembersInjector;
import com.dortevo.spf.ui.compex.CompExController;
import com.dortevo.spf.ui.dialog.EditPipeUsageDialogController;
import com.dortevo.spf.ui.dialog.EditPipeUsageDialogController_MembersInjector;
import com.dortevo.spf.ui.dialog.SyncNfcDeviceController;
import com.dortevo.spf.ui.dialog.SyncNfcDeviceController_MembersInjector;
import com.dortevo.spf.ui.flutter.ChatBotFlutterController;
import com.dortevo.spf.ui.flutter.ChatBotFlutterController_Factory;
import com.dortevo.spf.ui.flutter.ChatBotFlutterController_MembersInjector;
import com.dortevo.spf.ui.flutter.SubscriptionController;
import com.dortevo.spf.ui.flutter.base.BaseFlutterController;
import com.dortevo.spf.ui.gains.CongratsController;
import com.dortevo.spf.ui.gains.CongratsController_MembersInjector;
import com.dortevo.spf.ui.gains.GainsController;
import com.dortevo.spf.ui.gains.GainsController_MembersInjector;
import com.dortevo.spf.ui.gains.QuoteListController;
import com.dortevo.spf.ui.gains.QuoteListController_MembersInjector;
import com.dortevo.spf.ui.gains.RewardsController;
import com.dortevo.spf.ui.gains.RewardsController_MembersInjector;
import com.dortevo.spf.ui.healthcenter.AsthmaPlanDetailController;
import com.dortevo.spf.ui.healthcenter.AsthmaPlanDetailController_MembersInjector;
import com.dortevo.spf.ui.healthcenter.HCAsthmaPlanController;
import com.dortevo.spf.ui.healthcenter.HCAsthmaPlanController_MembersInjector;
import com.dortevo.spf.ui.healthcenter.HCDataSharingController;
import com.dortevo.spf.ui.healthcenter.HCDataSharingController_MembersInjector;
import com.dortevo.spf.ui.healthcenter.HCPersonalInfoController;
import com.dortevo.spf.ui.healthcenter.HCPersonalInfoController_MembersInjector;
import com.dortevo.spf.ui.healthcenter.HealthController;
import com.dortevo.spf.ui.healthcenter.HealthController_MembersInjector;
import com.dortevo.spf.ui.login.FirstWelcomeController;
import com.dortevo.spf.ui.login.FirstWelcomeController_MembersInjector;
import com.dortevo.spf.ui.login.LoginController;
import com.dortevo.spf.ui.login.LoginController_MembersInjector;
import com.dortevo.spf.ui.login.PrivacyController;
import com.dortevo.spf.ui.login.PrivacyController_MembersInjector;
import com.dortevo.spf.ui.login.UnSupportedController;
import com.dortevo.spf.ui.login.UnSupportedController_MembersInjector;
import com.dortevo.spf.ui.login.WelcomeController;
import com.dortevo.spf.ui.login.WelcomeController_MembersInjector;
import com.dortevo.spf.ui.main.AppSettingsController;
import com.dortevo.spf.ui.main.AppSettingsController_MembersInjector;
import com.dortevo.spf.ui.main.BlowTabController;
import com.dortevo.spf.ui.main.BlowTabController_MembersInjector;
import com.dortevo.spf.ui.main.DebugController;
import com.dortevo.spf.ui.main.DebugController_MembersInjector;
import com.dortevo.spf.ui.main.PasscodeController;
import com.dortevo.spf.ui.main.PasscodeController_MembersInjector;
import com.dortevo.spf.ui.main.PersonalInfoController;
import com.dortevo.spf.ui.main.PersonalInfoController_MembersInjector;
import com.dortevo.spf.ui.main.ProfileController;
import com.dortevo.spf.ui.main.ProfileController_MembersInjector;
import com.dortevo.spf.ui.main.SetPasscodeController;
import com.dortevo.spf.ui.main.SetPasscodeController_MembersInjector;
import com.dortevo.spf.ui.main.SystemController;
import com.dortevo.spf.ui.main.SystemController_MembersInjector;
import com.dortevo.spf.ui.main.TabController;
import com.dortevo.spf.ui.onboarding.BluetoothTutorialController;
import com.dortevo.spf.ui.onboarding.BluetoothTutorialController_MembersInjector;
import com.dortevo.spf.ui.onboarding.EditPersonalBestController;
import com.dortevo.spf.ui.onboarding.EditPersonalBestController_MembersInjector;
import com.dortevo.spf.ui.onboarding.HelloController;
import com.dortevo.spf.ui.onboarding.HelloController_MembersInjector;
import com.dortevo.spf.ui.onboarding.OnboardingController;
import com.dortevo.spf.ui.onboarding.OnboardingController_MembersInjector;
import com.dortevo.spf.ui.onboarding.OnboardingResultController;
import com.dortevo.spf.ui.onboarding.OnboardingResultController_MembersInjector;
import com.dortevo.spf.ui.onboarding.TutorialController;
import com.dortevo.spf.ui.onboarding.TutorialController_MembersInjector;
import com.dortevo.spf.ui.onboarding.drpeakflow.ChooseClinicController;
import com.dortevo.spf.ui.onboarding.drpeakflow.ChooseClinicController_MembersInjector;
import com.dortevo.spf.ui.onboarding.drpeakflow.ClinicPrivacyController;
import com.dortevo.spf.ui.onboarding.drpeakflow.ClinicReadyController;
import com.dortevo.spf.ui.onboarding.drpeakflow.ClinicReadyController_MembersInjector;
import com.dortevo.spf.ui.onboarding.drpeakflow.OnboardingQuestionController;
import com.dortevo.spf.ui.onboarding.drpeakflow.OnboardingQuestionController_MembersInjector;
import com.dortevo.spf.ui.onboarding.drpeakflow.QrResultController;
import com.dortevo.spf.ui.onboarding.drpeakflow.QrResultController_MembersInjector;
import com.dortevo.spf.ui.reminder.ReminderController;
import com.dortevo.spf.ui.reminder.ReminderController_MembersInjector;
import com.dortevo.spf.ui.shareImage.ShareImageController;
import com.dortevo.spf.ui.shareImage.ShareImageController_MembersInjector;
import com.dortevo.spf.ui.survey.SurveyEndController;
import com.dortevo.spf.ui.survey.SurveyEndController_MembersInjector;
import com.dortevo.spf.ui.survey.SurveyMarketingController;
import com.dortevo.spf.ui.survey.SurveyMarketingController_MembersInjector;
import com.dortevo.spf.ui.survey.SurveyMiddleController;
import com.dortevo.spf.ui.survey.SurveyMiddleController_MembersInjector;
import com.dortevo.spf.ui.survey.SurveyStartController;
import com.dortevo.spf.ui.survey.SurveyStartController_MembersInjector;
import com.dortevo.spf.ui.tripleblow.TripleBlowReadInhalerController;
import com.dortevo.spf.ui.tripleblow.TripleBlowReadInhalerController_MembersInjector;
import com.dortevo.spf.ui.tripleblow.TripleBlowSymptomController;
import com.dortevo.spf.ui.tripleblow.TripleBlowSymptomController_MembersInjector;
import com.dortevo.spf.ui.video.VideoPlayerController;
import com.dortevo.spf.ui.video.VideoPlayerController_MembersInjector;
import com.dortevo.spf.ui.voicerecording.StartVoiceResearchDialogController;
import com.dortevo.spf.ui.voicerecording.StartVoiceResearchDialogController_MembersInjector;
import com.dortevo.spf.ui.voicerecording.VoiceRecordingController;
import com.dortevo.spf.ui.voicerecording.VoiceRecordingController_MembersInjector;
import com.dortevo.spf.ui.voicerecording.VoiceRecordingEndController;
import com.dortevo.spf.ui.voicerecording.VoiceRecordingEndController_MembersInjector;
import com.dortevo.spf.ui.voicerecording.VoiceRecordingPopUpController;
import com.dortevo.spf.ui.voicerecording.VoiceRecordingPopUpController_MembersInjector;
import com.dortevo.spf.util.AudioFocusUtility;
import com.dortevo.spf.viewmodel.blowing.BlowViewModel;
import com.dortevo.spf.viewmodel.blowing.IssuesViewModel;
import com.dortevo.spf.viewmodel.blowing.ManualBlowViewModel;
import com.dortevo.spf.viewmodel.blowing.OnBlowingResultViewModel;
import com.dortevo.spf.viewmodel.blowing.QuoteViewModel;
import com.dortevo.spf.viewmodel.bluetooth.DeviceSettingsViewModel;
import com.dortevo.spf.viewmodel.bluetooth.DeviceSettingsViewModel_Factory;
import com.dortevo.spf.viewmodel.bluetooth.DeviceSettingsViewModel_MembersInjector;
import com.dortevo.spf.viewmodel.compex.CompExViewModel;
import com.dortevo.spf.viewmodel.dialog.EditPipeUsageDialogViewModel;
import com.dortevo.spf.viewmodel.dialog.SyncNfcDeviceViewModel;
import com.dortevo.spf.viewmodel.forecast.ForecastViewModel;
import com.dortevo.spf.viewmodel.gains.CongratsViewModel;
import com.dortevo.spf.viewmodel.gains.GainsViewModel;
import com.dortevo.spf.viewmodel.gains.QuoteListViewModel;
import com.dortevo.spf.viewmodel.gains.RewardsViewModel;
import com.dortevo.spf.viewmodel.healthcenter.AsthmaPlanDetailViewModel;
import com.dortevo.spf.viewmodel.healthcenter.HCAsthmaPlanViewModel;
import com.dortevo.spf.viewmodel.healthcenter.HCDataSharingViewModel;
import com.dortevo.spf.viewmodel.healthcenter.HCPersonalInfoViewModel;
import com.dortevo.spf.viewmodel.healthcenter.HealthViewModel;
import com.dortevo.spf.viewmodel.login.LoginViewModel;
import com.dortevo.spf.viewmodel.login.WelcomeViewModel;
import com.dortevo.spf.viewmodel.main.AppSettingsViewModel;
import com.dortevo.spf.viewmodel.main.BlowingStartViewModel;
import com.dortevo.spf.viewmodel.main.DebugViewModel;
import com.dortevo.spf.viewmodel.main.PasscodeViewModel;
import com.dortevo.spf.viewmodel.main.PersonalInfoViewModel;
import com.dortevo.spf.viewmodel.main.ProfileViewModel;
import com.dortevo.spf.viewmodel.main.SetPasscodeViewModel;
import com.dortevo.spf.viewmodel.main.SystemViewModel;
import com.dortevo.spf.viewmodel.onboarding.BluetoothTutorialViewModel;
import com.dortevo.spf.viewmodel.onboarding.ChooseClinicViewModel;
import com.dortevo.spf.viewmodel.onboarding.EditPersonalBestViewModel;
import com.dortevo.spf.viewmodel.onboarding.OnboardingResultViewModel;
import com.dortevo.spf.viewmodel.onboarding.OnboardingViewModel;
import com.dortevo.spf.viewmodel.onboarding.QrResultViewModel;
import com.dortevo.spf.viewmodel.onboarding.TutorialViewModel;
import com.dortevo.spf.viewmodel.reminder.ReminderViewModel;
import com.dortevo.spf.viewmodel.survey.SurveyEndViewModel;
import com.dortevo.spf.viewmodel.survey.SurveyMarketingViewModel;
import com.dortevo.spf.viewmodel.survey.SurveyMiddleViewModel;
import com.dortevo.spf.viewmodel.survey.SurveyStartViewModel;
import com.dortevo.spf.viewmodel.tripleblow.TripleBlowReadInhalerViewModel;
import com.dortevo.spf.viewmodel.tripleblow.TripleBlowSymptomViewModel;
import com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingPopUpViewModel;
import com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingProcessViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state of its own; the private constructor leaves builder() as the only way to start a
 * graph.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Returns a fresh Builder each time. Two builds therefore give two independent graphs, each with
   * its own memoized Context, TinyDB and other app-level objects, and objects from one graph never
   * see the other's.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the graph needs. The field stays null until applicationModule is
   * called, and build() checks for exactly that.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(
        ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws a NullPointerException right here on a null module. The
      // failure therefore shows at the call site instead of later inside build(). Returning this
      // lets the calls chain, as in builder().applicationModule(m).build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws if applicationModule was never called, because every app-level provider below is
      // created from the module instance. Calling build() twice on the same Builder makes two
      // separate components that share the module object but not their memoized results.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new ApplicationComponentImpl(applicationModule);
    }
  }

  /**
   * Root of the graph: owns the app-scoped providers and serves as the parent that each
   * ControllerComponentImpl reads them from. It never creates view models itself. It only fills
   * MainActivity and spawns controller components.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Self-reference passed into each controller component by plus(), so those components can
     * reach the provider fields below without a separate handle.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Each provider field is assigned once in initialize() and wraps a module factory in
     * DoubleCheck. The first get() runs the module method, and every later get() returns that same
     * object. So every controller, view model and the activity that asks for the Context gets one
     * shared instance within this component.
     */
    private Provider<Context> provideAppContextProvider;

    private Provider<FirestoreFactory> provideFirestoreFactoryProvider;

    private Provider<TinyDB> provideTinyDBProvider;

    /**
     * Created from the module alone, with no Context provider, so building it does not depend on
     * the app Context being ready. The one memoized instance goes to the onboarding, tutorial,
     * blowing, result and system view models.
     */
    private Provider<MicrophoneSignalProcessInterface>
        provideMicrophoneSignalProcessInterfaceProvider;

    /**
     * Like the microphone provider, this takes only the module. Every view model and controller
     * that lists SpfEncryptDataInterface receives this same memoized object. That includes
     * Welcome, Login, Passcode, Tutorial, BluetoothTutorial, BlowTab, SyncNfcDevice and
     * VoiceRecordingEnd.
     */
    private Provider<SpfEncryptDataInterface> provideSpfEncryptDataInterfaceProvider;

    /**
     * Shares the Context provider with FirestoreFactory and TinyDB. Its one instance goes to
     * EditPersonalBestController, HCPersonalInfoViewModel and ChatBotFlutterController.
     */
    private Provider<LocalStorage> provideLocalStorageProvider;

    private ApplicationComponentImpl(ApplicationModule applicationModuleParam) {
      // All wiring happens before the constructor returns and before build() hands the object out.
      // So every provider field is already set by the time inject or plus can be called.
      initialize(applicationModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam) {
      // Must be assigned first. The FirestoreFactory, TinyDB and LocalStorage factories below
      // receive this field's current value when they are created. If this line ran after them,
      // they would be handed null instead of a provider.
      this.provideAppContextProvider = DoubleCheck.provider(ApplicationModule_ProvideAppContextFactory.create(applicationModuleParam));
      // DoubleCheck makes creation lazy. FirestoreFactory is not built here but on the first
      // get(), which by then can also resolve the Context through the provider passed in.
      this.provideFirestoreFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideFirestoreFactoryFactory.create(applicationModuleParam, provideAppContextProvider));
      // TinyDB is the most widely shared app-level object. Nearly every controller and many view
      // models hold this one instance, so state written through any of them lives in the same
      // object.
      this.provideTinyDBProvider = DoubleCheck.provider(ApplicationModule_ProvideTinyDBFactory.create(applicationModuleParam, provideAppContextProvider));
      // These two providers take no dependency besides the module. Their position relative to the
      // Context-based providers does not matter, only that they are set before any inject call.
      this.provideMicrophoneSignalProcessInterfaceProvider = DoubleCheck.provider(ApplicationModule_ProvideMicrophoneSignalProcessInterfaceFactory.create(applicationModuleParam));
      this.provideSpfEncryptDataInterfaceProvider = DoubleCheck.provider(ApplicationModule_ProvideSpfEncryptDataInterfaceFactory.create(applicationModuleParam));
      // Last app-level object wired. Like TinyDB, it depends on the Context provider, which must
      // already be assigned above.
      this.provideLocalStorageProvider = DoubleCheck.provider(ApplicationModule_ProvideLocalStorageFactory.create(applicationModuleParam, provideAppContextProvider));
    }

    /**
     * Does nothing to the SpfApp instance; no field of it is set by this call.
     */
    @Override
    public void inject(SpfApp spfApp) {
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public ControllerComponent plus(ControllerModule controllerModule) {
      // Rejects a null module with a NullPointerException. Every router, controller and activity
      // handed to view models is read from this module, so a null would otherwise surface later.
      Preconditions.checkNotNull(controllerModule);
      return new ControllerComponentImpl(applicationComponentImpl, controllerModule);
    }

    /**
     * Sets the activity's FirestoreFactory and TinyDB fields to the memoized app-level instances.
     * These are the same objects every controller injected later will hold.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectFirestoreFactory(instance, provideFirestoreFactoryProvider.get());
      MainActivity_MembersInjector.injectTinyDB(instance, provideTinyDBProvider.get());
      return instance;
    }
  }

  /**
   * Controller-level graph. Unlike its parent, it has no provider fields, so every helper method
   * below constructs a new object per call. App-level objects are fetched through
   * applicationComponentImpl, and the router, controller and activity come from controllerModule.
   */
  private static final class ControllerComponentImpl implements ControllerComponent {
    /**
     * Source of the router, the controller object and the activity passed into view models. Each
     * use goes back to the module instead of storing a result in this class.
     */
    private final ControllerModule controllerModule;

    private final ControllerComponentImpl controllerComponentImpl = this;

    /**
     * Parent component whose memoized providers supply the Context, TinyDB, FirestoreFactory,
     * LocalStorage and both signal objects to everything built here.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    private ControllerComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ControllerModule controllerModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      this.controllerModule = controllerModuleParam;
    }

    /**
     * Builds a fresh ReminderViewModel from the module's router, the app Context and the shared
     * TinyDB. ReminderController gets this view model plus the same TinyDB directly, so both hold
     * one store.
     */
    private ReminderViewModel reminderViewModel() {
      return new ReminderViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get());
    }

    /**
     * Returns a new watcher on every call. Two callers in one injection, such as a controller's
     * base fields and its view model, never share a watcher, and state kept in one is not in the
     * other. The watcher takes the shared Context and TinyDB.
     */
    private BluetoothConnectionWatcher bluetoothConnectionWatcher() {
      return new BluetoothConnectionWatcher(applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get());
    }

    /**
     * Each call wraps the shared Context in a new DeviceWatcher. Onboarding, tutorial, blowing,
     * issues and device settings code all get separate ones.
     */
    private DeviceWatcher deviceWatcher() {
      return new DeviceWatcher(applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * New AudioFocusUtility per call. OnboardingViewModel, BlowingStartViewModel and BlowViewModel
     * each get their own instance around the same Context.
     */
    private AudioFocusUtility audioFocusUtility() {
      return new AudioFocusUtility(applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Combines the module's router with TinyDB, Context and the microphone object, plus a fresh
     * BluetoothConnectionWatcher, DeviceWatcher and AudioFocusUtility built only for this view
     * model. Arguments are passed positionally, so they must stay in the constructor's order.
     */
    private OnboardingViewModel onboardingViewModel() {
      return new OnboardingViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get(), bluetoothConnectionWatcher(), deviceWatcher(), audioFocusUtility());
    }

    /**
     * Takes FirestoreFactory first and router second, unlike most view models here, which put the
     * router or Context first. The TinyDB passed here is the same one OnboardingResultController
     * receives directly.
     */
    private OnboardingResultViewModel onboardingResultViewModel() {
      return new OnboardingResultViewModel(applicationComponentImpl.provideFirestoreFactoryProvider.get(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get());
    }

    /**
     * ChargerWatcher, like the other watchers, is unscoped. Each view model that lists one gets
     * its own instance bound to the app Context.
     */
    private ChargerWatcher chargerWatcher() {
      return new ChargerWatcher(applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * UsbWatcher follows the same rule: a fresh object per call. Tutorial, BlowingStart, Issues
     * and BluetoothTutorial view models each hold a separate one.
     */
    private UsbWatcher usbWatcher() {
      return new UsbWatcher(applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Takes both app-level signal objects and three fresh watchers: device, charger and USB, but
     * no Bluetooth watcher. TutorialController and ChartTutorialController both call this method,
     * so each holds its own TutorialViewModel.
     */
    private TutorialViewModel tutorialViewModel() {
      return new TutorialViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get(), applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get(), deviceWatcher(), chargerWatcher(), usbWatcher());
    }

    /**
     * Needs only the Context and the router, in that order, which is the reverse of
     * ReminderViewModel's router-first order.
     */
    private EditPersonalBestViewModel editPersonalBestViewModel() {
      return new EditPersonalBestViewModel(applicationComponentImpl.provideAppContextProvider.get(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * Receives the module's controller as well as its router; both come from the same
     * ControllerModule given to plus(). FirestoreFactory and Context are the app-level instances.
     */
    private ProfileViewModel profileViewModel() {
      return new ProfileViewModel(applicationComponentImpl.provideFirestoreFactoryProvider.get(), ControllerModule_ProvideControllerFactory.provideController(controllerModule), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Built with its constructor directly from Context, TinyDB and the module's controller.
     * ProfileController, ChartController and GainsController each trigger a separate call, so each
     * screen gets a distinct SubscriptionController tied to its own module's controller.
     */
    private SubscriptionController subscriptionController() {
      return new SubscriptionController(applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), ControllerModule_ProvideControllerFactory.provideController(controllerModule));
    }

    /**
     * Five arguments: FirestoreFactory, TinyDB, router, Context and the microphone object.
     * BlowingResultController gets this along with the same TinyDB directly.
     */
    private OnBlowingResultViewModel onBlowingResultViewModel() {
      return new OnBlowingResultViewModel(applicationComponentImpl.provideFirestoreFactoryProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get());
    }

    /**
     * The widest constructor call in this class, with ten arguments. Context, FirestoreFactory,
     * TinyDB and the microphone object are app-level. The charger, Bluetooth, device and USB
     * watchers and the AudioFocusUtility are built fresh, and the router comes from the module.
     */
    private BlowingStartViewModel blowingStartViewModel() {
      return new BlowingStartViewModel(applicationComponentImpl.provideAppContextProvider.get(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideFirestoreFactoryProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), chargerWatcher(), bluetoothConnectionWatcher(), deviceWatcher(), usbWatcher(), applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get(), audioFocusUtility());
    }

    /**
     * Green, yellow and red zone controllers each call this. The three screens therefore hold
     * three separate ColorZoneViewModel objects that share only the Context and FirestoreFactory.
     */
    private ColorZoneViewModel colorZoneViewModel() {
      return new ColorZoneViewModel(applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get());
    }

    /**
     * Gets a fresh Bluetooth watcher, device watcher and audio focus helper, but no charger or USB
     * watcher, unlike BlowingStartViewModel. BlowController receives only this view model, so
     * every watcher it uses lives inside it.
     */
    private BlowViewModel blowViewModel() {
      return new BlowViewModel(applicationComponentImpl.provideFirestoreFactoryProvider.get(), bluetoothConnectionWatcher(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get(), deviceWatcher(), audioFocusUtility());
    }

    /**
     * The only view model built with controllerModule.provideActivity(), which is called directly
     * on the module instance instead of through a static helper. It also takes
     * SpfEncryptDataInterface and TinyDB, and WelcomeController receives the same TinyDB.
     */
    private WelcomeViewModel welcomeViewModel() {
      return new WelcomeViewModel(applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), controllerModule.provideActivity(), applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get(), applicationComponentImpl.provideTinyDBProvider.get());
    }

    /**
     * Takes FirestoreFactory, router, Context and SpfEncryptDataInterface but no TinyDB.
     * LoginController receives nothing besides this view model.
     */
    private LoginViewModel loginViewModel() {
      return new LoginViewModel(applicationComponentImpl.provideFirestoreFactoryProvider.get(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get());
    }

    /**
     * ForecastViewModel and CompExViewModel take the same three app-level objects in the same
     * order. This one is built only while injecting ChartController.
     */
    private ForecastViewModel forecastViewModel() {
      return new ForecastViewModel(applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get());
    }

    /**
     * Like ForecastViewModel, this is built only for ChartController. The inject method for
     * CompExController sets nothing, so a CompExViewModel is handed out only through
     * ChartController's fields.
     */
    private CompExViewModel compExViewModel() {
      return new CompExViewModel(applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get());
    }

    /**
     * AppSettingsController also receives TinyDB and Context directly, the same instances passed
     * into this view model.
     */
    private AppSettingsViewModel appSettingsViewModel() {
      return new AppSettingsViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get());
    }

    /**
     * PersonalInfoViewModel needs only the router and Context. PersonalInfoController receives
     * nothing besides it.
     */
    private PersonalInfoViewModel personalInfoViewModel() {
      return new PersonalInfoViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * SetPasscodeViewModel has the same router and Context pair as PersonalInfoViewModel.
     */
    private SetPasscodeViewModel setPasscodeViewModel() {
      return new SetPasscodeViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Differs from SetPasscodeViewModel only by also taking the shared SpfEncryptDataInterface.
     */
    private PasscodeViewModel passcodeViewModel() {
      return new PasscodeViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get());
    }

    /**
     * CongratsViewModel depends only on the router, which is its sole link to the rest of the
     * graph.
     */
    private CongratsViewModel congratsViewModel() {
      return new CongratsViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * GainsViewModel also receives the module's controller. GainsController separately receives
     * FirestoreFactory and a fresh SubscriptionController that is built from the same module's
     * controller.
     */
    private GainsViewModel gainsViewModel() {
      return new GainsViewModel(applicationComponentImpl.provideFirestoreFactoryProvider.get(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get(), ControllerModule_ProvideControllerFactory.provideController(controllerModule));
    }

    private RewardsViewModel rewardsViewModel() {
      return new RewardsViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get());
    }

    /**
     * QuoteViewModel and QuoteListViewModel, like CongratsViewModel, take only the router. Their
     * controllers get FirestoreFactory directly instead.
     */
    private QuoteViewModel quoteViewModel() {
      return new QuoteViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    private QuoteListViewModel quoteListViewModel() {
      return new QuoteListViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * Gets all four watcher types, each freshly built. None is shared with IssuesController, which
     * receives only this view model and TinyDB.
     */
    private IssuesViewModel issuesViewModel() {
      return new IssuesViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideAppContextProvider.get(), deviceWatcher(), bluetoothConnectionWatcher(), chargerWatcher(), usbWatcher());
    }

    /**
     * SurveyStartViewModel and SurveyEndViewModel need only the Context. The middle and marketing
     * steps also take the router, FirestoreFactory and TinyDB.
     */
    private SurveyStartViewModel surveyStartViewModel() {
      return new SurveyStartViewModel(applicationComponentImpl.provideAppContextProvider.get());
    }

    private SurveyMiddleViewModel surveyMiddleViewModel() {
      return new SurveyMiddleViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get(), applicationComponentImpl.provideTinyDBProvider.get());
    }

    private SurveyEndViewModel surveyEndViewModel() {
      return new SurveyEndViewModel(applicationComponentImpl.provideAppContextProvider.get());
    }

    private SurveyMarketingViewModel surveyMarketingViewModel() {
      return new SurveyMarketingViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get(), applicationComponentImpl.provideTinyDBProvider.get());
    }

    /**
     * Also receives the app-wide microphone object, the same instance held by the onboarding,
     * tutorial and blowing view models.
     */
    private SystemViewModel systemViewModel() {
      return new SystemViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get());
    }

    /**
     * Needs only TinyDB. DebugController receives that same TinyDB too, so the controller and view
     * model hold one object.
     */
    private DebugViewModel debugViewModel() {
      return new DebugViewModel(applicationComponentImpl.provideTinyDBProvider.get());
    }

    private HealthViewModel healthViewModel() {
      return new HealthViewModel(applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * SyncNfcDevice, EditPipeUsageDialog and both TripleBlow view models take identical arguments
     * in identical order: FirestoreFactory, TinyDB, the module's controller, the router and the
     * Context.
     */
    private SyncNfcDeviceViewModel syncNfcDeviceViewModel() {
      return new SyncNfcDeviceViewModel(applicationComponentImpl.provideFirestoreFactoryProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), ControllerModule_ProvideControllerFactory.provideController(controllerModule), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get());
    }

    private EditPipeUsageDialogViewModel editPipeUsageDialogViewModel() {
      return new EditPipeUsageDialogViewModel(applicationComponentImpl.provideFirestoreFactoryProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), ControllerModule_ProvideControllerFactory.provideController(controllerModule), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Takes Context, FirestoreFactory and TinyDB, with no router. VoiceRecordingController gets
     * this plus the Context directly.
     */
    private VoiceRecordingProcessViewModel voiceRecordingProcessViewModel() {
      return new VoiceRecordingProcessViewModel(applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get(), applicationComponentImpl.provideTinyDBProvider.get());
    }

    /**
     * Creates a DeviceChooserController with its no-argument factory and then fills its fields
     * through the shared helper. It is called only while building a ChatBotFlutterController,
     * whereas inject(DeviceChooserController) fills an instance created elsewhere.
     */
    private DeviceChooserController deviceChooserController() {
      return injectDeviceChooserController(DeviceChooserController_Factory.newInstance());
    }

    /**
     * Same two-step pattern as deviceChooserController(): construct with no arguments, then
     * inject. It is also used only for the ChatBotFlutterController's nested field.
     */
    private BluetoothConnectTutorialController bluetoothConnectTutorialController() {
      return injectBluetoothConnectTutorialController(BluetoothConnectTutorialController_Factory.newInstance());
    }

    /**
     * The only view model that takes LocalStorage. It is built both for HCPersonalInfoController
     * and inside every ChatBotFlutterController, each time as a new object.
     */
    private HCPersonalInfoViewModel hCPersonalInfoViewModel() {
      return new HCPersonalInfoViewModel(applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get(), applicationComponentImpl.provideLocalStorageProvider.get(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * Creation happens in two phases. The factory calls the constructor with the router, TinyDB
     * and two fresh watchers, then injectDeviceSettingsViewModel sets the Context field. The
     * Context is therefore unavailable inside the constructor and only present once this method
     * returns.
     */
    private DeviceSettingsViewModel deviceSettingsViewModel() {
      return injectDeviceSettingsViewModel(DeviceSettingsViewModel_Factory.newInstance(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideTinyDBProvider.get(), deviceWatcher(), bluetoothConnectionWatcher()));
    }

    /**
     * Constructs the controller with Context and TinyDB, then injects its members. That injection
     * builds a DeviceChooserController, a BluetoothConnectTutorialController, an
     * HCPersonalInfoViewModel and a DeviceSettingsViewModel. The OnboardingQuestion, ChooseClinic
     * and ClinicReady controllers each get their own complete tree.
     */
    private ChatBotFlutterController chatBotFlutterController() {
      return injectChatBotFlutterController(ChatBotFlutterController_Factory.newInstance(applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get()));
    }

    /**
     * ChooseClinic, HCAsthmaPlan, HCDataSharing, AsthmaPlanDetail and QrResult view models share
     * one argument pattern: Context, TinyDB, FirestoreFactory and then the router.
     */
    private ChooseClinicViewModel chooseClinicViewModel() {
      return new ChooseClinicViewModel(applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    private HCAsthmaPlanViewModel hCAsthmaPlanViewModel() {
      return new HCAsthmaPlanViewModel(applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    private HCDataSharingViewModel hCDataSharingViewModel() {
      return new HCDataSharingViewModel(applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    private AsthmaPlanDetailViewModel asthmaPlanDetailViewModel() {
      return new AsthmaPlanDetailViewModel(applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * Same five-argument pattern as SyncNfcDeviceViewModel. TripleBlowSymptomController also
     * receives the same TinyDB and FirestoreFactory directly.
     */
    private TripleBlowSymptomViewModel tripleBlowSymptomViewModel() {
      return new TripleBlowSymptomViewModel(applicationComponentImpl.provideFirestoreFactoryProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), ControllerModule_ProvideControllerFactory.provideController(controllerModule), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get());
    }

    private TripleBlowReadInhalerViewModel tripleBlowReadInhalerViewModel() {
      return new TripleBlowReadInhalerViewModel(applicationComponentImpl.provideFirestoreFactoryProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), ControllerModule_ProvideControllerFactory.provideController(controllerModule), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Nine arguments, including all four watcher types and both app-level signal objects.
     * BluetoothTutorialController also gets a separate BluetoothConnectionWatcher in its
     * BaseBTController fields, so two Bluetooth watchers exist per screen.
     */
    private BluetoothTutorialViewModel bluetoothTutorialViewModel() {
      return new BluetoothTutorialViewModel(ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get(), applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get(), bluetoothConnectionWatcher(), deviceWatcher(), chargerWatcher(), usbWatcher());
    }

    private QrResultViewModel qrResultViewModel() {
      return new QrResultViewModel(applicationComponentImpl.provideAppContextProvider.get(), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * Has no watchers and no microphone object, unlike BlowViewModel, and takes only Context,
     * router, TinyDB and FirestoreFactory.
     */
    private ManualBlowViewModel manualBlowViewModel() {
      return new ManualBlowViewModel(applicationComponentImpl.provideAppContextProvider.get(), ControllerModule_ProvideRouterFactory.provideRouter(controllerModule), applicationComponentImpl.provideTinyDBProvider.get(), applicationComponentImpl.provideFirestoreFactoryProvider.get());
    }

    /**
     * Does nothing: no field of CompExController is set, even though this class can build a
     * CompExViewModel for ChartController.
     */
    @Override
    public void inject(CompExController compExController) {
    }

    @Override
    public void inject(ReminderController reminderController) {
      injectReminderController(reminderController);
    }

    @Override
    public void inject(OnboardingController onboardingController) {
      injectOnboardingController(onboardingController);
    }

    @Override
    public void inject(OnboardingResultController onboardingResultController) {
      injectOnboardingResultController(onboardingResultController);
    }

    @Override
    public void inject(TutorialController tutorialController) {
      // TutorialController gets the TutorialViewModel and TinyDB; the chart tutorial below gets
      // only a separate view model.
      injectTutorialController(tutorialController);
    }

    @Override
    public void inject(ChartTutorialController chartTutorialController) {
      injectChartTutorialController(chartTutorialController);
    }

    @Override
    public void inject(EditPersonalBestController editPersonalBestController) {
      injectEditPersonalBestController(editPersonalBestController);
    }

    @Override
    public void inject(ProfileController profileController) {
      injectProfileController(profileController);
    }

    @Override
    public void inject(HelloController helloController) {
      injectHelloController(helloController);
    }

    /**
     * Does nothing to the instance. Overloads are chosen from the argument's static type at
     * compile time, so a ChatBotFlutterController passed as that type reaches the
     * ChatBotFlutterController overload further down, not this one.
     */
    @Override
    public void inject(BaseFlutterController baseFlutterController) {
    }

    @Override
    public void inject(BlowingResultController blowingResultController) {
      injectBlowingResultController(blowingResultController);
    }

    @Override
    public void inject(BlowTabController blowTabController) {
      injectBlowTabController(blowTabController);
    }

    @Override
    public void inject(GreenZoneController greenZoneController) {
      injectGreenZoneController(greenZoneController);
    }

    @Override
    public void inject(YellowZoneController yellowZoneController) {
      injectYellowZoneController(yellowZoneController);
    }

    @Override
    public void inject(RedZoneController redZoneController) {
      injectRedZoneController(redZoneController);
    }

    @Override
    public void inject(BlowController blowController) {
      injectBlowController(blowController);
    }

    @Override
    public void inject(WelcomeController welcomeController) {
      injectWelcomeController(welcomeController);
    }

    @Override
    public void inject(FirstWelcomeController firstWelcomeController) {
      injectFirstWelcomeController(firstWelcomeController);
    }

    @Override
    public void inject(LoginController loginController) {
      injectLoginController(loginController);
    }

    @Override
    public void inject(ChartController chartController) {
      injectChartController(chartController);
    }

    @Override
    public void inject(AppSettingsController appSettingsController) {
      injectAppSettingsController(appSettingsController);
    }

    @Override
    public void inject(PersonalInfoController personalInfoController) {
      injectPersonalInfoController(personalInfoController);
    }

    @Override
    public void inject(SetPasscodeController setPasscodeController) {
      injectSetPasscodeController(setPasscodeController);
    }

    @Override
    public void inject(PasscodeController passcodeController) {
      injectPasscodeController(passcodeController);
    }

    @Override
    public void inject(CongratsController congratsController) {
      injectCongratsController(congratsController);
    }

    @Override
    public void inject(GainsController gainsController) {
      injectGainsController(gainsController);
    }

    @Override
    public void inject(RewardsController rewardsController) {
      injectRewardsController(rewardsController);
    }

    @Override
    public void inject(QuoteController quoteController) {
      injectQuoteController(quoteController);
    }

    @Override
    public void inject(QuoteListController quoteListController) {
      injectQuoteListController(quoteListController);
    }

    @Override
    public void inject(IssuesController issuesController) {
      injectIssuesController(issuesController);
    }

    @Override
    public void inject(PrivacyController privacyController) {
      injectPrivacyController(privacyController);
    }

    @Override
    public void inject(UnSupportedController unSupportedController) {
      injectUnSupportedController(unSupportedController);
    }

    @Override
    public void inject(SurveyStartController surveyStartController) {
      injectSurveyStartController(surveyStartController);
    }

    @Override
    public void inject(SurveyMiddleController surveyMiddleController) {
      injectSurveyMiddleController(surveyMiddleController);
    }

    @Override
    public void inject(SurveyEndController surveyEndController) {
      injectSurveyEndController(surveyEndController);
    }

    @Override
    public void inject(SurveyMarketingController surveyMarketingController) {
      injectSurveyMarketingController(surveyMarketingController);
    }

    @Override
    public void inject(SystemController systemController) {
      injectSystemController(systemController);
    }

    @Override
    public void inject(DebugController debugController) {
      injectDebugController(debugController);
    }

    @Override
    public void inject(HealthController healthController) {
      injectHealthController(healthController);
    }

    @Override
    public void inject(SyncNfcDeviceController syncNfcDeviceController) {
      injectSyncNfcDeviceController(syncNfcDeviceController);
    }

    @Override
    public void inject(EditPipeUsageDialogController editPipeUsageDialogController) {
      injectEditPipeUsageDialogController(editPipeUsageDialogController);
    }

    @Override
    public void inject(StartVoiceResearchDialogController startVoiceResearchDialogController) {
      injectStartVoiceResearchDialogController(startVoiceResearchDialogController);
    }

    @Override
    public void inject(VoiceRecordingController voiceRecordingController) {
      injectVoiceRecordingController(voiceRecordingController);
    }

    @Override
    public void inject(VoiceRecordingEndController voiceRecordingEndController) {
      injectVoiceRecordingEndController(voiceRecordingEndController);
    }

    @Override
    public void inject(VoiceRecordingPopUpController voiceRecordingPopUpController) {
      injectVoiceRecordingPopUpController(voiceRecordingPopUpController);
    }

    @Override
    public void inject(PBSuggestionController pbSuggestionController) {
      injectPBSuggestionController(pbSuggestionController);
    }

    /**
     * Does nothing: no field of TabController is set.
     */
    @Override
    public void inject(TabController tabController) {
    }

    @Override
    public void inject(OnboardingQuestionController onboardingQuestionController) {
      injectOnboardingQuestionController(onboardingQuestionController);
    }

    @Override
    public void inject(ChooseClinicController chooseClinicController) {
      injectChooseClinicController(chooseClinicController);
    }

    /**
     * Does nothing: no field of ClinicPrivacyController is set.
     */
    @Override
    public void inject(ClinicPrivacyController clinicPrivacyController) {
    }

    @Override
    public void inject(ClinicReadyController clinicReadyController) {
      injectClinicReadyController(clinicReadyController);
    }

    @Override
    public void inject(HCAsthmaPlanController HCAsthmaPlanController) {
      injectHCAsthmaPlanController(HCAsthmaPlanController);
    }

    @Override
    public void inject(HCPersonalInfoController hcPersonalInfo) {
      injectHCPersonalInfoController(hcPersonalInfo);
    }

    @Override
    public void inject(HCDataSharingController hcDataSharing) {
      injectHCDataSharingController(hcDataSharing);
    }

    @Override
    public void inject(AsthmaPlanDetailController asthmaPlanDetailController) {
      injectAsthmaPlanDetailController(asthmaPlanDetailController);
    }

    @Override
    public void inject(TripleBlowSymptomController tripleBlowSymptomController) {
      injectTripleBlowSymptomController(tripleBlowSymptomController);
    }

    @Override
    public void inject(TripleBlowReadInhalerController tripleBlowReadInhalerController) {
      injectTripleBlowReadInhalerController(tripleBlowReadInhalerController);
    }

    /**
     * Fills a DeviceChooserController created outside this class. The same helper also completes
     * the instances built here for ChatBotFlutterController.
     */
    @Override
    public void inject(DeviceChooserController deviceChooserController) {
      injectDeviceChooserController(deviceChooserController);
    }

    @Override
    public void inject(BluetoothTutorialController bluetoothTutorialController) {
      injectBluetoothTutorialController(bluetoothTutorialController);
    }

    @Override
    public void inject(BluetoothConnectTutorialController bluetoothConnectTutorialController) {
      injectBluetoothConnectTutorialController(bluetoothConnectTutorialController);
    }

    @Override
    public void inject(BluetoothConnectionSuccessController bluetoothConnectionSuccessController) {
      injectBluetoothConnectionSuccessController(bluetoothConnectionSuccessController);
    }

    @Override
    public void inject(BluetoothConnectionUnsuccessController bluetoothConnectionUnsuccessController) {
      injectBluetoothConnectionUnsuccessController(bluetoothConnectionUnsuccessController);
    }

    @Override
    public void inject(DeviceSettingsController deviceSettingsController) {
      // Sets the BaseBTController fields and then the DeviceSettingsViewModel and TinyDB.
      injectDeviceSettingsController(deviceSettingsController);
    }

    @Override
    public void inject(QrResultController qrResultController) {
      injectQrResultController(qrResultController);
    }

    @Override
    public void inject(ShareImageController shareImageController) {
      injectShareImageController(shareImageController);
    }

    @Override
    public void inject(ManualBlowController manualBlowController) {
      injectManualBlowController(manualBlowController);
    }

    @Override
    public void inject(VideoPlayerController videoPlayerController) {
      injectVideoPlayerController(videoPlayerController);
    }

    @Override
    public void inject(CameraPreviewController cameraPreviewController) {
      injectCameraPreviewController(cameraPreviewController);
    }

    @Override
    public void inject(BluetoothHardwareTutorialController bluetoothHardwareTutorialController) {
      injectBluetoothHardwareTutorialController(bluetoothHardwareTutorialController);
    }

    /**
     * Fills an existing ChatBotFlutterController's fields but, unlike chatBotFlutterController(),
     * does not construct one. The constructor's Context and TinyDB come from whoever built the
     * instance.
     */
    @Override
    public void inject(ChatBotFlutterController chatBotFlutterController) {
      injectChatBotFlutterController(chatBotFlutterController);
    }

    /**
     * The controller and its view model receive the same TinyDB object because the provider is
     * memoized.
     */
    private ReminderController injectReminderController(ReminderController instance) {
      ReminderController_MembersInjector.injectReminderViewModel(instance, reminderViewModel());
      ReminderController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * OnboardingController receives only the view model. Every watcher and signal object it uses
     * sits inside that view model.
     */
    private OnboardingController injectOnboardingController(OnboardingController instance) {
      OnboardingController_MembersInjector.injectOnboardingViewModel(instance, onboardingViewModel());
      return instance;
    }

    /**
     * The controller and its view model hold the same TinyDB and FirestoreFactory objects. The
     * view model gets them through its constructor, and the controller through field setters.
     */
    private OnboardingResultController injectOnboardingResultController(OnboardingResultController instance) {
      OnboardingResultController_MembersInjector.injectOnboardingResultViewModel(instance, onboardingResultViewModel());
      OnboardingResultController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      OnboardingResultController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    private TutorialController injectTutorialController(TutorialController instance) {
      TutorialController_MembersInjector.injectTutorialViewModel(instance, tutorialViewModel());
      TutorialController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Reuses tutorialViewModel() but gets a TutorialViewModel separate from any
     * TutorialController's, and no direct TinyDB field.
     */
    private ChartTutorialController injectChartTutorialController(ChartTutorialController instance) {
      ChartTutorialController_MembersInjector.injectTutorialViewModel(instance, tutorialViewModel());
      return instance;
    }

    /**
     * Besides the view model, the controller gets LocalStorage and TinyDB directly, the same
     * instances held app-wide.
     */
    private EditPersonalBestController injectEditPersonalBestController(EditPersonalBestController instance) {
      EditPersonalBestController_MembersInjector.injectEditPersonalBestViewModel(instance, editPersonalBestViewModel());
      EditPersonalBestController_MembersInjector.injectLocalStorage(instance, applicationComponentImpl.provideLocalStorageProvider.get());
      EditPersonalBestController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Sets four fields: the view model, FirestoreFactory, TinyDB and a new SubscriptionController.
     * The view model and the SubscriptionController each received the module's controller when
     * they were built.
     */
    private ProfileController injectProfileController(ProfileController instance) {
      ProfileController_MembersInjector.injectProfileViewModel(instance, profileViewModel());
      ProfileController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      ProfileController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      ProfileController_MembersInjector.injectSubscriptionController(instance, subscriptionController());
      return instance;
    }

    /**
     * HelloController gets only the shared TinyDB.
     */
    private HelloController injectHelloController(HelloController instance) {
      HelloController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    private BlowingResultController injectBlowingResultController(BlowingResultController instance) {
      BlowingResultController_MembersInjector.injectOnBlowingResultViewModel(instance, onBlowingResultViewModel());
      BlowingResultController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * BaseBTController fields are set before the subclass's own. The watcher set here is a
     * different object from the one inside blowingStartViewModel(), so state kept in one is not in
     * the other. This controller also gets TinyDB, FirestoreFactory and SpfEncryptDataInterface
     * directly.
     */
    private BlowTabController injectBlowTabController(BlowTabController instance) {
      BaseBTController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcher());
      BlowTabController_MembersInjector.injectBlowingStartViewModel(instance, blowingStartViewModel());
      BlowTabController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      BlowTabController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      BlowTabController_MembersInjector.injectSpfEncryptDataInterface(instance, applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get());
      return instance;
    }

    /**
     * Each zone controller stores its view model through a field called Vm. Yellow and red follow
     * the same pattern, each with its own ColorZoneViewModel.
     */
    private GreenZoneController injectGreenZoneController(GreenZoneController instance) {
      GreenZoneController_MembersInjector.injectVm(instance, colorZoneViewModel());
      return instance;
    }

    private YellowZoneController injectYellowZoneController(YellowZoneController instance) {
      YellowZoneController_MembersInjector.injectVm(instance, colorZoneViewModel());
      return instance;
    }

    private RedZoneController injectRedZoneController(RedZoneController instance) {
      RedZoneController_MembersInjector.injectVm(instance, colorZoneViewModel());
      return instance;
    }

    /**
     * BlowController receives only its view model, which carries the Bluetooth watcher, device
     * watcher and audio focus helper.
     */
    private BlowController injectBlowController(BlowController instance) {
      BlowController_MembersInjector.injectBlowViewModel(instance, blowViewModel());
      return instance;
    }

    /**
     * The controller and WelcomeViewModel share one TinyDB. The view model alone gets the activity
     * and SpfEncryptDataInterface.
     */
    private WelcomeController injectWelcomeController(WelcomeController instance) {
      WelcomeController_MembersInjector.injectWelcomeViewModel(instance, welcomeViewModel());
      WelcomeController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * No view model here: FirestoreFactory and TinyDB are set directly on the controller.
     */
    private FirstWelcomeController injectFirstWelcomeController(FirstWelcomeController instance) {
      FirstWelcomeController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      FirstWelcomeController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    private LoginController injectLoginController(LoginController instance) {
      LoginController_MembersInjector.injectLoginViewModel(instance, loginViewModel());
      return instance;
    }

    /**
     * Sets five fields: TinyDB, FirestoreFactory, a new SubscriptionController, a
     * ForecastViewModel and a CompExViewModel. Both view models receive the same TinyDB and
     * FirestoreFactory as the controller.
     */
    private ChartController injectChartController(ChartController instance) {
      ChartController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      ChartController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      ChartController_MembersInjector.injectSubscriptionController(instance, subscriptionController());
      ChartController_MembersInjector.injectForecastViewModel(instance, forecastViewModel());
      ChartController_MembersInjector.injectCompExViewModel(instance, compExViewModel());
      return instance;
    }

    /**
     * The Context set directly on the controller is the same app-level instance passed into
     * AppSettingsViewModel.
     */
    private AppSettingsController injectAppSettingsController(AppSettingsController instance) {
      AppSettingsController_MembersInjector.injectAppSettingsViewModel(instance, appSettingsViewModel());
      AppSettingsController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      AppSettingsController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      return instance;
    }

    private PersonalInfoController injectPersonalInfoController(PersonalInfoController instance) {
      PersonalInfoController_MembersInjector.injectPersonalInfoViewModel(instance, personalInfoViewModel());
      return instance;
    }

    private SetPasscodeController injectSetPasscodeController(SetPasscodeController instance) {
      SetPasscodeController_MembersInjector.injectSetPasscodeViewModel(instance, setPasscodeViewModel());
      return instance;
    }

    private PasscodeController injectPasscodeController(PasscodeController instance) {
      PasscodeController_MembersInjector.injectPasscodeViewModel(instance, passcodeViewModel());
      return instance;
    }

    private CongratsController injectCongratsController(CongratsController instance) {
      CongratsController_MembersInjector.injectCongratsViewModel(instance, congratsViewModel());
      return instance;
    }

    /**
     * The view model and the new SubscriptionController were both built from the module's
     * controller. FirestoreFactory is the shared instance.
     */
    private GainsController injectGainsController(GainsController instance) {
      GainsController_MembersInjector.injectGainsViewModel(instance, gainsViewModel());
      GainsController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      GainsController_MembersInjector.injectSubscriptionController(instance, subscriptionController());
      return instance;
    }

    private RewardsController injectRewardsController(RewardsController instance) {
      RewardsController_MembersInjector.injectRewardsViewModel(instance, rewardsViewModel());
      return instance;
    }

    /**
     * QuoteController and QuoteListController take FirestoreFactory on the controller, since their
     * view models take only the router.
     */
    private QuoteController injectQuoteController(QuoteController instance) {
      QuoteController_MembersInjector.injectQuoteViewModel(instance, quoteViewModel());
      QuoteController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    private QuoteListController injectQuoteListController(QuoteListController instance) {
      QuoteListController_MembersInjector.injectQuoteListViewModel(instance, quoteListViewModel());
      QuoteListController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * The four watchers inside IssuesViewModel are the only watchers this screen gets.
     */
    private IssuesController injectIssuesController(IssuesController instance) {
      IssuesController_MembersInjector.injectIssuesViewModel(instance, issuesViewModel());
      IssuesController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * PrivacyController and UnSupportedController each get only the shared TinyDB.
     */
    private PrivacyController injectPrivacyController(PrivacyController instance) {
      PrivacyController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    private UnSupportedController injectUnSupportedController(UnSupportedController instance) {
      UnSupportedController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Each survey step gets its own view model plus the shared TinyDB. Start and end view models
     * hold only the Context, so TinyDB reaches those steps through the controller field.
     */
    private SurveyStartController injectSurveyStartController(SurveyStartController instance) {
      SurveyStartController_MembersInjector.injectSurveyStartViewModel(instance, surveyStartViewModel());
      SurveyStartController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    private SurveyMiddleController injectSurveyMiddleController(SurveyMiddleController instance) {
      SurveyMiddleController_MembersInjector.injectSurveyMiddleViewModel(instance, surveyMiddleViewModel());
      SurveyMiddleController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    private SurveyEndController injectSurveyEndController(SurveyEndController instance) {
      SurveyEndController_MembersInjector.injectSurveyEndViewModel(instance, surveyEndViewModel());
      SurveyEndController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    private SurveyMarketingController injectSurveyMarketingController(SurveyMarketingController instance) {
      SurveyMarketingController_MembersInjector.injectSurveyMarketingViewModel(instance, surveyMarketingViewModel());
      SurveyMarketingController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * SystemController pairs its view model with a direct TinyDB field; both hold the same
     * instance.
     */
    private SystemController injectSystemController(SystemController instance) {
      SystemController_MembersInjector.injectSystemViewModel(instance, systemViewModel());
      SystemController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    private DebugController injectDebugController(DebugController instance) {
      DebugController_MembersInjector.injectDebugViewModel(instance, debugViewModel());
      DebugController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * The HealthController and HealthViewModel both hold TinyDB and FirestoreFactory, the same
     * objects in each.
     */
    private HealthController injectHealthController(HealthController instance) {
      HealthController_MembersInjector.injectHealthViewModel(instance, healthViewModel());
      HealthController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      HealthController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * FirestoreFactory and TinyDB are set on the controller before the view model, which already
     * holds the same two objects. SpfEncryptDataInterface goes only to the controller.
     */
    private SyncNfcDeviceController injectSyncNfcDeviceController(SyncNfcDeviceController instance) {
      SyncNfcDeviceController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      SyncNfcDeviceController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      SyncNfcDeviceController_MembersInjector.injectSyncNfcDeviceViewModel(instance, syncNfcDeviceViewModel());
      SyncNfcDeviceController_MembersInjector.injectSpfEncryptDataInterface(instance, applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get());
      return instance;
    }

    private EditPipeUsageDialogController injectEditPipeUsageDialogController(EditPipeUsageDialogController instance) {
      EditPipeUsageDialogController_MembersInjector.injectEditPipeUsageDialogViewModel(instance, editPipeUsageDialogViewModel());
      EditPipeUsageDialogController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      EditPipeUsageDialogController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only the Context.
     */
    private StartVoiceResearchDialogController injectStartVoiceResearchDialogController(StartVoiceResearchDialogController instance) {
      StartVoiceResearchDialogController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      return instance;
    }

    private VoiceRecordingController injectVoiceRecordingController(VoiceRecordingController instance) {
      VoiceRecordingController_MembersInjector.injectVoiceRecordingProcessViewModel(instance, voiceRecordingProcessViewModel());
      VoiceRecordingController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      return instance;
    }

    /**
     * No view model here: Context, TinyDB, SpfEncryptDataInterface and FirestoreFactory are all
     * set directly.
     */
    private VoiceRecordingEndController injectVoiceRecordingEndController(VoiceRecordingEndController instance) {
      VoiceRecordingEndController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      VoiceRecordingEndController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      VoiceRecordingEndController_MembersInjector.injectSpfEncryptDataInterface(instance, applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get());
      VoiceRecordingEndController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * VoiceRecordingPopUpViewModel is created with its no-argument constructor, so it receives
     * nothing from either component. The controller itself gets TinyDB, Context and
     * FirestoreFactory.
     */
    private VoiceRecordingPopUpController injectVoiceRecordingPopUpController(VoiceRecordingPopUpController instance) {
      VoiceRecordingPopUpController_MembersInjector.injectVoiceRecordingPopUpViewModel(instance, new VoiceRecordingPopUpViewModel());
      VoiceRecordingPopUpController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      VoiceRecordingPopUpController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      VoiceRecordingPopUpController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only FirestoreFactory.
     */
    private PBSuggestionController injectPBSuggestionController(PBSuggestionController instance) {
      PBSuggestionController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * Sets Context, TinyDB, a new BluetoothConnectionWatcher and FirestoreFactory in that order.
     * This runs both for instances passed to inject and for those built by
     * deviceChooserController().
     */
    private DeviceChooserController injectDeviceChooserController(DeviceChooserController instance) {
      DeviceChooserController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      DeviceChooserController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      DeviceChooserController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcher());
      DeviceChooserController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * BaseBTController fields come first, then TinyDB; the watcher is a fresh one for this
     * instance.
     */
    private BluetoothConnectTutorialController injectBluetoothConnectTutorialController(BluetoothConnectTutorialController instance) {
      BaseBTController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcher());
      BluetoothConnectTutorialController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Sets only the Context after construction. deviceSettingsViewModel() calls this right after
     * the factory, so no caller receives the view model before its Context is set.
     */
    private DeviceSettingsViewModel injectDeviceSettingsViewModel(DeviceSettingsViewModel instance) {
      DeviceSettingsViewModel_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      return instance;
    }

    /**
     * Each OnboardingQuestionController gets a freshly built ChatBotFlutterController, including
     * the nested controllers and view models that come with it.
     */
    private OnboardingQuestionController injectOnboardingQuestionController(OnboardingQuestionController instance) {
      OnboardingQuestionController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      OnboardingQuestionController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      OnboardingQuestionController_MembersInjector.injectChatBotFlutterController(instance, chatBotFlutterController());
      return instance;
    }

    /**
     * Sets TinyDB, the view model, FirestoreFactory, Context and a fresh ChatBotFlutterController.
     * The chat controller's own Context and TinyDB are the same app-level instances.
     */
    private ChooseClinicController injectChooseClinicController(ChooseClinicController instance) {
      ChooseClinicController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      ChooseClinicController_MembersInjector.injectChooseClinicViewModel(instance, chooseClinicViewModel());
      ChooseClinicController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      ChooseClinicController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      ChooseClinicController_MembersInjector.injectChatBotFlutterController(instance, chatBotFlutterController());
      return instance;
    }

    /**
     * Same fields as ChooseClinicController minus the view model and FirestoreFactory.
     */
    private ClinicReadyController injectClinicReadyController(ClinicReadyController instance) {
      ClinicReadyController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      ClinicReadyController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      ClinicReadyController_MembersInjector.injectChatBotFlutterController(instance, chatBotFlutterController());
      return instance;
    }

    private HCAsthmaPlanController injectHCAsthmaPlanController(HCAsthmaPlanController instance) {
      HCAsthmaPlanController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      HCAsthmaPlanController_MembersInjector.injectPlanViewModel(instance, hCAsthmaPlanViewModel());
      return instance;
    }

    /**
     * The controller holds TinyDB and FirestoreFactory, while LocalStorage reaches this screen
     * only through HCPersonalInfoViewModel.
     */
    private HCPersonalInfoController injectHCPersonalInfoController(HCPersonalInfoController instance) {
      HCPersonalInfoController_MembersInjector.injectPersonalViewModel(instance, hCPersonalInfoViewModel());
      HCPersonalInfoController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      HCPersonalInfoController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    private HCDataSharingController injectHCDataSharingController(HCDataSharingController instance) {
      HCDataSharingController_MembersInjector.injectDataSharingViewModel(instance, hCDataSharingViewModel());
      HCDataSharingController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      HCDataSharingController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    private AsthmaPlanDetailController injectAsthmaPlanDetailController(AsthmaPlanDetailController instance) {
      AsthmaPlanDetailController_MembersInjector.injectTinyDb(instance, applicationComponentImpl.provideTinyDBProvider.get());
      AsthmaPlanDetailController_MembersInjector.injectPlanDetailViewModel(instance, asthmaPlanDetailViewModel());
      return instance;
    }

    /**
     * Both TripleBlow controllers set TinyDB and FirestoreFactory before their view model, which
     * already holds those same objects plus the module's controller and router.
     */
    private TripleBlowSymptomController injectTripleBlowSymptomController(TripleBlowSymptomController instance) {
      TripleBlowSymptomController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      TripleBlowSymptomController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      TripleBlowSymptomController_MembersInjector.injectSymptomViewModel(instance, tripleBlowSymptomViewModel());
      return instance;
    }

    private TripleBlowReadInhalerController injectTripleBlowReadInhalerController(TripleBlowReadInhalerController instance) {
      TripleBlowReadInhalerController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      TripleBlowReadInhalerController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      TripleBlowReadInhalerController_MembersInjector.injectReadInhalerViewModel(instance, tripleBlowReadInhalerViewModel());
      return instance;
    }

    /**
     * BaseBTController fields first, then the view model and TinyDB. The watcher set here and the
     * one inside BluetoothTutorialViewModel are separate objects.
     */
    private BluetoothTutorialController injectBluetoothTutorialController(BluetoothTutorialController instance) {
      BaseBTController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcher());
      BluetoothTutorialController_MembersInjector.injectBluetoothTutorialViewModel(instance, bluetoothTutorialViewModel());
      BluetoothTutorialController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Unlike the unsuccessful-connection screen, this sets the Context through its own injector
     * instead of BaseBTController's and gets no BluetoothConnectionWatcher.
     */
    private BluetoothConnectionSuccessController injectBluetoothConnectionSuccessController(BluetoothConnectionSuccessController instance) {
      BluetoothConnectionSuccessController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      BluetoothConnectionSuccessController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * BaseBTController fields come first, then TinyDB.
     */
    private BluetoothConnectionUnsuccessController injectBluetoothConnectionUnsuccessController(BluetoothConnectionUnsuccessController instance) {
      BaseBTController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcher());
      BluetoothConnectionUnsuccessController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Three watchers end up on this screen, none shared: one in the BaseBTController fields and a
     * BluetoothConnectionWatcher plus a DeviceWatcher inside DeviceSettingsViewModel.
     */
    private DeviceSettingsController injectDeviceSettingsController(DeviceSettingsController instance) {
      BaseBTController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcher());
      DeviceSettingsController_MembersInjector.injectDeviceSettingsViewModel(instance, deviceSettingsViewModel());
      DeviceSettingsController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * The controller and QrResultViewModel share the same TinyDB and FirestoreFactory.
     */
    private QrResultController injectQrResultController(QrResultController instance) {
      QrResultController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      QrResultController_MembersInjector.injectQrViewModel(instance, qrResultViewModel());
      QrResultController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only FirestoreFactory.
     */
    private ShareImageController injectShareImageController(ShareImageController instance) {
      ShareImageController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * The controller and ManualBlowViewModel both hold FirestoreFactory and TinyDB, the same
     * objects in each.
     */
    private ManualBlowController injectManualBlowController(ManualBlowController instance) {
      ManualBlowController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      ManualBlowController_MembersInjector.injectManualBlowViewModel(instance, manualBlowViewModel());
      ManualBlowController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * VideoPlayer, CameraPreview and BluetoothHardwareTutorial controllers each get only the
     * shared Context and TinyDB.
     */
    private VideoPlayerController injectVideoPlayerController(VideoPlayerController instance) {
      VideoPlayerController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      VideoPlayerController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    private CameraPreviewController injectCameraPreviewController(CameraPreviewController instance) {
      CameraPreviewController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      CameraPreviewController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    private BluetoothHardwareTutorialController injectBluetoothHardwareTutorialController(BluetoothHardwareTutorialController instance) {
      BluetoothHardwareTutorialController_MembersInjector.injectContext(instance, applicationComponentImpl.provideAppContextProvider.get());
      BluetoothHardwareTutorialController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Sets six fields: two nested controllers built and filled by this class, FirestoreFactory,
     * LocalStorage, an HCPersonalInfoViewModel and a DeviceSettingsViewModel. The nested
     * DeviceChooserController and BluetoothConnectTutorialController each bring their own watcher,
     * and the DeviceSettingsViewModel brings two more. None of these nested objects receives a
     * reference back to this instance.
     */
    private ChatBotFlutterController injectChatBotFlutterController(ChatBotFlutterController instance) {
      ChatBotFlutterController_MembersInjector.injectDeviceChooserController(instance, deviceChooserController());
      ChatBotFlutterController_MembersInjector.injectBtConnectTutorialController(instance, bluetoothConnectTutorialController());
      ChatBotFlutterController_MembersInjector.injectFirestoreFactory(instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      ChatBotFlutterController_MembersInjector.injectLocalStorage(instance, applicationComponentImpl.provideLocalStorageProvider.get());
      ChatBotFlutterController_MembersInjector.injectPersonalInfoViewModel(instance, hCPersonalInfoViewModel());
      ChatBotFlutterController_MembersInjector.injectDeviceSettingsViewModel(instance, deviceSettingsViewModel());
      return instance;
    }
  }
}
