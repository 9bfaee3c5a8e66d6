/*
 * Completes an EditPipeUsageDialogController after construction by giving it an
 * EditPipeUsageDialogViewModel, a TinyDB and a FirestoreFactory. create stores the three
 * providers, and injectMembers resolves them in that order and hands each value to a static setter
 * that assigns the matching field. The setters are public and static, so callers can inject a
 * single field without building the injector.
 */
package com.dortevo.spf.ui.dialog;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.viewmodel.dialog.EditPipeUsageDialogViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPipeUsageDialogController_MembersInjector implements MembersInjector<EditPipeUsageDialogController> {
  private final Provider<EditPipeUsageDialogViewModel> editPipeUsageDialogViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  /**
   * Providers are only stored here. Nothing is resolved until injectMembers runs, so building the
   * injector creates none of the dependencies.
   */
  public EditPipeUsageDialogController_MembersInjector(
      Provider<EditPipeUsageDialogViewModel> editPipeUsageDialogViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.editPipeUsageDialogViewModelProvider = editPipeUsageDialogViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<EditPipeUsageDialogController> create(
      Provider<EditPipeUsageDialogViewModel> editPipeUsageDialogViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new EditPipeUsageDialogController_MembersInjector(editPipeUsageDialogViewModelProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  /**
   * If a later get() fails, the fields assigned before it keep their new values.
   */
  @Override
  public void injectMembers(EditPipeUsageDialogController instance) {
    injectEditPipeUsageDialogViewModel(instance, editPipeUsageDialogViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectEditPipeUsageDialogViewModel(EditPipeUsageDialogController instance,
      EditPipeUsageDialogViewModel editPipeUsageDialogViewModel) {
    instance.editPipeUsageDialogViewModel = editPipeUsageDialogViewModel;
  }

  public static void injectTinyDB(EditPipeUsageDialogController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  /**
   * No null check, so null is stored as given.
   */
  public static void injectFirestoreFactory(EditPipeUsageDialogController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
