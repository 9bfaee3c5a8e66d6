package com.dortevo.spf.ui.chartcontroller

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * This BroadcastReceiver listens for the chooser result when user shares a chart.
 * Get info about what app user selected to share the image.
 */
class ChartShareBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val clickedComponent =
                intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
            // Only the package name is kept. A result without a chosen component leaves the
            // previous value.
            clickedComponent?.let {
                ChartController.HealthData.chartSharedComponentName = it.packageName
            }

        }
    }
}
