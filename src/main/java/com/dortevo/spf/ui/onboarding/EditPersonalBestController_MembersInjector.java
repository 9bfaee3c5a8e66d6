/*
 * Fills the view model, LocalStorage and TinyDB fields of an EditPersonalBestController that
 * already exists. injectMembers requests one value from each of the three providers and hands each
 * to a static setter that writes the matching field. The setters are public and static, so other
 * Dagger code can assign a single field without an injector instance. No base-class fields are
 * touched here.
 */
package com.dortevo.spf.ui.onboarding;

import com.dortevo.spf.core.LocalStorage;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.onboarding.EditPersonalBestViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonalBestController_MembersInjector implements MembersInjector<EditPersonalBestController> {
  private final Provider<EditPersonalBestViewModel> editPersonalBestViewModelProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public EditPersonalBestController_MembersInjector(
      Provider<EditPersonalBestViewModel> editPersonalBestViewModelProvider,
      Provider<LocalStorage> localStorageProvider, Provider<TinyDB> tinyDBProvider) {
    this.editPersonalBestViewModelProvider = editPersonalBestViewModelProvider;
    this.localStorageProvider = localStorageProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<EditPersonalBestController> create(
      Provider<EditPersonalBestViewModel> editPersonalBestViewModelProvider,
      Provider<LocalStorage> localStorageProvider, Provider<TinyDB> tinyDBProvider) {
    return new EditPersonalBestController_MembersInjector(editPersonalBestViewModelProvider, localStorageProvider, tinyDBProvider);
  }

  /**
   * The order is view model, then local storage, then TinyDB; each field is overwritten even if it
   * already held a value.
   */
  @Override
  public void injectMembers(EditPersonalBestController instance) {
    injectEditPersonalBestViewModel(instance, editPersonalBestViewModelProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectEditPersonalBestViewModel(EditPersonalBestController instance,
      EditPersonalBestViewModel editPersonalBestViewModel) {
    instance.editPersonalBestViewModel = editPersonalBestViewModel;
  }

  /**
   * A plain field write with no checks; the localStorage field must be at least package-visible
   * for this assignment to compile.
   */
  public static void injectLocalStorage(EditPersonalBestController instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectTinyDB(EditPersonalBestController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
