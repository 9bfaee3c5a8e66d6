/*
 * Handles a successful Firebase Storage upload as the first-three callback does, but also reads
 * the failCounter stored in TinyDB and, outside debug mode, resets it after an upload once it has
 * reached 7.
 */
package com.dortevo.spf.util

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.storage.UploadTask
import com.dortevo.spf.core.TinyDB
import timber.log.Timber
import java.util.Calendar

class LogUploadSuccess(private val tinyDB: TinyDB, private val debugEnabled: Boolean, private val firebaseAnalytics : FirebaseAnalytics ):
    (UploadTask.TaskSnapshot) -> Unit {
        override fun invoke(it: UploadTask.TaskSnapshot) {
            val message = it.metadata!!.path + " - " + it.metadata!!.sizeBytes / 1024 + " KBs"
            Timber.tag("asdf").e("Upload success Path and Size: $message")
            // Reset the failure counter after a successful upload once it reached the limit
            if (tinyDB.getInt("failCounter") >= 7 && !debugEnabled) {
                // failDate records the reset moment in epoch milliseconds; with debugEnabled set,
                // a counter of 7 or more is left unchanged.
                tinyDB.putLong("failDate", Calendar.getInstance().timeInMillis)
                tinyDB.putInt("failCounter", 0)
            }
            if (it.metadata!!.path.contains("txt")) {
                firebaseAnalytics.logEvent("blow_log_file_upload_success", null)
            } else firebaseAnalytics.logEvent("blow_audio_file_upload_success", null)
        }

    }
