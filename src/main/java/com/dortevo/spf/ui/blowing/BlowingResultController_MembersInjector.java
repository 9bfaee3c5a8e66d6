/*
 * Fills an existing BlowingResultController with an OnBlowingResultViewModel and a TinyDB.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter, view model first. BlowingResultController_Factory reuses these same setters after
 * constructing a controller, so both paths assign the fields the same way.
 */
package com.dortevo.spf.ui.blowing;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.blowing.OnBlowingResultViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlowingResultController_MembersInjector implements MembersInjector<BlowingResultController> {
  private final Provider<OnBlowingResultViewModel> onBlowingResultViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BlowingResultController_MembersInjector(
      Provider<OnBlowingResultViewModel> onBlowingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.onBlowingResultViewModelProvider = onBlowingResultViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<BlowingResultController> create(
      Provider<OnBlowingResultViewModel> onBlowingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BlowingResultController_MembersInjector(onBlowingResultViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(BlowingResultController instance) {
    injectOnBlowingResultViewModel(instance, onBlowingResultViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument simply leaves the field null.
   */
  public static void injectOnBlowingResultViewModel(BlowingResultController instance,
      OnBlowingResultViewModel onBlowingResultViewModel) {
    instance.onBlowingResultViewModel = onBlowingResultViewModel;
  }

  public static void injectTinyDB(BlowingResultController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
