// Stand-in for Play Core's asset pack status codes: the states a pack reports (see AssetPackManager).
package com.google.android.play.core.assetpacks.model

object AssetPackStatus {
    const val UNKNOWN = 0
    const val DOWNLOADING = 1
    const val COMPLETED = 2
    const val FAILED = 3
    const val CANCELED = 4
    const val NOT_INSTALLED = 5
    const val WAITING_FOR_WIFI = 6
}
