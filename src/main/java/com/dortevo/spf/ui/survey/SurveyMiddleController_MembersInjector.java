/*
 * Completes a SurveyMiddleController by writing its SurveyMiddleViewModel and TinyDB fields. The
 * injector keeps a provider for each. injectMembers gets one value from each provider and assigns
 * them in order, first the view model and then the TinyDB, through static methods that other code
 * may also call with values it already has.
 */
package com.dortevo.spf.ui.survey;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.survey.SurveyMiddleViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyMiddleController_MembersInjector implements MembersInjector<SurveyMiddleController> {
  private final Provider<SurveyMiddleViewModel> surveyMiddleViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public SurveyMiddleController_MembersInjector(
      Provider<SurveyMiddleViewModel> surveyMiddleViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.surveyMiddleViewModelProvider = surveyMiddleViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<SurveyMiddleController> create(
      Provider<SurveyMiddleViewModel> surveyMiddleViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SurveyMiddleController_MembersInjector(surveyMiddleViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(SurveyMiddleController instance) {
    // Because the view model is set before TinyDB is fetched, an exception from the TinyDB
    // provider leaves the controller with only its view model injected.
    injectSurveyMiddleViewModel(instance, surveyMiddleViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectSurveyMiddleViewModel(SurveyMiddleController instance,
      SurveyMiddleViewModel surveyMiddleViewModel) {
    instance.surveyMiddleViewModel = surveyMiddleViewModel;
  }

  public static void injectTinyDB(SurveyMiddleController instance, TinyDB tinyDB) {
    // Assignment only; calling again swaps in the new TinyDB.
    instance.tinyDB = tinyDB;
  }
}
