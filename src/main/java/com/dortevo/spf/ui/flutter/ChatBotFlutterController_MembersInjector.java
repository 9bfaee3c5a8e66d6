/*
 * Fills the six dependency fields of an already constructed ChatBotFlutterController. The instance
 * method injectMembers pulls one value from each stored provider and hands it to the matching
 * static inject method. ChatBotFlutterController_Factory also calls those static methods directly
 * after it constructs a controller. Every inject method is a plain field assignment on the
 * instance, so the target fields must be visible from this package, and a second injection simply
 * overwrites the earlier values.
 */
package com.dortevo.spf.ui.flutter;

import com.dortevo.spf.core.LocalStorage;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.ui.bluetooth.BluetoothConnectTutorialController;
import com.dortevo.spf.ui.bluetooth.devicechooser.DeviceChooserController;
import com.dortevo.spf.viewmodel.bluetooth.DeviceSettingsViewModel;
import com.dortevo.spf.viewmodel.healthcenter.HCPersonalInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatBotFlutterController_MembersInjector implements MembersInjector<ChatBotFlutterController> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again instead of
   * reusing values from an earlier call.
   */
  private final Provider<DeviceChooserController> deviceChooserControllerProvider;

  private final Provider<BluetoothConnectTutorialController> btConnectTutorialControllerProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<HCPersonalInfoViewModel> personalInfoViewModelProvider;

  private final Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider;

  public ChatBotFlutterController_MembersInjector(
      Provider<DeviceChooserController> deviceChooserControllerProvider,
      Provider<BluetoothConnectTutorialController> btConnectTutorialControllerProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<HCPersonalInfoViewModel> personalInfoViewModelProvider,
      Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider) {
    this.deviceChooserControllerProvider = deviceChooserControllerProvider;
    this.btConnectTutorialControllerProvider = btConnectTutorialControllerProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.personalInfoViewModelProvider = personalInfoViewModelProvider;
    this.deviceSettingsViewModelProvider = deviceSettingsViewModelProvider;
  }

  /**
   * Wraps the six providers without calling them, and the returned injector can be reused for any
   * number of controllers.
   */
  public static MembersInjector<ChatBotFlutterController> create(
      Provider<DeviceChooserController> deviceChooserControllerProvider,
      Provider<BluetoothConnectTutorialController> btConnectTutorialControllerProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<HCPersonalInfoViewModel> personalInfoViewModelProvider,
      Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider) {
    return new ChatBotFlutterController_MembersInjector(deviceChooserControllerProvider, btConnectTutorialControllerProvider, firestoreFactoryProvider, localStorageProvider, personalInfoViewModelProvider, deviceSettingsViewModelProvider);
  }

  /**
   * Used for a controller created outside ChatBotFlutterController_Factory, and the Context and
   * TinyDB constructor arguments play no part here. Each provider is called once per invocation,
   * in declaration order.
   */
  @Override
  public void injectMembers(ChatBotFlutterController instance) {
    injectDeviceChooserController(instance, deviceChooserControllerProvider.get());
    injectBtConnectTutorialController(instance, btConnectTutorialControllerProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectPersonalInfoViewModel(instance, personalInfoViewModelProvider.get());
    injectDeviceSettingsViewModel(instance, deviceSettingsViewModelProvider.get());
  }

  /**
   * The value is stored as given with no null check, so a provider that returns null leaves the
   * field null.
   */
  public static void injectDeviceChooserController(ChatBotFlutterController instance,
      DeviceChooserController deviceChooserController) {
    instance.deviceChooserController = deviceChooserController;
  }

  public static void injectBtConnectTutorialController(ChatBotFlutterController instance,
      BluetoothConnectTutorialController btConnectTutorialController) {
    instance.btConnectTutorialController = btConnectTutorialController;
  }

  public static void injectFirestoreFactory(ChatBotFlutterController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectLocalStorage(ChatBotFlutterController instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectPersonalInfoViewModel(ChatBotFlutterController instance,
      HCPersonalInfoViewModel personalInfoViewModel) {
    instance.personalInfoViewModel = personalInfoViewModel;
  }

  /**
   * This is the last of the six setters. A new injected field on the controller needs a setter
   * here plus calls in both injectMembers and the factory's get, or the two creation paths would
   * set different fields.
   */
  public static void injectDeviceSettingsViewModel(ChatBotFlutterController instance,
      DeviceSettingsViewModel deviceSettingsViewModel) {
    instance.deviceSettingsViewModel = deviceSettingsViewModel;
  }
}
