// Stand-in for Play Core's SplitCompat: the installed splits (languages, see SplitInstallManager)
// are already in the app's code and resources, so there is nothing to add to the app or an
// activity; both calls report success.
package com.google.android.play.core.splitcompat

import android.content.Context

object SplitCompat {
    @JvmStatic
    fun install(context: Context) = true

    @JvmStatic
    fun installActivity(context: Context) = true
}
