/*
 * Injects a SurveyStartViewModel and a TinyDB into a SurveyStartController that is already built.
 * injectMembers takes one value from each provider and assigns the view model before the TinyDB.
 * The same view model type is injected into SurveyClosingPopUpController, and whether both receive
 * one instance depends on how its provider is scoped.
 */
package com.dortevo.spf.ui.survey;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.survey.SurveyStartViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyStartController_MembersInjector implements MembersInjector<SurveyStartController> {
  private final Provider<SurveyStartViewModel> surveyStartViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public SurveyStartController_MembersInjector(
      Provider<SurveyStartViewModel> surveyStartViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.surveyStartViewModelProvider = surveyStartViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<SurveyStartController> create(
      Provider<SurveyStartViewModel> surveyStartViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SurveyStartController_MembersInjector(surveyStartViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(SurveyStartController instance) {
    // If the TinyDB provider throws after this line, the controller keeps the view model just
    // assigned but not a new tinyDB.
    injectSurveyStartViewModel(instance, surveyStartViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectSurveyStartViewModel(SurveyStartController instance,
      SurveyStartViewModel surveyStartViewModel) {
    instance.surveyStartViewModel = surveyStartViewModel;
  }

  public static void injectTinyDB(SurveyStartController instance, TinyDB tinyDB) {
    // Writes the field directly; a second call overwrites the earlier TinyDB.
    instance.tinyDB = tinyDB;
  }
}
