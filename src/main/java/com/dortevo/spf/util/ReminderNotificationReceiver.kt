/*
 * Builds and shows the reminder notification when its broadcast arrives. The hour and minute
 * extras (default 8:00) are used to pick random title and subtitle text. The receiver reads the
 * saved weekday selection and the last blow image path from TinyDB and fills small and big custom
 * layouts. It also sets up three pending intents: a tap opens MainActivity, while the "Later"
 * action and a dismissal each start ReminderService with a different extra. The notification is
 * posted under ID 1, with an analytics event, only when today's weekday is a selected reminder
 * day; otherwise the broadcast shows nothing.
 */
package com.dortevo.spf.util

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.Day
import com.dortevo.spf.ui.MainActivity
import timber.log.Timber
import java.util.Calendar

class ReminderNotificationReceiver : BroadcastReceiver() {
    /**
     * Assigned only when a notification is actually shown.
     */
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * The builder posts to this channel id; no channel is created in this receiver.
     */
    val CHANNEL_ID = "spf.reminder.channel"

    override fun onReceive(context: Context, intent: Intent) {

        val hour = intent.getIntExtra("hour", 8)
        val min = intent.getIntExtra("min", 0)

        val d = TinyDB(context)

        val reminderDays = Utils.initWeekdayIndexes(d)
        val calendar = Calendar.getInstance()

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). It is matched against Day.index below,
        // so the stored indexes must use the same numbering.
        val today = calendar.get(Calendar.DAY_OF_WEEK)

        //This intent will be called when the notification is deleted.
        val deleteIntent = Intent(context, ReminderService::class.java)
        // ReminderService only checks that NOTIFICATION_REMOVED is present, so the value 2 is
        // never read.
        deleteIntent.putExtra("NOTIFICATION_REMOVED", 2)
        // Extras don't make pending intents distinct. Request code 0 here and 2 for the "Later"
        // intent keep the two ReminderService pending intents from replacing each other.
        val pendingDeleteIntent = PendingIntent.getService(
            context,
            0, deleteIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE
            else
                0
        )

        //This intent will be called when the user taps on the notification
        val startAppIntent = Intent(context, MainActivity::class.java)
        startAppIntent.action = Intent.ACTION_MAIN
        startAppIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        startAppIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startAppIntent.putExtra("NOTIFICATION_PRESSED", 0)


        val contentPendingIntent = PendingIntent.getActivity(
            context, 0, startAppIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )

        //When a user will tap "Later" button on the notification
        val laterIntent = Intent(context, ReminderService::class.java)
        // The value 1 matches the notify(1) call below; ReminderService cancels the notification
        // with this ID.
        laterIntent.putExtra("NOTIFICATION_ID_KEY", 1)
        val pendingLaterIntent = PendingIntent.getService(
            context, 2, laterIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
        )

        // The first entry is the title and the second the subtitle, so at least two entries are
        // needed.
        val messages = ReminderUtils.getRandomNotiString(context, d, hour, min)

        val title = messages[0]
        val subTitle = messages[1]

        val lastBlowImagePath = d.getString("lastBlowPath")
        Timber.tag("asdf").e("lastBlowPath: $lastBlowImagePath")

        // decodeFile returns null if the saved path can't be decoded, and the image views then get
        // no bitmap.
        var image =
            if (lastBlowImagePath != "") {
                BitmapFactory.decodeFile(lastBlowImagePath)
            } else {
                BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher_round)
            }


        val contentView = RemoteViews(
            context.packageName, R.layout.notif_layout_small
        )
        contentView.setImageViewBitmap(R.id.notiImage, image)
        contentView.setTextViewText(R.id.notiTitle, title)
        contentView.setTextViewText(R.id.notiSubTitle, subTitle)

        val contentViewBig = RemoteViews(
            context.packageName, R.layout.notif_layout_big
        )
        // The big view only shows the last blow image, not the launcher icon
        if (lastBlowImagePath != "") {
            contentViewBig.setViewVisibility(R.id.notiImageBig, View.VISIBLE)
            contentViewBig.setImageViewBitmap(R.id.notiImageBig, image)
        }
        contentViewBig.setTextViewText(R.id.notiTitleBig, title)
        contentViewBig.setTextViewText(R.id.notiSubTitleBig, subTitle)

        // In dark theme the texts of both layouts are switched to white; otherwise the layout
        // colours stay.
        if (Utils.isDarkThemeEnabled(context)) {
            contentView.setTextColor(R.id.notiTitle, Color.WHITE)
            contentView.setTextColor(R.id.notiSubTitle, Color.WHITE)

            contentViewBig.setTextColor(R.id.notiTitleBig, Color.WHITE)
            contentViewBig.setTextColor(R.id.notiSubTitleBig, Color.WHITE)
        }

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.unkown_profile_pic)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(-1)
            .setAutoCancel(true)
            .addAction(R.drawable.ic_reminder_icon, context.getString(R.string.later), pendingLaterIntent)
            .setDeleteIntent(pendingDeleteIntent)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(contentView)
            .setContentIntent(contentPendingIntent)
            .setCustomBigContentView(contentViewBig)
            .setCustomHeadsUpContentView(contentView)

        // The notification is built on every broadcast, but only posted on a selected day. For
        // example, on Monday (2), a Day with index 2 that is not selected suppresses both the post
        // and the event.
        val day: Day? = reminderDays.find { it.isSelected && it.index == today }
        if (day != null) {
            NotificationManagerCompat.from(context).notify(1, builder.build())

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            mFirebaseAnalytics.logEvent("notification_shown", null)
        }
    }
}
