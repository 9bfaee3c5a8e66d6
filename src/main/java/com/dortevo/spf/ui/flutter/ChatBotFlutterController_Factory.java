/*
 * Builds ChatBotFlutterController objects for Dagger by combining constructor injection with field
 * injection. The Context and TinyDB providers feed the constructor through newInstance. The other
 * six providers are read afterwards, and their values are written into the new object's fields
 * through the static setters of ChatBotFlutterController_MembersInjector. Each get call creates a
 * new controller, and whether the dependencies themselves are shared between controllers depends
 * only on the providers passed to create.
 */
package com.dortevo.spf.ui.flutter;

import android.content.Context;

import com.dortevo.spf.core.LocalStorage;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.ui.bluetooth.BluetoothConnectTutorialController;
import com.dortevo.spf.ui.bluetooth.devicechooser.DeviceChooserController;
import com.dortevo.spf.viewmodel.bluetooth.DeviceSettingsViewModel;
import com.dortevo.spf.viewmodel.healthcenter.HCPersonalInfoViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBotFlutterController_Factory implements Factory<ChatBotFlutterController> {
  /**
   * All eight providers are only stored here and queried inside get, so building this factory does
   * not build any dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<DeviceChooserController> deviceChooserControllerProvider;

  private final Provider<BluetoothConnectTutorialController> btConnectTutorialControllerProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<HCPersonalInfoViewModel> personalInfoViewModelProvider;

  private final Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider;

  public ChatBotFlutterController_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<DeviceChooserController> deviceChooserControllerProvider,
      Provider<BluetoothConnectTutorialController> btConnectTutorialControllerProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<HCPersonalInfoViewModel> personalInfoViewModelProvider,
      Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.deviceChooserControllerProvider = deviceChooserControllerProvider;
    this.btConnectTutorialControllerProvider = btConnectTutorialControllerProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.personalInfoViewModelProvider = personalInfoViewModelProvider;
    this.deviceSettingsViewModelProvider = deviceSettingsViewModelProvider;
  }

  /**
   * The order of steps matters here. The constructor runs first with context and tinyDB, and the
   * six injected fields are set only after it returns, so the controller's constructor cannot rely
   * on them. If any provider throws, the exception leaves get and the partly filled controller is
   * dropped.
   */
  @Override
  public ChatBotFlutterController get() {
    ChatBotFlutterController instance = newInstance(contextProvider.get(), tinyDBProvider.get());
    // The six injections run in the same order as injectMembers in the members injector, so any
    // side effects of the provider calls happen in the same sequence on both creation paths.
    ChatBotFlutterController_MembersInjector.injectDeviceChooserController(instance, deviceChooserControllerProvider.get());
    ChatBotFlutterController_MembersInjector.injectBtConnectTutorialController(instance, btConnectTutorialControllerProvider.get());
    ChatBotFlutterController_MembersInjector.injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    ChatBotFlutterController_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    ChatBotFlutterController_MembersInjector.injectPersonalInfoViewModel(instance, personalInfoViewModelProvider.get());
    ChatBotFlutterController_MembersInjector.injectDeviceSettingsViewModel(instance, deviceSettingsViewModelProvider.get());
    return instance;
  }

  /**
   * Static entry point used by the dependency graph. It only wraps the eight providers, and no
   * dependency is resolved until get is called.
   */
  public static ChatBotFlutterController_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<DeviceChooserController> deviceChooserControllerProvider,
      Provider<BluetoothConnectTutorialController> btConnectTutorialControllerProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<HCPersonalInfoViewModel> personalInfoViewModelProvider,
      Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider) {
    return new ChatBotFlutterController_Factory(contextProvider, tinyDBProvider, deviceChooserControllerProvider, btConnectTutorialControllerProvider, firestoreFactoryProvider, localStorageProvider, personalInfoViewModelProvider, deviceSettingsViewModelProvider);
  }

  /**
   * Constructs the controller without field injection. A controller made here has none of the six
   * fields set until injectMembers or the static inject methods are applied to it.
   */
  public static ChatBotFlutterController newInstance(Context context, TinyDB tinyDB) {
    return new ChatBotFlutterController(context, tinyDB);
  }
}
