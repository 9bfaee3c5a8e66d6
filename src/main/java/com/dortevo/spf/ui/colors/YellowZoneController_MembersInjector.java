/*
 * Gives a YellowZoneController its ColorZoneViewModel. create stores one provider, and
 * injectMembers resolves it and passes the result to injectVm, which assigns the vm field.
 */
package com.dortevo.spf.ui.colors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YellowZoneController_MembersInjector implements MembersInjector<YellowZoneController> {
  private final Provider<ColorZoneViewModel> vmProvider;

  public YellowZoneController_MembersInjector(Provider<ColorZoneViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<YellowZoneController> create(
      Provider<ColorZoneViewModel> vmProvider) {
    return new YellowZoneController_MembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(YellowZoneController instance) {
    // Whether the three zone controllers share one view model depends only on the provider's
    // binding scope.
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(YellowZoneController instance, ColorZoneViewModel vm) {
    instance.vm = vm;
  }
}
