/*
 * Injects a SurveyStartViewModel and a TinyDB into a SurveyClosingPopUpController that has already
 * been constructed. injectMembers draws one value from each stored provider and assigns the view
 * model first, then the TinyDB, each through its own static method. Those static setters can also
 * be used on their own when the caller already holds the values.
 */
package com.dortevo.spf.ui.survey;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.survey.SurveyStartViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyClosingPopUpController_MembersInjector implements MembersInjector<SurveyClosingPopUpController> {
  private final Provider<SurveyStartViewModel> surveyStartViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public SurveyClosingPopUpController_MembersInjector(
      Provider<SurveyStartViewModel> surveyStartViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.surveyStartViewModelProvider = surveyStartViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<SurveyClosingPopUpController> create(
      Provider<SurveyStartViewModel> surveyStartViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SurveyClosingPopUpController_MembersInjector(surveyStartViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(SurveyClosingPopUpController instance) {
    // The view model is assigned before TinyDB is requested, so if the TinyDB provider throws, the
    // view model field is already set while tinyDB stays as it was.
    injectSurveyStartViewModel(instance, surveyStartViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectSurveyStartViewModel(SurveyClosingPopUpController instance,
      SurveyStartViewModel surveyStartViewModel) {
    instance.surveyStartViewModel = surveyStartViewModel;
  }

  public static void injectTinyDB(SurveyClosingPopUpController instance, TinyDB tinyDB) {
    // Overwrites the field on each call; a null argument is stored as given.
    instance.tinyDB = tinyDB;
  }
}
