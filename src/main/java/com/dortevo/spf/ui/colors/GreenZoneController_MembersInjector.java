/*
 * Supplies a GreenZoneController with a ColorZoneViewModel. injectMembers pulls one from the
 * stored provider, and injectVm writes it straight into the controller's vm field, which therefore
 * cannot be private.
 */
package com.dortevo.spf.ui.colors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreenZoneController_MembersInjector implements MembersInjector<GreenZoneController> {
  private final Provider<ColorZoneViewModel> vmProvider;

  public GreenZoneController_MembersInjector(Provider<ColorZoneViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<GreenZoneController> create(
      Provider<ColorZoneViewModel> vmProvider) {
    return new GreenZoneController_MembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(GreenZoneController instance) {
    // Calls get() anew on each injection, so each controller may receive its own view model.
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(GreenZoneController instance, ColorZoneViewModel vm) {
    instance.vm = vm;
  }
}
