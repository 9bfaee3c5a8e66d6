/*
 * Exposes the current user's display name and the personal-best fields to a bound profile screen.
 * Saving a personal best goes to FirestoreFactory, and logout goes to logoutUser, which gets the
 * injected router, controller and context. The name starts from the cached user object and is
 * refreshed once a reload completes.
 */
package com.dortevo.spf.viewmodel.main

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.viewmodel.login.logoutUser
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val firestoreFactory: FirestoreFactory,
    private val controller: Controller,
    private val router: Router,
    private val context: Context
) : BaseObservable() {

    private val user = FirebaseAuth.getInstance().currentUser
    var userName = ObservableField<String>(user?.displayName)
    var tinyDB = TinyDB(context)
    var personalBest = ObservableField<String>("0")
    var personalBestOrigin = ObservableField<String>("0")

    init {
        // The reload fetches the account again from Firebase; only on success is the possibly
        // newer displayName pushed into userName, so a failure leaves the initial value in place.
        user?.reload()?.addOnCompleteListener {
            if (it.isSuccessful) {
                userName.set(user.displayName)
            }
        }
    }

    fun getContext(): Context { return context }

    fun getFirestoreFactory(): FirestoreFactory { return firestoreFactory }

    fun getRouter(): Router { return router }

    fun getUser(): FirebaseUser? { return user }

    // personal best
    fun savePersonalBest(best: Int, modificationReason: Int) {
        firestoreFactory.savePersonalBest(best, modificationReason)
    }

    // logout
    fun logout() {
        logoutUser(context, firestoreFactory, tinyDB, router, controller)
    }
}
