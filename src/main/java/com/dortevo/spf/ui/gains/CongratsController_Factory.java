/*
 * Creates CongratsController with its no-argument constructor and then sets its view model field
 * through CongratsController_MembersInjector. The view model is therefore absent while the
 * constructor runs.
 */
package com.dortevo.spf.ui.gains;

import com.dortevo.spf.viewmodel.gains.CongratsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CongratsController_Factory implements Factory<CongratsController> {
  private final Provider<CongratsViewModel> congratsViewModelProvider;

  public CongratsController_Factory(Provider<CongratsViewModel> congratsViewModelProvider) {
    this.congratsViewModelProvider = congratsViewModelProvider;
  }

  /**
   * The provider is queried once per get, after construction, and a new controller is returned
   * each time.
   */
  @Override
  public CongratsController get() {
    CongratsController instance = newInstance();
    CongratsController_MembersInjector.injectCongratsViewModel(instance, congratsViewModelProvider.get());
    return instance;
  }

  public static CongratsController_Factory create(
      Provider<CongratsViewModel> congratsViewModelProvider) {
    return new CongratsController_Factory(congratsViewModelProvider);
  }

  public static CongratsController newInstance() {
    return new CongratsController();
  }
}
