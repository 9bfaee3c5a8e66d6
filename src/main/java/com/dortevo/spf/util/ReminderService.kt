/*
 * Handles the two service intents sent by the reminder notification and stops itself after each
 * one. The "Later" action schedules the reminder again one hour from now through
 * Utils.setOneAlarm, shows a toast and cancels the notification whose ID came in the extra. A
 * dismissal only logs an analytics event.
 */
package com.dortevo.spf.util

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import java.util.Calendar
import java.util.Locale

class ReminderService : Service() {

    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onBind(intent: Intent): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        if (intent.hasExtra("NOTIFICATION_ID_KEY")) {
            // Postpone the reminder by one hour
            val now = Calendar.getInstance(Locale.ENGLISH);
            val hour = now.get(Calendar.HOUR_OF_DAY)
            val min = now.get(Calendar.MINUTE)
            // Minutes are kept, so at 14:25 the alarm is requested for 15:25.
            Utils.setOneAlarm(hour + 1, min, this)

            Toast.makeText(this, getString(R.string.reminder_delayed), Toast.LENGTH_LONG).show()

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The default 0 is never used here, because this branch runs only when the extra is
            // present.
            notificationManager.cancel(intent.getIntExtra("NOTIFICATION_ID_KEY", 0))
        } else if (intent.hasExtra("NOTIFICATION_REMOVED")) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            mFirebaseAnalytics.logEvent("notification_removed", null)
        }
        // The service does one job per start and stops itself at once; the return value is the
        // default from super.
        stopSelf()
        return super.onStartCommand(intent, flags, startId)
    }
}
