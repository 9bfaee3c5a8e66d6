/*
 * Injects the vm field of a RedZoneController with a ColorZoneViewModel taken from the provider.
 * It follows the same path from injectMembers to a static setter as the green and yellow zone
 * controllers.
 */
package com.dortevo.spf.ui.colors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedZoneController_MembersInjector implements MembersInjector<RedZoneController> {
  private final Provider<ColorZoneViewModel> vmProvider;

  public RedZoneController_MembersInjector(Provider<ColorZoneViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<RedZoneController> create(Provider<ColorZoneViewModel> vmProvider) {
    return new RedZoneController_MembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(RedZoneController instance) {
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(RedZoneController instance, ColorZoneViewModel vm) {
    // Direct write with no check, so a null vm is stored unchanged.
    instance.vm = vm;
  }
}
