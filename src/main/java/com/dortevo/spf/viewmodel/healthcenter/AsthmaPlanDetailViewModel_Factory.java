/*
 * Supplies AsthmaPlanDetailViewModel objects to Dagger from four providers: Context, TinyDB,
 * FirestoreFactory and a Conductor Router. create or the constructor stores the providers, get
 * resolves them and passes them to newInstance, and newInstance calls the view model constructor.
 * The four final provider fields are the only state and are set once, so one factory can serve any
 * number of get calls.
 */
package com.dortevo.spf.viewmodel.healthcenter;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AsthmaPlanDetailViewModel_Factory implements Factory<AsthmaPlanDetailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  public AsthmaPlanDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AsthmaPlanDetailViewModel get() {
    // Every call resolves each provider once, in argument order, and builds a new view model; the
    // providers' own bindings decide whether the resolved dependencies are shared between calls.
    return newInstance(this.contextProvider.get(), this.tinyDBProvider.get(), this.firestoreFactoryProvider.get(), this.routerProvider.get());
  }

  public static AsthmaPlanDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    return new AsthmaPlanDetailViewModel_Factory(contextProvider, tinyDBProvider, firestoreFactoryProvider, routerProvider);
  }

  public static AsthmaPlanDetailViewModel newInstance(Context context, TinyDB tinyDB,
      FirestoreFactory firestoreFactory, Router router) {
    return new AsthmaPlanDetailViewModel(context, tinyDB, firestoreFactory, router);
  }
}
