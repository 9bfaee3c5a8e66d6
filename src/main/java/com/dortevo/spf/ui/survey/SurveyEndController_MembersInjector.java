/*
 * Puts a SurveyEndViewModel and a TinyDB into the fields of an existing SurveyEndController.
 * create stores one provider for each. injectMembers fetches one value from each provider and
 * writes them in a fixed order: view model, then TinyDB. Each write goes through a public static
 * method, which can also be called directly.
 */
package com.dortevo.spf.ui.survey;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.survey.SurveyEndViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyEndController_MembersInjector implements MembersInjector<SurveyEndController> {
  private final Provider<SurveyEndViewModel> surveyEndViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public SurveyEndController_MembersInjector(
      Provider<SurveyEndViewModel> surveyEndViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    this.surveyEndViewModelProvider = surveyEndViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<SurveyEndController> create(
      Provider<SurveyEndViewModel> surveyEndViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new SurveyEndController_MembersInjector(surveyEndViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(SurveyEndController instance) {
    // Ordering matters only on failure: if fetching TinyDB fails, the view model has already been
    // assigned.
    injectSurveyEndViewModel(instance, surveyEndViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectSurveyEndViewModel(SurveyEndController instance,
      SurveyEndViewModel surveyEndViewModel) {
    instance.surveyEndViewModel = surveyEndViewModel;
  }

  public static void injectTinyDB(SurveyEndController instance, TinyDB tinyDB) {
    // A direct field write with no checks, so a later call replaces the stored TinyDB.
    instance.tinyDB = tinyDB;
  }
}
