/*
 * Injects an IssuesController's IssuesViewModel and TinyDB fields. The constructor and create only
 * keep the two providers, and values are obtained in injectMembers, one get per provider per call.
 * The static setters then assign them directly to the controller's fields.
 */
package com.dortevo.spf.ui.blowing;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.blowing.IssuesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssuesController_MembersInjector implements MembersInjector<IssuesController> {
  private final Provider<IssuesViewModel> issuesViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public IssuesController_MembersInjector(Provider<IssuesViewModel> issuesViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.issuesViewModelProvider = issuesViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<IssuesController> create(
      Provider<IssuesViewModel> issuesViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new IssuesController_MembersInjector(issuesViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(IssuesController instance) {
    injectIssuesViewModel(instance, issuesViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectIssuesViewModel(IssuesController instance,
      IssuesViewModel issuesViewModel) {
    instance.issuesViewModel = issuesViewModel;
  }

  /**
   * Can be called without an injector instance, to set the TinyDB field from a value already in
   * hand.
   */
  public static void injectTinyDB(IssuesController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
