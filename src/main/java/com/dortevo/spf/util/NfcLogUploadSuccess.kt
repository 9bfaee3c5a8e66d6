/*
 * Upload success callback shared as a singleton; it only writes a debug log line.
 */
package com.dortevo.spf.util

import com.google.firebase.storage.UploadTask
import timber.log.Timber

object NfcLogUploadSuccess :
    (UploadTask.TaskSnapshot) -> Unit {
    override fun invoke(it: UploadTask.TaskSnapshot) {
        Timber.tag("asdf").d("Successful uploaded nfc log file ")
    }

}
