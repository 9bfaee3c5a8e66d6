package com.dortevo.spf.util

import android.Manifest
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.biometric.BiometricManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.Router
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.di.MicrophoneSignalProcessInterface
import com.dortevo.spf.di.SpfEncryptDataInterface
import com.dortevo.spf.enums.BADGE_TYPE
import com.dortevo.spf.enums.REWARD_TYPE
import com.dortevo.spf.model.Badge
import com.dortevo.spf.model.Day
import com.dortevo.spf.model.EarnedBadgeStreak
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.ProgressBlow
import com.dortevo.spf.model.ProgressStreak
import com.dortevo.spf.model.Reminder
import com.dortevo.spf.model.Reward
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import timber.log.Timber

class Utils {

    /**
     * Resources and rules of one badge. event is the analytics event logged when it is earned.
     */
    private class BadgeInfo(
        val title: Int,
        val text: Int,
        val image: Int,
        val type: REWARD_TYPE,
        val event: String
    )

    companion object {

        /**
         * Set before the app opens another app or a system screen (sign-in, share, settings,
         * permissions), so that the next resume neither asks for the passcode nor routes anew.
         * MainActivity clears it after that one resume.
         */
        var fromAppRequest = false

        private const val DEBUG_MODE_EXPIRATION_DAYS = 7L
        private const val BLUR_SCALE = 8

        private val badges = mapOf(
            BADGE_TYPE.ICEBREAKER.value to BadgeInfo(R.string.badge_icebreaker_title, R.string.badge_icebreaker_text, R.drawable.hexa_icebreaker, REWARD_TYPE.ACTION, "badge_icebreaker"),
            BADGE_TYPE.LONGEST_STREAK.value to BadgeInfo(R.string.badge_longest_streak_title, R.string.badge_longest_streak_text, R.drawable.hexa_longest_streak, REWARD_TYPE.ACTION, "badge_longest_streak"),
            BADGE_TYPE.WORLD_ASTHMA_DAY.value to BadgeInfo(R.string.badge_asthmaday_title, R.string.badge_asthmaday_text, R.drawable.hexa_asthmaday, REWARD_TYPE.ACTION, "badge_asthmaday"),
            BADGE_TYPE.STREAK_7.value to BadgeInfo(R.string.badge_streak_7_title, R.string.badge_streak_7_text, R.drawable.hexa_streak_7, REWARD_TYPE.ENDURENCE, "badge_streak_7"),
            BADGE_TYPE.STREAK_14.value to BadgeInfo(R.string.badge_streak_14_title, R.string.badge_streak_14_text, R.drawable.hexa_streak_14, REWARD_TYPE.ENDURENCE, "badge_streak_14"),
            BADGE_TYPE.ADVENTURER.value to BadgeInfo(R.string.badge_adventurer_title, R.string.badge_adventurer_text, R.drawable.hexa_adventurer, REWARD_TYPE.ENDURENCE, "badge_adventurer"),
            BADGE_TYPE.TRAVELLER.value to BadgeInfo(R.string.badge_traveller_title, R.string.badge_traveller_text, R.drawable.hexa_traveller, REWARD_TYPE.ENDURENCE, "badge_traveller"),
            BADGE_TYPE.DREAMER.value to BadgeInfo(R.string.badge_dreamer_title, R.string.badge_dreamer_text, R.drawable.hexa_dreamer, REWARD_TYPE.ENDURENCE, "badge_dreamer"),
            BADGE_TYPE.BLOW_10.value to BadgeInfo(R.string.badge_10blow_title, R.string.badge_10blow_text, R.drawable.hexa_10blow, REWARD_TYPE.ENDURENCE, "badge_10blow"),
            BADGE_TYPE.BLOW_20.value to BadgeInfo(R.string.badge_20blow_title, R.string.badge_20blow_text, R.drawable.hexa_20blow, REWARD_TYPE.ENDURENCE, "badge_20blow"),
            BADGE_TYPE.BLOW_50.value to BadgeInfo(R.string.badge_50blow_title, R.string.badge_50blow_text, R.drawable.hexa_50blow, REWARD_TYPE.ENDURENCE, "badge_50blow"),
            BADGE_TYPE.BLOW_100.value to BadgeInfo(R.string.badge_100blow_title, R.string.badge_100blow_text, R.drawable.hexa_100blow, REWARD_TYPE.ENDURENCE, "badge_100blow"),
            BADGE_TYPE.BLOW_250.value to BadgeInfo(R.string.badge_250blow_title, R.string.badge_250blow_text, R.drawable.hexa_250blow, REWARD_TYPE.ENDURENCE, "badge_250blow"),
            BADGE_TYPE.BLOW_500.value to BadgeInfo(R.string.badge_500blow_title, R.string.badge_500blow_text, R.drawable.hexa_500blow, REWARD_TYPE.ENDURENCE, "badge_500blow")
        )

        /**
         * Blow-count badges and the number of blows each needs.
         */
        private val blowCountBadges = listOf(
            BADGE_TYPE.BLOW_10 to 10, BADGE_TYPE.BLOW_20 to 20, BADGE_TYPE.BLOW_50 to 50,
            BADGE_TYPE.BLOW_100 to 100, BADGE_TYPE.BLOW_250 to 250, BADGE_TYPE.BLOW_500 to 500
        )

        //region Layout and device

        fun isRightToLeft(context: Context): Boolean {
            return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        }

        /**
         * MainController's tabs are mirrored for right-to-left layouts, so logical tab 0 (blow)
         * is pager position 3 there.
         */
        fun transformMainControllerIndex(context: Context, index: Int): Int {
            return if (isRightToLeft(context)) 3 - index else index
        }

        /**
         * Today is first in the day lists, or last once they are reversed for right-to-left.
         */
        fun getDayIndex(isRtl: Boolean, size: Int): Int {
            return if (isRtl) size - 1 else 0
        }

        fun isDarkThemeEnabled(context: Context): Boolean {
            return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }

        /**
         * True when the navigation bar takes part of the screen.
         */
        fun hasSoftKeys(windowManager: WindowManager): Boolean {
            val display = windowManager.defaultDisplay
            val realMetrics = DisplayMetrics()
            display.getRealMetrics(realMetrics)
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            return realMetrics.widthPixels > displayMetrics.widthPixels || realMetrics.heightPixels > displayMetrics.heightPixels
        }

        /**
         * The drawable folder qualifier for the screen density, e.g. "xhdpi".
         */
        fun getDensityName(context: Context): String {
            val density = context.resources.displayMetrics.density
            return when {
                density >= 4.0f -> "xxxhdpi"
                density >= 3.0f -> "xxhdpi"
                density >= 2.0f -> "xhdpi"
                density >= 1.5f -> "hdpi"
                density >= 1.0f -> "mdpi"
                else -> "ldpi"
            }
        }

        fun getOpenGlESVersion(context: Context): Double {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return activityManager.deviceConfigurationInfo.glEsVersion.toDouble()
        }

        /**
         * Draws the group scaled down and back up over itself, which blurs what it shows. Used
         * below API 31, where BlurView has no RenderEffect.
         */
        fun blurViewGroup(context: Context, group: ViewGroup) {
            if (group.width < BLUR_SCALE || group.height < BLUR_SCALE) return
            val small = Bitmap.createBitmap(group.width / BLUR_SCALE, group.height / BLUR_SCALE, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(small)
            canvas.scale(1f / BLUR_SCALE, 1f / BLUR_SCALE)
            group.draw(canvas)
            val blurred = BitmapDrawable(context.resources, Bitmap.createScaledBitmap(small, group.width, group.height, true))
            blurred.setBounds(0, 0, group.width, group.height)
            group.overlay.add(blurred)
        }

        fun unBlurViewGroup(group: ViewGroup) {
            group.overlay.clear()
        }

        /**
         * A flickering light source shows up in calibration as a noise frequency with power above
         * the threshold. A Bluetooth device lit by the flashlight is not affected.
         */
        fun isPoorLightingConditionsOccur(
            noiseFrequency: Double,
            noisePower: Double,
            isBluetoothConnected: Boolean = false,
            flashLightEnabled: Boolean = false
        ): Boolean {
            if (isBluetoothConnected && flashLightEnabled) return false
            return noiseFrequency != Constants.VALID_NOISE_FREQUENCY && noisePower > Constants.NOISE_POWER_THRESHOLD
        }

        //endregion

        //region Permissions

        fun isPermissionGranted(context: Context, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        fun isMicrophonePermissionGranted(context: Context): Boolean {
            return isPermissionGranted(context, Manifest.permission.RECORD_AUDIO)
        }

        fun isLocationPermissionGranted(context: Context): Boolean {
            return isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
        }

        /**
         * The same three permissions AsthmaPlanDetailController asks for before taking a photo.
         */
        fun isReadWriteCameraPermissionGranted(context: Context): Boolean {
            return isPermissionGranted(context, Manifest.permission.CAMERA) &&
                    isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    isPermissionGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        fun isReminderNotifEnabled(context: Context): Boolean {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

        fun hasBiometricCapability(context: Context): Boolean {
            return BiometricManager.from(context)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        }

        //endregion

        //region Location and country

        /**
         * The newest last known position of any enabled provider, or null without permission or
         * fix.
         */
        fun getLocation(context: Context): Location? {
            if (!isLocationPermissionGranted(context)) return null
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return try {
                locationManager.getProviders(true)
                    .mapNotNull { locationManager.getLastKnownLocation(it) }
                    .maxByOrNull { it.time }
            } catch (e: SecurityException) {
                null
            }
        }

        /**
         * Asks for fresh fixes so getLocation has a recent one. LocationUpdateCallback stops the
         * updates at the first fix.
         */
        fun startLocationUpdate(context: Context) {
            if (!isLocationPermissionGranted(context)) return
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, TimeUnit.SECONDS.toMillis(10)).build()
            try {
                fusedLocationClient.requestLocationUpdates(locationRequest, LocationUpdateCallback(fusedLocationClient), Looper.getMainLooper())
            } catch (e: SecurityException) {
                Timber.tag("asdf").e("location updates refused: $e")
            }
        }

        fun stopLocationUpdates(fusedLocationClient: FusedLocationProviderClient, locationCallback: LocationCallback) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }

        /**
         * The address lines of the place, joined by commas; empty when none is found.
         */
        fun getCompleteAddressString(context: Context, latitude: Double, longitude: Double): String {
            return try {
                val address = Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
                    ?: return ""
                (0..address.maxAddressLineIndex).joinToString(", ") { address.getAddressLine(it).orEmpty() }
            } catch (e: IOException) {
                Timber.tag("asdf").e("getCompleteAddressString: $e")
                ""
            }
        }

        private fun getNetworkCountryIso(context: Context): String {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            return telephonyManager?.networkCountryIso ?: ""
        }

        /**
         * The mobile network's country, named in the app language as the country pickers list
         * them; empty without a network.
         */
        fun getCountryNameByMobileNetwork(context: Context): String {
            val countryIso = getNetworkCountryIso(context)
            if (countryIso.isEmpty()) return ""
            val appLanguage = context.getString(R.string.app_language)
            return Locale("", countryIso.uppercase(Locale.ROOT)).getDisplayCountry(Locale(appLanguage, appLanguage))
        }

        fun isCurrentCountryCodeEquals(context: Context, countryCode: String): Boolean {
            return getNetworkCountryIso(context).equals(countryCode, ignoreCase = true)
        }

        fun callNumber(context: Context, number: String) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        //endregion

        //region Dates

        fun isSameDay(timeMillis1: Long, timeMillis2: Long): Boolean {
            val calendar1 = Calendar.getInstance().apply { timeInMillis = timeMillis1 }
            val calendar2 = Calendar.getInstance().apply { timeInMillis = timeMillis2 }
            return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
        }

        /**
         * Midnight UTC of the local calendar day of timeMillis, so a date means the same day in
         * every time zone.
         */
        fun getUTCMidnight(timeMillis: Long): Long {
            val local = Calendar.getInstance().apply { timeInMillis = timeMillis }
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            utc.clear()
            utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
            return utc.timeInMillis
        }

        //endregion

        //region Reminders

        /**
         * The reminder days, Monday first as the day dialog lists them. Day.index is the Calendar
         * DAY_OF_WEEK. A first call stores every day as selected.
         */
        fun initWeekdayIndexes(tinyDB: TinyDB): ArrayList<Day> {
            val days = tinyDB.getListDay("days")
            if (days.isEmpty()) {
                listOf(
                    Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
                    Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY
                ).forEach { days.add(Day(index = it)) }
                tinyDB.putListDay("days", days)
            }
            return days
        }

        private fun reminderPendingIntent(context: Context, action: String, requestCode: Int, hour: Int, min: Int): PendingIntent {
            val intent = Intent(context, ReminderNotificationReceiver::class.java)
            intent.action = action
            intent.putExtra("hour", hour)
            intent.putExtra("min", min)
            return PendingIntent.getBroadcast(
                context, requestCode, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        /**
         * The next hour:min from now: today if still ahead, otherwise tomorrow. An hour of 24
         * rolls over to the next day.
         */
        private fun nextAlarmTime(hour: Int, min: Int): Calendar {
            val now = Calendar.getInstance()
            val calendar = now.clone() as Calendar
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, min)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            if (!calendar.after(now)) calendar.add(Calendar.DATE, 1)
            return calendar
        }

        /**
         * A daily alarm. Its request code is the reminder's piid (hour * 100 + min), so
         * deleteAlarm finds it again. ReminderNotificationReceiver shows it only on selected days.
         */
        fun setAlarm(hour: Int, min: Int, context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP, nextAlarmTime(hour, min).timeInMillis, AlarmManager.INTERVAL_DAY,
                reminderPendingIntent(context, Constants.LETS_BLOW, hour * 100 + min, hour, min)
            )
        }

        /**
         * A single alarm, used to postpone a reminder. Its own action keeps it apart from the
         * daily alarms.
         */
        fun setOneAlarm(hour: Int, min: Int, context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.set(
                AlarmManager.RTC_WAKEUP, nextAlarmTime(hour, min).timeInMillis,
                reminderPendingIntent(context, Constants.SNOOZE_1_HOUR, Constants.NOTIFICATION_ID, hour, min)
            )
        }

        fun setAllAlarms(reminders: ArrayList<Reminder>, context: Context) {
            reminders.forEach { setAlarm(it.hour, it.min, context) }
        }

        fun deleteAlarm(context: Context, piid: Int) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(reminderPendingIntent(context, Constants.LETS_BLOW, piid, piid / 100, piid % 100))
        }

        fun deleteAllAlarms(reminders: ArrayList<Reminder>, context: Context) {
            reminders.forEach { deleteAlarm(context, it.piid) }
        }

        //endregion

        //region Badges and counters

        fun titleToBadge(badgeId: String): Int = badges[badgeId]?.title ?: R.string.empty

        fun textToBadge(badgeId: String): Int = badges[badgeId]?.text ?: R.string.empty

        fun imageToBadge(badgeId: String): Int = badges[badgeId]?.image ?: R.drawable.hexa_longest_streak_locked

        fun typeToBadge(badgeId: String): REWARD_TYPE = badges[badgeId]?.type ?: REWARD_TYPE.UNKNOWN

        /**
         * Counts a new blow and the daily streak: a blow on the day after the last streak day
         * extends it, a later one starts it again at 1, one on the same day keeps it. Both are
         * stored in TinyDB and saved as badge progress.
         */
        fun blowCounter(tinyDB: TinyDB, firestoreFactory: FirestoreFactory): Map<String, Any?> {
            val now = Calendar.getInstance()
            val blowCount = tinyDB.getInt("blow_count") + 1
            val lastStreakDay = tinyDB.getLong("streak_date", 0L)
            val dayAfterLastStreakDay = Calendar.getInstance().apply {
                timeInMillis = lastStreakDay
                add(Calendar.DATE, 1)
            }
            val streakCount = when {
                isSameDay(lastStreakDay, now.timeInMillis) -> maxOf(tinyDB.getInt("streak_count"), 1)
                isSameDay(dayAfterLastStreakDay.timeInMillis, now.timeInMillis) -> tinyDB.getInt("streak_count") + 1
                else -> 1
            }
            tinyDB.putInt("blow_count", blowCount)
            tinyDB.putInt("streak_count", streakCount)
            tinyDB.putLong("streak_date", now.timeInMillis)

            firestoreFactory.saveProgress(ProgressBlow(blowCount).apply { progressId = "BLOW_COUNT" })
            firestoreFactory.saveProgress(ProgressStreak(streakCount, Timestamp(now.time)).apply { progressId = "STREAK" })

            return mapOf("blow_count" to blowCount, "streak_count" to streakCount)
        }

        /**
         * The badges the counters in TinyDB have just earned, as rewards to congratulate on. The
         * longest streak counts again whenever the streak passes the earned value; before it is
         * earned, the Gains tab shows one day in its place.
         */
        fun checkBadge(context: Context, router: Router, earnedBadges: ArrayList<Badge>, firebaseAnalytics: FirebaseAnalytics): MutableList<Reward> {
            val tinyDB = TinyDB(context)
            val blowCount = tinyDB.getInt("blow_count")
            val streakCount = tinyDB.getInt("streak_count")
            val earnedIds = earnedBadges.map { it.badgeId }
            val newBadges = mutableListOf<BADGE_TYPE>()

            if (blowCount >= 1 && BADGE_TYPE.ICEBREAKER.value !in earnedIds) newBadges.add(BADGE_TYPE.ICEBREAKER)
            val longestStreak = earnedBadges.filterIsInstance<EarnedBadgeStreak>()
                .firstOrNull { it.badgeId == BADGE_TYPE.LONGEST_STREAK.value }?.value ?: 1
            if (streakCount > longestStreak) newBadges.add(BADGE_TYPE.LONGEST_STREAK)
            if (isWorldAsthmaDay(Calendar.getInstance()) && BADGE_TYPE.WORLD_ASTHMA_DAY.value !in earnedIds) newBadges.add(BADGE_TYPE.WORLD_ASTHMA_DAY)
            if (streakCount >= 7 && BADGE_TYPE.STREAK_7.value !in earnedIds) newBadges.add(BADGE_TYPE.STREAK_7)
            if (streakCount >= 14 && BADGE_TYPE.STREAK_14.value !in earnedIds) newBadges.add(BADGE_TYPE.STREAK_14)
            blowCountBadges.forEach { (badge, blows) ->
                if (blowCount >= blows && badge.value !in earnedIds) newBadges.add(badge)
            }

            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
            return newBadges.map { badge ->
                val info = badges.getValue(badge.value)
                firebaseAnalytics.logEvent(info.event, null)
                Reward(
                    info.image,
                    badge.value,
                    info.type,
                    context.getString(info.title),
                    if (badge == BADGE_TYPE.LONGEST_STREAK) context.getString(info.text, streakCount) else context.getString(info.text),
                    date,
                    router
                )
            }.toMutableList()
        }

        /**
         * World Asthma Day is the first Tuesday of May.
         */
        private fun isWorldAsthmaDay(day: Calendar): Boolean {
            return day.get(Calendar.MONTH) == Calendar.MAY &&
                    day.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY &&
                    day.get(Calendar.DAY_OF_MONTH) <= 7
        }

        /**
         * The in-app review is asked for once.
         */
        fun checkAppReview(tinyDB: TinyDB): Boolean {
            return !tinyDB.getBoolean("isAppReviewShown")
        }

        //endregion

        //region Debug mode and logs

        fun setDebugModeExpirationDate(tinyDB: TinyDB) {
            val expiration = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(DEBUG_MODE_EXPIRATION_DAYS))
            tinyDB.putTimestamp("debugModeExpirationDate", Timestamp(expiration))
        }

        fun clearDebugModeExpirationDate(tinyDB: TinyDB) {
            tinyDB.remove("debugModeExpirationDate")
        }

        /**
         * Debug mode ends at its expiration date: once that has passed, it is switched off as the
         * Debug screen's switch does.
         */
        fun isDebugModeEnabled(tinyDB: TinyDB): Boolean {
            val expiration = tinyDB.getTimestamp("debugModeExpirationDate")
            if (tinyDB.getBoolean("enabledDebug") && expiration != null && expiration < Timestamp.now()) {
                tinyDB.putBoolean("enabledDebug", false)
                tinyDB.putString("uniqueDebugId", "")
                clearDebugModeExpirationDate(tinyDB)
            }
            return tinyDB.getBoolean("enabledDebug")
        }

        /**
         * Points the signal processing library at a new log and recording in filesDir (the
         * "tempfiles" or "tempfilesDebug" folder). Their names are kept as lastLogFile and
         * lastWavFile, which BaseBlowViewModel keeps when it trims the folder.
         */
        fun startLogging(
            context: Context,
            tinyDB: TinyDB,
            microphoneSignalProcess: MicrophoneSignalProcessInterface,
            useAdapter: Boolean,
            jackAdapterInfo: String,
            filesDir: String
        ) {
            val folder = File(context.filesDir, filesDir)
            folder.mkdirs()
            val name = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
            val logFile = File(folder, "$name.txt")
            val wavFile = File(folder, "$name.wav")
            tinyDB.putString("lastLogFile", logFile.name)
            tinyDB.putString("lastWavFile", wavFile.name)
            logFile.writeText("device: ${Build.MANUFACTURER} ${Build.MODEL}, adapter: ${if (useAdapter) jackAdapterInfo else "none"}\n")
            microphoneSignalProcess.logToFile(logFile.absolutePath)
            microphoneSignalProcess.setRecordFile(wavFile)
        }

        /**
         * Uploads every file of filesDir under <filesDir>/<uid>/ in Storage.
         */
        private fun uploadFolder(
            context: Context,
            tinyDB: TinyDB,
            firebaseAnalytics: FirebaseAnalytics,
            filesDir: String,
            onSuccess: (UploadTask.TaskSnapshot) -> Unit
        ) {
            val folderReference = FirebaseStorage.getInstance().reference.child("$filesDir/${tinyDB.getString("uid")}")
            File(context.filesDir, filesDir).listFiles()?.forEach { file ->
                firebaseAnalytics.logEvent(
                    if (file.name.contains("txt")) "blow_log_file_upload_start" else "blow_audio_file_upload_start", null
                )
                folderReference.child(file.name).putFile(Uri.fromFile(file))
                    .addOnSuccessListener { onSuccess(it) }
                    .addOnFailureListener { Timber.tag("asdf").e("Upload failed: ${file.name} $it") }
            }
        }

        /**
         * Uploads the logs of a user's first three sessions; the third turns first3DebugRequired
         * off.
         */
        fun uploadFirst3LogFiles(context: Context, tinyDB: TinyDB, firebaseAnalytics: FirebaseAnalytics, filesDir: String) {
            val counter = tinyDB.getInt("first3DebugCounter") + 1
            tinyDB.putInt("first3DebugCounter", counter)
            if (counter >= 3) tinyDB.putBoolean("first3DebugRequired", false)
            uploadFolder(context, tinyDB, firebaseAnalytics, filesDir, FirstThreeLogUploadSuccess(firebaseAnalytics))
        }

        fun uploadLogFiles(context: Context, tinyDB: TinyDB, firebaseAnalytics: FirebaseAnalytics, debugEnabled: Boolean, filesDir: String) {
            if (debugEnabled && !isDebugModeEnabled(tinyDB)) return
            uploadFolder(context, tinyDB, firebaseAnalytics, filesDir, LogUploadSuccess(tinyDB, debugEnabled, firebaseAnalytics))
        }

        fun uploadNfcLogFile(context: Context, spfEncryptDataInterface: SpfEncryptDataInterface, firestoreFactory: FirestoreFactory, logFile: File?) {
            if (logFile == null || !logFile.exists()) return
            FirebaseStorage.getInstance().reference.child("nfcLogs/${firestoreFactory.userId}/${logFile.name}")
                .putFile(Uri.fromFile(logFile))
                .addOnSuccessListener { NfcLogUploadSuccess(it) }
                .addOnFailureListener { Timber.tag("asdf").e("Nfc log upload failed: $it") }
        }

        /**
         * Uploads the recorded tasks of one voice research session, grouped by the research
         * colour.
         */
        fun uploadVoiceResearchAudioFiles(context: Context, spfEncryptDataInterface: SpfEncryptDataInterface, firestoreFactory: FirestoreFactory, researchColor: String) {
            val sessionReference = FirebaseStorage.getInstance().reference
                .child("voiceResearch/${firestoreFactory.userId}/$researchColor/${System.currentTimeMillis()}")
            File(context.filesDir, "voice_recording").listFiles()?.forEach { file ->
                sessionReference.child(file.name).putFile(Uri.fromFile(file))
                    .addOnSuccessListener { VoiceResearchUploadSuccess(it) }
                    .addOnFailureListener { Timber.tag("asdf").e("Audio file upload failed: ${file.name} $it") }
            }
        }

        fun logErrorEvent(firebaseAnalytics: FirebaseAnalytics, identifier: String, message: String?) {
            val bundle = Bundle()
            bundle.putString("error_log_identifier", identifier)
            bundle.putString("error_message", message)
            firebaseAnalytics.logEvent("error_log_event", bundle)
        }

        //endregion

        //region Settings

        /**
         * Whether trial mode is switched on in remote config. A failed fetch falls back to the
         * last activated value, and to false before any.
         */
        fun getRemoteConfigForTrialMode(): Task<Boolean> {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            return remoteConfig.fetchAndActivate().continueWith { remoteConfig.getBoolean("trial_mode") }
        }

        /**
         * Passwords need at least one letter and one digit.
         */
        fun isValidPassword(password: String): Boolean {
            return password.any { it.isLetter() } && password.any { it.isDigit() }
        }

        /**
         * The chart's export choices. The doctor's PEF image sharing is offered only with a
         * connected clinic.
         */
        fun getExportDialogItems(context: Context, tinyDB: TinyDB): ArrayList<String> {
            val items = arrayListOf(
                context.getString(R.string.export_as_pdf),
                context.getString(R.string.export_as_xlsx),
                context.getString(R.string.chart_share_doctor_console_btn_title)
            )
            if (tinyDB.getString("doctorPeakFlowName") != "") items.add(context.getString(R.string.peffi_btn_title))
            return items
        }

        //endregion
    }
}
