/*
 * Handles a successful Firebase Storage upload: logs the path and size in whole kilobytes, then
 * sends one analytics event, the log-file event when the path contains "txt" and the audio-file
 * event otherwise.
 */
package com.dortevo.spf.util

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.storage.UploadTask
import timber.log.Timber

class FirstThreeLogUploadSuccess(private val firebaseAnalytics: FirebaseAnalytics) : (UploadTask.TaskSnapshot) -> Unit {
    override fun invoke(it: UploadTask.TaskSnapshot) {
        val message = it.metadata!!.path + " - " + it.metadata!!.sizeBytes / 1024 + " KBs"
        Timber.tag("asdf").e("Upload success Path and Size: $message")
        if (it.metadata!!.path.contains("txt")) {
            firebaseAnalytics.logEvent("blow_log_file_upload_success", null)
        } else firebaseAnalytics.logEvent("blow_audio_file_upload_success", null)
    }

}
