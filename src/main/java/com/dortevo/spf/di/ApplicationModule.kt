/*
 * Supplies the app-wide Dagger bindings. Each is scoped @Singleton, so the component creates it
 * once and hands the same instance to every injection. Providers that take a Context receive the
 * Application returned by provideAppContext, never an activity.
 */
package com.dortevo.spf.di

import android.app.Application
import android.content.Context
import com.dortevo.spf.core.LocalStorage
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import com.synth.net.spf.gdprwrapper.GDPRTools
import com.synthnet.spf.MicrophoneSignalProcess
import dagger.Module
import dagger.Provides
import emily.generated.EmilyLocalStorage
import emily.serializer.SimpleSerializer
import javax.inject.Singleton

@Module
class ApplicationModule(private val app: Application) {

    @Provides @Singleton
    fun provideMicrophoneSignalProcessInterface(): MicrophoneSignalProcessInterface {
        return MicrophoneSignalProcessImpl(MicrophoneSignalProcess.getInstance())
    }

    @Provides @Singleton
    fun provideSpfEncryptDataInterface(): SpfEncryptDataInterface {
        return SpfEncryptDataImpl(GDPRTools())
    }

    @Provides @Singleton
    fun provideAppContext(): Context {
        return app
    }

    @Provides @Singleton
    fun provideFirestoreFactory(context: Context): FirestoreFactory {
        return FirestoreFactory(context)
    }

    @Provides @Singleton
    fun provideLocalStorage(context: Context): LocalStorage {
        return EmilyLocalStorage(context, "SPF", SimpleSerializer())
    }

    @Provides @Singleton
    fun provideTinyDB(context: Context): TinyDB {
        // Every injected class shares this one TinyDB, and so the same SharedPreferences handle.
        return TinyDB(context)
    }
}
