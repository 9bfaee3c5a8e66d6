/*
 * Builds BlowingResultController objects ready for use: get creates one with the no-argument
 * constructor, then fills its view model and TinyDB fields through the static setters of
 * BlowingResultController_MembersInjector. The two providers are kept from construction and
 * queried once per get call. newInstance alone gives a controller with neither field set.
 */
package com.dortevo.spf.ui.blowing;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.blowing.OnBlowingResultViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlowingResultController_Factory implements Factory<BlowingResultController> {
  private final Provider<OnBlowingResultViewModel> onBlowingResultViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BlowingResultController_Factory(
      Provider<OnBlowingResultViewModel> onBlowingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.onBlowingResultViewModelProvider = onBlowingResultViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public BlowingResultController get() {
    // The object exists before its fields are set, so its constructor cannot rely on either
    // injected field.
    BlowingResultController instance = newInstance();
    BlowingResultController_MembersInjector.injectOnBlowingResultViewModel(instance, onBlowingResultViewModelProvider.get());
    BlowingResultController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static BlowingResultController_Factory create(
      Provider<OnBlowingResultViewModel> onBlowingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BlowingResultController_Factory(onBlowingResultViewModelProvider, tinyDBProvider);
  }

  public static BlowingResultController newInstance() {
    return new BlowingResultController();
  }
}
