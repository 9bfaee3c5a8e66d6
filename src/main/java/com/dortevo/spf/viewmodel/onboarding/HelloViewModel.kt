/*
 * Greets with the signed-in Firebase user's display name, or defName when no user or name exists.
 */
package com.dortevo.spf.viewmodel.onboarding

import com.google.firebase.auth.FirebaseAuth

class HelloViewModel (defName : String) {
    val name = if(FirebaseAuth.getInstance().currentUser?.displayName != null)  FirebaseAuth.getInstance().currentUser?.displayName else defName
}
