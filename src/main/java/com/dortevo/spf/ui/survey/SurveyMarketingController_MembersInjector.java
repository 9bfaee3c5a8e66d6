/*
 * Supplies a SurveyMarketingController with its SurveyMarketingViewModel and TinyDB after
 * construction. Each call to injectMembers requests a value from both providers, assigns the view
 * model, then assigns the TinyDB. The two static inject methods perform the actual field writes
 * and let a caller supply values without going through the providers.
 */
package com.dortevo.spf.ui.survey;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.survey.SurveyMarketingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyMarketingController_MembersInjector implements MembersInjector<SurveyMarketingController> {
  private final Provider<SurveyMarketingViewModel> surveyMarketingViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public SurveyMarketingController_MembersInjector(
      Provider<SurveyMarketingViewModel> surveyMarketingViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.surveyMarketingViewModelProvider = surveyMarketingViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<SurveyMarketingController> create(
      Provider<SurveyMarketingViewModel> surveyMarketingViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SurveyMarketingController_MembersInjector(surveyMarketingViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(SurveyMarketingController instance) {
    // The view model provider is queried and its result stored before the TinyDB provider is
    // touched; a failure in the second call leaves the first assignment in place.
    injectSurveyMarketingViewModel(instance, surveyMarketingViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectSurveyMarketingViewModel(SurveyMarketingController instance,
      SurveyMarketingViewModel surveyMarketingViewModel) {
    instance.surveyMarketingViewModel = surveyMarketingViewModel;
  }

  public static void injectTinyDB(SurveyMarketingController instance, TinyDB tinyDB) {
    // The previous value is simply replaced, and the field must be visible from this package for
    // this assignment to compile.
    instance.tinyDB = tinyDB;
  }
}
