/*
 * Fills the tinyDb and planDetailViewModel fields of an existing AsthmaPlanDetailController.
 * injectMembers reads one value from each provider and assigns it, while the two static injectors
 * let a caller set a single field. No constructor is involved, so the controller holds neither
 * value until injectMembers runs.
 */
package com.dortevo.spf.ui.healthcenter;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.healthcenter.AsthmaPlanDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AsthmaPlanDetailController_MembersInjector implements MembersInjector<AsthmaPlanDetailController> {
  private final Provider<TinyDB> tinyDbProvider;

  private final Provider<AsthmaPlanDetailViewModel> planDetailViewModelProvider;

  public AsthmaPlanDetailController_MembersInjector(Provider<TinyDB> tinyDbProvider,
      Provider<AsthmaPlanDetailViewModel> planDetailViewModelProvider) {
    this.tinyDbProvider = tinyDbProvider;
    this.planDetailViewModelProvider = planDetailViewModelProvider;
  }

  public static MembersInjector<AsthmaPlanDetailController> create(Provider<TinyDB> tinyDbProvider,
      Provider<AsthmaPlanDetailViewModel> planDetailViewModelProvider) {
    return new AsthmaPlanDetailController_MembersInjector(tinyDbProvider, planDetailViewModelProvider);
  }

  @Override
  public void injectMembers(AsthmaPlanDetailController instance) {
    // TinyDB is assigned before the view model, and both come from fresh provider.get() calls, so
    // the providers decide whether the objects are shared.
    injectTinyDb(instance, tinyDbProvider.get());
    injectPlanDetailViewModel(instance, planDetailViewModelProvider.get());
  }

  public static void injectTinyDb(AsthmaPlanDetailController instance, TinyDB tinyDb) {
    // Plain field write that replaces any value already there, and a null argument is stored as
    // is.
    instance.tinyDb = tinyDb;
  }

  public static void injectPlanDetailViewModel(AsthmaPlanDetailController instance,
      AsthmaPlanDetailViewModel planDetailViewModel) {
    instance.planDetailViewModel = planDetailViewModel;
  }
}
