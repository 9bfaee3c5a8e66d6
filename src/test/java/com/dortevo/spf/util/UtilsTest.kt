/*
 * Robolectric tests that drive real screens and the Utils helpers against the app's TinyDB store,
 * a shadowed AlarmManager and the notification shadow, then read back counters, badges, scheduled
 * alarms and posted notifications. The badge test pushes the inhaler screen once per session,
 * saves, closes any congratulations screen, and reads blow_count, streak_count and the badge ids
 * shown. The reminder test saves reminders through the reminder view model, deletes one from its
 * list row and inspects the alarms left. The weekday test fires the single scheduled alarm twice,
 * the second time with today's weekday deselected.
 */
package com.dortevo.spf.util

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.HeaderViewListAdapter
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.Start
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ReminderListItemBinding
import com.dortevo.spf.enums.BADGE_TYPE
import com.dortevo.spf.model.EarnedBadge
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.Reminder
import com.dortevo.spf.testRouter
import com.dortevo.spf.ui.gains.CongratsController
import com.dortevo.spf.ui.reminder.ReminderController
import com.dortevo.spf.ui.tripleblow.TripleBlowReadInhalerController
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The rules of Utils that jobs rest on, called as the app calls them: counters and badges after a
 * blow session, and reminder alarms.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UtilsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val tinyDB = TinyDB(app)
    /**
     * The shadow records each alarm set through the app's AlarmManager, with its trigger time,
     * interval, type and PendingIntent, so the tests can read and fire them.
     */
    private val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))

    /**
     * Epoch millis for the current time of day moved back by whole calendar days; at 10:15 today,
     * daysAgo(1) gives yesterday at 10:15, which lastStreakDay stores as streak_date.
     */
    private fun daysAgo(days: Int) = Calendar.getInstance().apply { add(Calendar.DATE, -days) }.timeInMillis

    @Test
    fun sessionsCountTheStreakByDayAndEarnEachBadgeOnce() {
        // Written before Start.launch() so the launched app reads the user and the congratulations
        // setting from the store.
        tinyDB.putString("uid", "badge-user")
        tinyDB.putBoolean("enabledCongrats", true)
        val activity = Start.launch()
        // World Asthma Day is earned already, so the day the test runs on plays no part.
        val worldAsthmaDay = EarnedBadge().apply { badgeId = BADGE_TYPE.WORLD_ASTHMA_DAY.value }
        FirestoreFactory(app).saveEarnedBadge(worldAsthmaDay)
        // The in-memory earned list is reset to just that badge, so only badges earned in this
        // test count besides it.
        FirestoreFactory.EarnedBadges.earnedBadges.apply { clear(); add(worldAsthmaDay) }
        // One blow session saved on the inhaler screen, its congratulations closed; gives the blow count, the streak and the new badges.
        fun session(): List<Any?> {
            val inhaler = TripleBlowReadInhalerController(false, R.color.green)
            activity.router!!.pushController(RouterTransaction.with(inhaler))
            // Idling runs the main looper's queued work: attaching the pushed screen here, the
            // save after the click, and the pop below.
            shadowOf(Looper.getMainLooper()).idle()
            inhaler.binding.btnSave.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The safe cast yields null when no congratulations screen is on top, as after the
            // second session, and then only the two counters are returned.
            val congrats = Start.top(activity) as? CongratsController
            if (congrats != null) activity.router!!.popCurrentController()
            shadowOf(Looper.getMainLooper()).idle()
            // Counters first, then the ids of the badges the congratulations screen listed, in its
            // order; the first session gives [1, 1, ICEBREAKER].
            return listOf(tinyDB.getInt("blow_count"), tinyDB.getInt("streak_count")) + congrats?.badges.orEmpty().map { it.id }
        }
        // Seeds the store as if the last session had left these blow and streak counts, with the
        // streak's last day the given number of days back.
        fun lastStreakDay(blows: Int, streak: Int, daysAgo: Int) {
            tinyDB.putInt("blow_count", blows)
            tinyDB.putInt("streak_count", streak)
            tinyDB.putLong("streak_date", daysAgo(daysAgo))
        }

        // A streak of one day is what the Gains tab shows before the longest streak is earned.
        assertEquals(listOf(1, 1, "ICEBREAKER"), session())
        // Again the same day: the streak stays.
        assertEquals(listOf(2, 1), session())
        // The day after the last streak day extends it.
        lastStreakDay(9, 6, 1)
        // From 9 blows and a 6-day streak ending yesterday: blows become 10 and the streak 7,
        // longer than the 1-day streak earned before, so LONGEST_STREAK, STREAK_7 and BLOW_10 come
        // at once.
        assertEquals(listOf(10, 7, "LONGEST_STREAK", "STREAK_7", "BLOW_10"), session())
        // A day missed starts it again at 1, and a streak not longer than the longest earns nothing.
        lastStreakDay(499, 13, 2)
        // The last streak day two days back resets streak_count to 1; blows reach 500, so every
        // blow badge from BLOW_20 to BLOW_500 comes in one session, BLOW_10 being held already.
        assertEquals(listOf(500, 1, "BLOW_20", "BLOW_50", "BLOW_100", "BLOW_250", "BLOW_500"), session())
    }

    @Test
    fun remindersRingDailyAtTheirNextTimeAndLaterRingsOnceAnHourOn() {
        val now = System.currentTimeMillis()
        // Hour and minute of now, as a list so it can be compared with an alarm's time once a
        // seconds value is appended.
        val thisMinute = Calendar.getInstance().apply { timeInMillis = now }.let { listOf(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }
        tinyDB.putBoolean("firstRun", true)
        val reminders = ReminderController()
        testRouter().setRoot(RouterTransaction.with(reminders))
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = reminders.reminderViewModel
        // This minute has begun, so it rings tomorrow; hour 24 is the coming midnight.
        viewModel.saveReminder(thisMinute[0], thisMinute[1])
        viewModel.saveReminder(24, 0)
        // Saved only to be deleted below, so its alarm must not be among those scheduled.
        viewModel.saveReminder(24, 30)
        // The 00:30 reminder's delete button.
        val list = reminders.binding.reminderListView
        val adapter = (list.adapter as HeaderViewListAdapter).wrappedAdapter
        // The 24:30 reminder's row is the one whose piid is 2430; single fails unless exactly one
        // row matches.
        val row = adapter.getView((0 until adapter.count).single { (adapter.getItem(it) as Reminder).piid == 2430 }, null, list)
        // getBinding returns the data binding attached to the row's view, whose delete button
        // removes that reminder and its alarm.
        DataBindingUtil.getBinding<ReminderListItemBinding>(row)!!.deleteButton.performClick()

        // Sorted by trigger time, the coming midnight comes first and this minute tomorrow second,
        // matching the expected times zipped below.
        val daily = alarmManager.scheduledAlarms.sortedBy { it.triggerAtMs }
        assertEquals(2, daily.size)
        daily.zip(listOf(listOf(0, 0), thisMinute)).forEach { (alarm, time) ->
            val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
            // time + 0 appends a seconds value of 0, so each alarm must fall exactly on its
            // minute.
            assertEquals(time + 0, listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), at.get(Calendar.SECOND)))
            // Both lie within the next 24 hours: midnight is under a day away, and this minute
            // tomorrow is just under a day away because the minute began before now.
            assertTrue(alarm.triggerAtMs > now && alarm.triggerAtMs <= now + AlarmManager.INTERVAL_DAY)
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
            // Each reminder repeats once a day.
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        }

        // The notification's Later button.
        Robolectric.buildService(ReminderService::class.java, Intent().putExtra("NOTIFICATION_ID_KEY", 1)).create().startCommand(0, 1)
        // The snooze is the only alarm without a repeat interval; single also fails if more than
        // one one-shot alarm was set.
        val later = alarmManager.scheduledAlarms.single { it.intervalMs == 0L }
        // An hour from when the service ran: later than now plus 59 minutes, allowing for time
        // since now was read, and no later than the current time plus 60 minutes.
        assertTrue(later.triggerAtMs > now + 59 * 60_000 && later.triggerAtMs <= System.currentTimeMillis() + 60 * 60_000)
        // The shadow gives the intent the PendingIntent wraps; its action marks the alarm as a
        // one-hour snooze.
        assertEquals(Constants.SNOOZE_1_HOUR, shadowOf(later.operation).savedIntent.action)
    }

    @Test
    fun aRingingReminderNotifiesOnlyOnSelectedWeekdays() {
        // On fresh storage all seven days come back selected, in Monday-to-Sunday order.
        val days = Utils.initWeekdayIndexes(tinyDB)
        assertEquals(listOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY,
            Calendar.SATURDAY, Calendar.SUNDAY), days.filter { it.isSelected }.map { it.index })

        Utils.setAlarm(8, 0, app)
        val notificationManager = app.getSystemService(NotificationManager::class.java)!!
        val notifications = shadowOf(notificationManager)
        // fireAlarm sends the alarm's PendingIntent; idling lets the receiver post its
        // notification.
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, notifications.allNotifications.size)

        // Emptied so the count below reflects only the second firing.
        notificationManager.cancelAll()
        // Today's weekday is deselected and the list saved under "days", where the ringing
        // reminder checks it; single fails unless exactly one entry matches today.
        days.single { it.index == Calendar.getInstance().get(Calendar.DAY_OF_WEEK) }.isSelected = false
        tinyDB.putListDay("days", days)
        // single() needs the alarm to remain scheduled after it fired once.
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, notifications.allNotifications.size)
    }
}
