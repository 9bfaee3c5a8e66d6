/*
 * Assigns a Context to DeviceSettingsViewModel's context field after construction. injectMembers
 * takes the value from a held provider, while the static injectContext takes a value given by the
 * caller, which is how the view model's factory uses it.
 */
package com.dortevo.spf.viewmodel.bluetooth;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingsViewModel_MembersInjector implements MembersInjector<DeviceSettingsViewModel> {
  private final Provider<Context> contextProvider;

  public DeviceSettingsViewModel_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DeviceSettingsViewModel> create(
      Provider<Context> contextProvider) {
    return new DeviceSettingsViewModel_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(DeviceSettingsViewModel instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package. Whatever value is
   * passed, including null, is stored as it is.
   */
  public static void injectContext(DeviceSettingsViewModel instance, Context context) {
    instance.context = context;
  }
}
