package com.dortevo.spf.util

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.enums.BADGE_TYPE
import com.dortevo.spf.model.Badge
import com.dortevo.spf.model.EarnedBadge
import com.dortevo.spf.model.EarnedBadgeStreak
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.FirstDiagnosisDate
import com.dortevo.spf.model.HealthData
import com.dortevo.spf.testRouter
import com.dortevo.spf.viewmodel.reminder.ReminderViewModel
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules of Utils that jobs rest on, called as the app calls them: counters and badges after a
 * blow session, reminder alarms, and day buckets.
 */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val tinyDB = TinyDB(app)
    private val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val defaultZone = TimeZone.getDefault()

    @After
    fun restoreZone() {
        TimeZone.setDefault(defaultZone)
    }

    private fun daysAgo(days: Int) = Calendar.getInstance().apply { add(Calendar.DATE, -days) }.timeInMillis

    @Test
    fun sessionsCountTheStreakByDayAndEarnEachBadgeOnce() {
        val router = testRouter()
        val firestoreFactory = FirestoreFactory(app)
        // World Asthma Day is earned already, so the day the test runs on plays no part.
        val earned = arrayListOf<Badge>(EarnedBadge().apply { badgeId = BADGE_TYPE.WORLD_ASTHMA_DAY.value })
        // One blow session as TripleBlowReadInhalerViewModel.done ends it, keeping the earned badges as it saves them;
        // gives the blow count, the streak and the new badges.
        fun session(): List<Any?> {
            val counters = Utils.blowCounter(tinyDB, firestoreFactory)
            val rewards = Utils.checkBadge(app, router, earned, FirebaseAnalytics.getInstance(app))
            rewards.forEach { reward ->
                earned.removeAll { it.badgeId == reward.id }
                earned.add(if (reward.id == BADGE_TYPE.LONGEST_STREAK.value) EarnedBadgeStreak(counters["streak_count"] as Int).apply { badgeId = reward.id }
                           else EarnedBadge().apply { badgeId = reward.id })
            }
            assertEquals(listOf(tinyDB.getInt("blow_count"), tinyDB.getInt("streak_count")), listOf(counters["blow_count"], counters["streak_count"]))
            return listOf(counters["blow_count"], counters["streak_count"]) + rewards.map { it.id }
        }
        fun lastStreakDay(blows: Int, streak: Int, daysAgo: Int) {
            tinyDB.putInt("blow_count", blows)
            tinyDB.putInt("streak_count", streak)
            tinyDB.putLong("streak_date", daysAgo(daysAgo))
        }

        assertEquals(listOf(1, 1, "ICEBREAKER", "LONGEST_STREAK"), session())
        // Again the same day: the streak stays.
        assertEquals(listOf(2, 1), session())
        // The day after the last streak day extends it.
        lastStreakDay(9, 6, 1)
        assertEquals(listOf(10, 7, "LONGEST_STREAK", "STREAK_7", "BLOW_10"), session())
        // A day missed starts it again at 1, and a streak not longer than the longest earns nothing.
        lastStreakDay(499, 13, 2)
        assertEquals(listOf(500, 1, "BLOW_20", "BLOW_50", "BLOW_100", "BLOW_250", "BLOW_500"), session())
    }

    @Test
    fun remindersRingDailyAtTheirNextTimeAndLaterRingsOnceAnHourOn() {
        val now = System.currentTimeMillis()
        val thisMinute = Calendar.getInstance().apply { timeInMillis = now }.let { listOf(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }
        tinyDB.putBoolean("firstRun", true)
        val viewModel = ReminderViewModel(testRouter(), app, tinyDB)
        // This minute has begun, so it rings tomorrow; hour 24 is the coming midnight.
        viewModel.saveReminder(thisMinute[0], thisMinute[1])
        viewModel.saveReminder(24, 0)
        viewModel.saveReminder(24, 30)
        // The adapter's delete of the 00:30 reminder.
        Utils.deleteAlarm(app, 2430)

        val daily = alarmManager.scheduledAlarms.sortedBy { it.triggerAtMs }
        assertEquals(2, daily.size)
        daily.zip(listOf(listOf(0, 0), thisMinute)).forEach { (alarm, time) ->
            val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
            assertEquals(time + 0, listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), at.get(Calendar.SECOND)))
            assertTrue(alarm.triggerAtMs > now && alarm.triggerAtMs <= now + AlarmManager.INTERVAL_DAY)
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        }

        // The notification's Later button.
        Robolectric.buildService(ReminderService::class.java, Intent().putExtra("NOTIFICATION_ID_KEY", 1)).create().startCommand(0, 1)
        val later = alarmManager.scheduledAlarms.single { it.intervalMs == 0L }
        assertTrue(later.triggerAtMs > now + 59 * 60_000 && later.triggerAtMs <= System.currentTimeMillis() + 60 * 60_000)
        assertEquals(Constants.SNOOZE_1_HOUR, shadowOf(later.operation).savedIntent.action)
    }

    @Test
    fun aRingingReminderNotifiesOnlyOnSelectedWeekdays() {
        val days = Utils.initWeekdayIndexes(tinyDB)
        assertEquals(listOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY,
            Calendar.SATURDAY, Calendar.SUNDAY), days.filter { it.isSelected }.map { it.index })

        Utils.setAlarm(8, 0, app)
        val notificationManager = app.getSystemService(NotificationManager::class.java)!!
        val notifications = shadowOf(notificationManager)
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, notifications.allNotifications.size)

        notificationManager.cancelAll()
        days.single { it.index == Calendar.getInstance().get(Calendar.DAY_OF_WEEK) }.isSelected = false
        tinyDB.putListDay("days", days)
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun datesFallInTheSameDayBucketInEveryZone() {
        for (zone in listOf("America/Los_Angeles", "UTC", "Pacific/Auckland")) {
            TimeZone.setDefault(TimeZone.getTimeZone(zone))
            // The first-diagnosis answers stored as the first two days of 1970 read back the same.
            assertEquals(FirstDiagnosisDate.diagnosis_date_11.type, HealthData(firstDiagnosis = Timestamp(86400, 0)).getDiagnosisDateString())
            assertEquals(FirstDiagnosisDate.diagnosis_date_12.type, HealthData(firstDiagnosis = Timestamp(0, 0)).getDiagnosisDateString())

            fun at(year: Int, day: Int, hour: Int, min: Int) = Calendar.getInstance().apply { clear(); set(year, Calendar.JANUARY, day, hour, min) }.timeInMillis
            assertTrue(Utils.isSameDay(at(2024, 5, 0, 0), at(2024, 5, 23, 59)))
            assertFalse(Utils.isSameDay(at(2024, 5, 23, 59), at(2024, 6, 0, 0)))
            assertFalse(Utils.isSameDay(at(2023, 5, 12, 0), at(2024, 5, 12, 0)))
        }
        // The day lists put today first, reversed for right-to-left; the default day is today.
        for (isRtl in listOf(false, true)) {
            val days = (0..3).map { daysAgo(it) }.let { if (isRtl) it.reversed() else it }
            assertTrue(Utils.isSameDay(System.currentTimeMillis(), days[Utils.getDayIndex(isRtl, days.size)]))
        }
    }
}
