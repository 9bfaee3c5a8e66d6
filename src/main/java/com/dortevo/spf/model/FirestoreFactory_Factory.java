/*
 * Supplies FirestoreFactory objects through Dagger's Factory interface. It holds a Context
 * provider and builds a fresh FirestoreFactory on every get() call.
 */
package com.dortevo.spf.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreFactory_Factory implements Factory<FirestoreFactory> {
    private final Provider<Context> contextProvider;

    public FirestoreFactory_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FirestoreFactory get() {
        // Resolves the Context anew on each call; nothing is cached here, so each call returns a
        // new instance.
        return newInstance(contextProvider.get());
    }

    public static FirestoreFactory_Factory create(Provider<Context> contextProvider) {
        return new FirestoreFactory_Factory(contextProvider);
    }

    public static FirestoreFactory newInstance(Context context) {
        return new FirestoreFactory(context);
    }
}
