/*
 * Saves a rendered view as the latest blow-result PNG, and picks the title and subtitle of a
 * reminder notification from string arrays. Both methods work through TinyDB. The image path is
 * stored under "lastBlowPath". The notification choice reads the last blow's moment, percent and
 * maximum, along with the saved reminder list. A notification is marked inapplicable when the last
 * blow falls shortly before its time; otherwise lastPercent selects a green, yellow or red message
 * set, with a generic fallback.
 */
package com.dortevo.spf.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.Reminder
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ReminderUtils {
    companion object {

        /**
         * Gap in minutes (120) between two consecutive reminders below which they count as close,
         * which shrinks the blow window.
         */
        private val diffBetweenLastNoti = 2 * 60L // 2 hours
        /**
         * Default window in minutes before a notification; a blow inside this window makes the
         * notification inapplicable.
         */
        private var blowBeforeCurrentNotiInMin = 60L

        /**
         * Captures the view at its current width and height. A zero size makes createBitmap throw,
         * and the catch below only logs it, so any earlier image and stored path stay as they
         * were.
         */
        fun saveBlowResultAsImage(view: View, context: Context) {
            try {
                val saveDirectory = File(context.filesDir, "resultImage")
                saveDirectory.mkdirs()
                Timber.tag("asdf").e("resultImage dir files: ${saveDirectory.listFiles()?.size}")
                val lastBlowPath = "${context.filesDir}/resultImage/lastBlow.png"

                val bitmapResult = Bitmap.createBitmap(
                    view.width,
                    view.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvasResult = Canvas(bitmapResult)
                view.draw(canvasResult)

                // The image is written to a temporary file first, so a failed write keeps the
                // previous image.
                val tempFile = File(saveDirectory, "lastBlow.png.tmp")
                val compressed = FileOutputStream(tempFile).use { fileOutputStream ->
                    val ok = bitmapResult.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                    fileOutputStream.flush()
                    ok
                }
                // If compression or the rename fails, the temporary file is deleted and the method
                // returns before the path is written.
                if (!compressed || !tempFile.renameTo(File(lastBlowPath))) {
                    tempFile.delete()
                    Timber.tag("asdf").e("exception saveBlowResultAsImage")
                    return
                }
                // The path is stored only after the image is written.
                TinyDB(context).putString("lastBlowPath", lastBlowPath)
                Timber.tag("asdf").e("save resultImage -> OKAY")
            } catch (e: Exception) {
                Timber.tag("asdf").e("exception saveBlowResultAsImage")
            }
        }

        /**
         * Returns a two-element list holding a title and a subtitle.
         */
        fun getRandomNotiString(context: Context, tinyDB: TinyDB, hour: Int, min: Int): ArrayList<String> {
            val lastMaxBlow = tinyDB.getInt("lastMaxBlow")
            // With no stored moment, the default 0 gives the epoch, so the blow difference is huge
            // and the notification stays applicable.
            val lastBlowMoment = Date(tinyDB.getLong("lastBlowMoment", 0))
            val lastPercent = tinyDB.getInt("lastPercent")

            // A blow within this many minutes before the notification makes it inapplicable
            var blowThresholdInMin = blowBeforeCurrentNotiInMin

            // Today's date at the given hour and minute; seconds and milliseconds keep their
            // current values.
            val notificationTimestampCalendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, min)
            }

            val reminders = tinyDB.getListReminder("reminders")

            // The window is adjusted only when there are at least two reminders and one of them
            // matches this time.
            if (reminders.size > 1) {
                val reminder = Reminder(hour * 100 + min, "$hour:$min", hour, min)
                if (reminders.any { it.piid == reminder.piid }) {
                    // single throws if more than one reminder matches.
                    val currentReminder = reminders.single { it.piid == hour * 100 + min }
                    // The previous reminder is the one before this one in list order; for the
                    // first entry it wraps to the last one.
                    val lastReminder = if (reminders.indexOf(currentReminder) != 0) {
                        reminders[reminders.indexOf(currentReminder) - 1]
                    } else {
                        reminders.last()
                    }
                    val lastReminderTimestampCalendar = Calendar.getInstance()

                    // A previous reminder earlier in the list is placed today, and after the wrap
                    // it is placed 24 hours back. Example: with reminders at 8:00 and 9:00, the
                    // 9:00 reminder has a gap of 60 minutes, under 120, so the window becomes 30.
                    // For 8:00, the previous reminder is 9:00 yesterday, a gap of 1380, so the
                    // window stays 60.
                    if(reminders.indexOf(lastReminder)<reminders.indexOf(currentReminder)){
                        lastReminderTimestampCalendar.set(Calendar.HOUR_OF_DAY, lastReminder.hour)
                        lastReminderTimestampCalendar.set(Calendar.MINUTE, lastReminder.min)
                    } else {
                        lastReminderTimestampCalendar.set(Calendar.HOUR_OF_DAY, lastReminder.hour)
                        lastReminderTimestampCalendar.set(Calendar.MINUTE, lastReminder.min)
                        lastReminderTimestampCalendar.add(Calendar.HOUR_OF_DAY, -24)
                    }
                    val notiDiffInMin =
                        TimeUnit.MILLISECONDS.toMinutes(notificationTimestampCalendar.timeInMillis - lastReminderTimestampCalendar.timeInMillis)
                    Timber.tag("asdf").e("notiDiffInMin: $notiDiffInMin min")
                    if(notiDiffInMin < diffBetweenLastNoti) {
                        blowThresholdInMin = notiDiffInMin / 2
                    }
                }
            }

            // A blow after the notification time gives a negative difference, which is below any
            // non-negative window and so counts as inapplicable.
            val lastBlowDiffTimeInMin =
                TimeUnit.MILLISECONDS.toMinutes(notificationTimestampCalendar.timeInMillis - lastBlowMoment.time)
            Timber.tag("asdf").e("lastBlowDiffTimeInMin: $lastBlowDiffTimeInMin min")
            val inapplicable = (lastBlowDiffTimeInMin < blowThresholdInMin)
            Timber.tag("asdf").e("inapplicable: $inapplicable")

            return when {
                inapplicable -> {
                    // The title and subtitle are taken at the same random index so that they stay
                    // paired.
                    val noti = arrayOf(
                        context.resources.getStringArray(R.array.inapplicable_title_array_noti),
                        context.resources.getStringArray(R.array.inapplicable_subtitle_array_noti)
                    )
                    val random = Random().nextInt(noti[0].size)
                    arrayListOf(noti[0][random], noti[1][random])
                }
                // Percent bands are 80 and above for green, 60–79 for yellow and 1–59 for red;
                // each subtitle is formatted with lastMaxBlow.
                lastPercent >= 80 -> {
                    val noti = arrayOf(
                        context.resources.getStringArray(R.array.green_title_array_noti),
                        context.resources.getStringArray(R.array.green_subtitle_array_noti)
                    )
                    val random = Random().nextInt(noti[0].size)
                    arrayListOf(noti[0][random], String.format(noti[1][random], lastMaxBlow.toString()))
                }
                lastPercent in 60..79 -> {
                    val noti = arrayOf(
                        context.resources.getStringArray(R.array.yellow_title_array_noti),
                        context.resources.getStringArray(R.array.yellow_subtitle_array_noti)
                    )
                    val random = Random().nextInt(noti[0].size)
                    arrayListOf(noti[0][random], String.format(noti[1][random], lastMaxBlow.toString()))
                }
                lastPercent in 1..59 -> {
                    val noti = arrayOf(
                        context.resources.getStringArray(R.array.red_title_array_noti),
                        context.resources.getStringArray(R.array.red_subtitle_array_noti)
                    )
                    val random = Random().nextInt(noti[0].size)
                    arrayListOf(noti[0][random], String.format(noti[1][random], lastMaxBlow.toString()))
                }
                else -> {
                    arrayListOf(
                        context.resources.getString(R.string.app_name),
                        context.resources.getStringArray(R.array.string_array_noti).toList().shuffled().take(1)[0]
                    )
                }
            }
        }
    }
}
