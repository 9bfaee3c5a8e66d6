/*
 * Robolectric tests that save earned badges through FirestoreFactory for a uid of their own, then
 * attach a GainsController inside a host's child router and check its binding's texts and clicks.
 * The host keeps the tab nested as it is in the app, so navigation from the tab shows up on the
 * outer router: the first test finds RewardsController on top there, the second checks that the
 * host stays on top.
 */
package com.dortevo.spf.viewmodel.gains

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.enums.BADGE_TYPE
import com.dortevo.spf.model.EarnedBadge
import com.dortevo.spf.model.EarnedBadgeStreak
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.testRouter
import com.dortevo.spf.ui.gains.GainsController
import com.dortevo.spf.ui.gains.RewardsController
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Gains tab shows the badges stored in Firestore, and "see badges" opens the full list. */
@RunWith(RobolectricTestRunner::class)
class GainsViewModelTest {

    /** Hosts the tab in a child router, as the main pager does. */
    class HostController : Controller() {
        /**
         * The container needs a view id before getChildRouter can bind a router to it;
         * generateViewId gives an id unique in the process.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
            val view = FrameLayout(container.context)
            view.id = View.generateViewId()
            getChildRouter(view).setRoot(RouterTransaction.with(GainsController()))
            return view
        }
    }

    /**
     * A Date the given number of calendar days back, used as a badge's earned time.
     */
    private fun daysAgo(days: Int) = Calendar.getInstance().apply { add(Calendar.DATE, -days) }.time

    @Test
    fun earnedBadgesFillTheSlotsAndTheRewardList() {
        val app = RuntimeEnvironment.getApplication()
        TinyDB(app).putString("uid", "gains-user")
        // Saved as a finished blow session saves them.
        val firestoreFactory = FirestoreFactory(app)
        // Earned 10, 2 and 1 days back, so STREAK_7 is newest, then BLOW_10, then ICEBREAKER.
        firestoreFactory.saveEarnedBadge(EarnedBadge(daysAgo(10)).apply { badgeId = BADGE_TYPE.ICEBREAKER.value })
        firestoreFactory.saveEarnedBadge(EarnedBadge(daysAgo(2)).apply { badgeId = BADGE_TYPE.BLOW_10.value })
        firestoreFactory.saveEarnedBadge(EarnedBadge(daysAgo(1)).apply { badgeId = BADGE_TYPE.STREAK_7.value })
        // The streak badge carries its length, 7, which the tab shows as its streak title.
        firestoreFactory.saveEarnedBadge(EarnedBadgeStreak(7, daysAgo(1)).apply { badgeId = BADGE_TYPE.LONGEST_STREAK.value })

        val router = testRouter()
        val host = HostController()
        router.setRoot(RouterTransaction.with(host))
        shadowOf(Looper.getMainLooper()).idle()
        // The tab is the first controller on the host's first child router.
        val gains = host.childRouters.first().backstack.first().controller as GainsController
        // executePendingBindings pushes bound values into the views at once, so the texts read
        // below are current.
        val binding = gains.binding.apply { executePendingBindings() }
        assertEquals("7 days", binding.streakTitle.text.toString())
        // The two newest badges besides the streak, newest first.
        assertEquals(app.getString(R.string.badge_streak_7_title), binding.recentTitleOne.text.toString())
        // ICEBREAKER, at 10 days the oldest, falls outside the two slots.
        assertEquals(app.getString(R.string.badge_10blow_title), binding.recentTitleTwo.text.toString())

        binding.btnSeeBadges.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Rewards is pushed on the outer router holding the host, not on the child router.
        assertTrue(router.backstack.last().controller is RewardsController)
    }

    @Test
    fun aRecentBadgeSlotWithNoBadgeOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        TinyDB(app).putString("uid", "streak-only-user")
        // Only a streak badge is saved, so both recent slots stay empty.
        FirestoreFactory(app).saveEarnedBadge(EarnedBadgeStreak(3, daysAgo(1)).apply { badgeId = BADGE_TYPE.LONGEST_STREAK.value })

        val router = testRouter()
        val host = HostController()
        router.setRoot(RouterTransaction.with(host))
        shadowOf(Looper.getMainLooper()).idle()
        val gains = host.childRouters.first().backstack.first().controller as GainsController
        gains.binding.recentBadgeOne.performClick()
        gains.binding.recentBadgeTwo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Identity check: the host itself is still on top, so neither click pushed a controller.
        assertTrue(router.backstack.last().controller === host)
    }
}
