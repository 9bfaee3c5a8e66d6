/*
 * Singleton upload success callback for audio files that only writes a debug log line.
 */
package com.dortevo.spf.util

import com.google.firebase.storage.UploadTask
import timber.log.Timber

object VoiceResearchUploadSuccess :
    (UploadTask.TaskSnapshot) -> Unit {
    override fun invoke(it: UploadTask.TaskSnapshot) {
        Timber.tag("asdf").d("Successful audio file upload")
    }
}
