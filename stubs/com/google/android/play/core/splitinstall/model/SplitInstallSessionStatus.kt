// Stand-in for Play Core's split install status codes: the states an install session reports (see
// SplitInstallManager).
package com.google.android.play.core.splitinstall.model

object SplitInstallSessionStatus {
    const val UNKNOWN = 0
    const val PENDING = 1
    const val DOWNLOADING = 2
    const val INSTALLED = 3
    const val FAILED = 4
    const val CANCELED = 5
}
