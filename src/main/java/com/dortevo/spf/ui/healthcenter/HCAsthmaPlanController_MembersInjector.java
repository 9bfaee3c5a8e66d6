/*
 * Assigns the tinyDB and planViewModel fields of an HCAsthmaPlanController that already exists.
 * injectMembers fetches each dependency from its provider, TinyDB first and then the view model,
 * and passes it to the matching static injector, which performs the field write.
 */
package com.dortevo.spf.ui.healthcenter;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.healthcenter.HCAsthmaPlanViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HCAsthmaPlanController_MembersInjector implements MembersInjector<HCAsthmaPlanController> {
  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<HCAsthmaPlanViewModel> planViewModelProvider;

  public HCAsthmaPlanController_MembersInjector(Provider<TinyDB> tinyDBProvider,
      Provider<HCAsthmaPlanViewModel> planViewModelProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.planViewModelProvider = planViewModelProvider;
  }

  public static MembersInjector<HCAsthmaPlanController> create(Provider<TinyDB> tinyDBProvider,
      Provider<HCAsthmaPlanViewModel> planViewModelProvider) {
    return new HCAsthmaPlanController_MembersInjector(tinyDBProvider, planViewModelProvider);
  }

  @Override
  public void injectMembers(HCAsthmaPlanController instance) {
    // Until this call the controller's tinyDB and planViewModel do not hold these values, so
    // controller code that reads them must run after injection.
    injectTinyDB(instance, tinyDBProvider.get());
    injectPlanViewModel(instance, planViewModelProvider.get());
  }

  public static void injectTinyDB(HCAsthmaPlanController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectPlanViewModel(HCAsthmaPlanController instance,
      HCAsthmaPlanViewModel planViewModel) {
    instance.planViewModel = planViewModel;
  }
}
