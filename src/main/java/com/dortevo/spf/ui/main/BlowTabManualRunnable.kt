/*
 * Opens the user manual page through the controller's custom tab intent, launched from the
 * application context.
 */
package com.dortevo.spf.ui.main

import android.net.Uri

internal class BlowTabManualRunnable(private val blowTabController: BlowTabController) : Runnable {

    override fun run() {
        blowTabController.customTabsIntent
                .launchUrl(blowTabController.applicationContext!!, Uri.parse("https://app-vendor.example/app/user-manual"))
    }
}
