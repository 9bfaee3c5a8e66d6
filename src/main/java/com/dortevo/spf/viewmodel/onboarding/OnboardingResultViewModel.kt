/*
 * Builds one peak-flow record from three onboarding blows, saves it and then leaves onboarding for
 * the main screen. The constructor brings the stored location preference in line with the location
 * permission. Before calling done(), blows and blowDates must each hold three entries and
 * personalBest must be set through setPersonalBest. done() shows a progress dialog, then fills a
 * Blow with position, peak, ratio to personal best, the time of the best blow and the input mode.
 * It saves the Blow through firestoreFactory, logs analytics and counts the blow. Finally it
 * checks for badges and replaces the back stack with the main screen, adding a congrats screen
 * when badges were earned.
 */
package com.dortevo.spf.viewmodel.onboarding

import android.content.Context
import android.location.Location

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.GeoPoint
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.Badge
import com.dortevo.spf.model.Blow
import com.dortevo.spf.model.BlowMode
import com.dortevo.spf.model.EarnedBadge
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.gains.CongratsController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.util.Utils

import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

class OnboardingResultViewModel @Inject constructor(
    private val firestoreFactory: FirestoreFactory,
    val router: Router,
    val context: Context,
    val tinyDB: TinyDB,
) {
    /**
     * Assigned only in done(), and only when a location is available and enabled.
     */
    lateinit var location: Location
    var personalBest: ObservableInt = ObservableInt(0)
    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    var blows: IntArray = intArrayOf()
    /**
     * Three slots, one per blow, holding the epoch until real blow times are assigned.
     */
    var blowDates: Array<Date?> = arrayOf(Date(0), Date(0), Date(0))
    var isManualBlow: Boolean = false
    var earnedBadges: List<Badge> = ArrayList()

    var enabledLocation = ObservableBoolean()

    init {
        tinyDB.putBoolean("enabledCongrats",true)
        // Location stays enabled only when permission is granted and the stored flag is already
        // true; otherwise the stored flag is reset so later reads agree with the permission state.
        if (Utils.isLocationPermissionGranted(context) && tinyDB.getBoolean("enabledLocation")) {
            enabledLocation.set(true)
        } else {
            tinyDB.putBoolean("enabledLocation",false)
            enabledLocation.set(false)
        }
    }

    fun done() {
        ProgressController().show(router)

        val blow = Blow()

        if (Utils.getLocation(context) != null && tinyDB.getBoolean("enabledLocation")) {
            location = Utils.getLocation(context)!!
            blow.position = GeoPoint(location.latitude, location.longitude)
        }

        var peak = blows.maxOrNull()!!
        blow.peakFlow = peak
        blow.personalBest = personalBest.get()
        // Ratio of this session's peak to the personal best, e.g. a peak of 400 against a best of
        // 500 gives 0.8.
        blow.deltaPFPB = blow.peakFlow.toDouble() / blow.personalBest.toDouble()

        blow.blow1 = blows[0]
        blow.blow2 = blows[1]
        blow.blow3 = blows[2]

        blow.blow1date = blowDates[0]!!
        blow.blow2date = blowDates[1]!!
        blow.blow3date = blowDates[2]!!

        // With tied maxima the last check wins, so blows [300, 320, 320] take the moment from
        // blowDates[2].
        if (blows[0] == blows.maxOrNull()) blow.moment = blowDates[0]!!
        if (blows[1] == blows.maxOrNull()) blow.moment = blowDates[1]!!
        if (blows[2] == blows.maxOrNull()) blow.moment = blowDates[2]!!

        val tz = TimeZone.getDefault()
        val now = Date()
        // Uses the zone offset at the present instant, e.g. 3600000 ms in UTC+1, added to the
        // moment's epoch time.
        val offsetFromUtc = tz.getOffset(now.time)
        blow.localMoment.time = blow.moment.time + offsetFromUtc

        if (isManualBlow) {
            blow.mode = BlowMode.manual
        } else {
            blow.mode = if (tinyDB.getBoolean("use_bluetooth")) BlowMode.bluetooth else BlowMode.jack
        }

        val mr = tinyDB.getInt("mr_for_onboarding")
        // A stored value of 0 falls back to 2 as the argument passed to addBlow.
        if (mr != 0) {
            firestoreFactory.addBlow(blow, true, mr)
        } else {
            firestoreFactory.addBlow(blow, true, 2)
        }

        firestoreFactory.saveLastBlowMode(blow.mode)
        firebaseAnalytics.logEvent("o_ready", null)

        Utils.blowCounter(tinyDB, firestoreFactory)

        //region Check badges
        val rewards = Utils.checkBadge(context, router, earnedBadges as ArrayList<Badge>, firebaseAnalytics)
        if (rewards.isNotEmpty()) {
            for (badge in rewards) {
                val earnedBadge = EarnedBadge()
                earnedBadge.badgeId = badge.id
                firestoreFactory.saveEarnedBadge(earnedBadge)
            }
            val congratsController = CongratsController()
            congratsController.badges = rewards
            // Replacing the whole back stack drops the onboarding screens, so back navigation
            // cannot return to them; the congrats screen sits on top of the main screen.
            router.setBackstack(arrayListOf(
                RouterTransaction.with(MainController(Utils.transformMainControllerIndex(context, 1))),
                RouterTransaction.with(congratsController)
            ), HorizontalChangeHandler(true))
        } else {
            router.setBackstack(arrayListOf(
                RouterTransaction.with(MainController(Utils.transformMainControllerIndex(context, 1)))
            ), HorizontalChangeHandler(true))
        }
        //endregion
    }

    fun setPersonalBest(personalBest: Int) {
        this.personalBest.set(personalBest)
    }
}
