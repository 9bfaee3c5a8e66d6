/*
 * Turns a Firebase Auth exception into a user-facing string: known error codes map to localized
 * app resources, and any other code falls back to the exception's own localized message.
 */
package com.dortevo.spf.util

import android.content.Context
import com.google.firebase.auth.FirebaseAuthException
import com.dortevo.spf.R

class LocalizingFirebaseErrorMessages {
    companion object {
        /**
         * Both cancellation codes share the same message; for unknown codes a null message becomes
         * an empty string, so the result is never null.
         */
        fun getLocalizedFirebaseErrorMessage(context: Context, firebaseException: FirebaseAuthException): String
    = when (firebaseException.errorCode) {
            "ERROR_USER_NOT_FOUND" -> {context.getString(R.string.error_user_not_found)}
            "ERROR_WRONG_PASSWORD" -> {context.getString(R.string.error_wrong_password)}
            "ERROR_EMAIL_ALREADY_IN_USE" -> {context.getString(R.string.error_email_already_in_use)}
            "ERROR_INVALID_EMAIL" -> context.getString(R.string.not_valid_email)
            "ERROR_USER_CANCELLED" -> context.getString(R.string.cancelled_facebook_login)
            "ERROR_WEB_CONTEXT_CANCELED" -> context.getString(R.string.cancelled_facebook_login)
            "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" -> context.getString(R.string.error_account_exists_with_different_credential)
            else -> {
                firebaseException.localizedMessage.orEmpty()
            }
        }
    }
}
