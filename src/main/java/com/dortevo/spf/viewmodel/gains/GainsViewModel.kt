/*
 * Turns a list of badges into three bound reward slots and opens a detail dialog for a tapped
 * slot. addGains must run first. It resets the image, title and subtitle fields of every slot. It
 * fills slot 0 from the longest-streak badge, or a locked default, using the stored streak date
 * and count, and fills slots 1 and 2 with the two highest-ordered other earned badges. It rebuilds
 * rewardList in the same order, so a reward's index matches the slot index later passed to
 * initRewardDialog.
 */
package com.dortevo.spf.viewmodel.gains

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.enums.BADGE_TYPE
import com.dortevo.spf.enums.REWARD_TYPE
import com.dortevo.spf.model.Badge
import com.dortevo.spf.model.EarnedBadge
import com.dortevo.spf.model.EarnedBadgeStreak
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.Reward
import com.dortevo.spf.ui.dialog.RewardDialogController
import com.dortevo.spf.util.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * controller is the hosting screen, and dialogs go to its parent's router; router itself is only
 * handed on to each Reward.
 */
class GainsViewModel @Inject constructor(
    val firestoreFactory: FirestoreFactory,
    val router: Router,
    private val context: Context,
    private val controller: Controller

) {
    /**
     * Working copy of the badges passed to addGains, replaced on each call.
     */
    private var congratsList = mutableListOf<Badge>()
    /**
     * Earned badges other than the longest streak from the last addGains call; the top two by
     * their natural order fill slots 1 and 2.
     */
    var earnedBadge = ObservableArrayList<EarnedBadge>()
    /**
     * Rewards in slot order: index 0 is always the streak slot after addGains, and indices 1 and 2
     * exist only when that many other badges were earned.
     */
    private val rewardList = ArrayList<Reward>()

    /**
     * Slot 0 shows the longest streak and slots 1 and 2 the top-ranked earned badges; all three
     * start locked.
     */
    val gainsImages = arrayOf(ObservableInt(R.drawable.hexa_longest_streak_locked), ObservableInt(R.drawable.hexa_longest_streak_locked)
        , ObservableInt(R.drawable.hexa_longest_streak_locked))
    val gainsTitle = arrayOf(ObservableField<String>(context.getString(R.string.one_day)), ObservableField<String>(""), ObservableField<String>(""))
    val gainsSubTitle = arrayOf(ObservableField<String>(String.format(context.getString(R.string.for_new_record_one_day_left), 1)), ObservableField<String>("")
        , ObservableField<String>(""))

    /**
     * Day format for earn dates; the fixed English locale keeps the output the same whatever the
     * device language.
     */
    private val sdfForDay = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val tinyDB = TinyDB(context)


    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun addGains(badges: ArrayList<Badge>) {

        // Last streak day from storage; with no stored value the default 0 gives the epoch.
        val calendarStreakDate = Calendar.getInstance(Locale.ENGLISH)
        val timeMillis = tinyDB.getLong("streak_date", 0L)

        val d = Date(timeMillis)
        calendarStreakDate.time = d
        // Truncating to midnight here and on calendarNow makes the Date equality checks below
        // compare calendar days only.
        calendarStreakDate.set(Calendar.HOUR_OF_DAY, 0)
        calendarStreakDate.set(Calendar.MINUTE, 0)
        calendarStreakDate.set(Calendar.SECOND, 0)
        calendarStreakDate.set(Calendar.MILLISECOND, 0)

        val calendarNow = Calendar.getInstance(Locale.ENGLISH)
        calendarNow.set(Calendar.HOUR_OF_DAY, 0)
        calendarNow.set(Calendar.MINUTE, 0)
        calendarNow.set(Calendar.SECOND, 0)
        calendarNow.set(Calendar.MILLISECOND, 0)

        // Day after the last streak day; when it equals today, the streak was last kept yesterday.
        val calendarNext = Calendar.getInstance(Locale.ENGLISH)
        calendarNext.time = calendarStreakDate.time
        calendarNext.add(Calendar.DATE, 1)
        // Clearing all state first lets addGains run again without stale slots or rewards.
        congratsList.clear()
        rewardList.clear()
        earnedBadge.clear()

        congratsList.addAll(badges)
        // clean badge image and data
        gainsImages[0].set(R.drawable.hexa_longest_streak_locked)
        for (slot in 1..2) {
            gainsImages[slot].set(R.drawable.hexa_longest_streak_locked)
            gainsTitle[slot].set("")
            gainsSubTitle[slot].set("")
        }
        gainsTitle[0].set(context.getString(R.string.one_day))
        // Default subtitle, kept when no longest-streak badge is in the list.
        if(calendarStreakDate.time == calendarNow.time) {
            gainsSubTitle[0].set(context.getString(R.string.blow_tomorrow))
        } else {
            gainsSubTitle[0].set(context.getString(R.string.blow_today))
        }
        // Locked placeholder so that index 0 always exists; it is replaced below if a
        // longest-streak badge is found.
        rewardList.add(
            Reward(
                R.drawable.hexa_longest_streak_locked,
                BADGE_TYPE.LONGEST_STREAK.value,
                REWARD_TYPE.ACTION,
                context.getString(Utils.titleToBadge(BADGE_TYPE.LONGEST_STREAK.value)),
                context.getString(Utils.textToBadge(BADGE_TYPE.LONGEST_STREAK.value), 1),
                "",
                router
            )
        )
        for (badge in congratsList) {
            when (badge.badgeId) {
                BADGE_TYPE.LONGEST_STREAK.value -> {
                    // Current streak length, compared with the badge's record to pick the
                    // subtitle.
                    val streakCount = tinyDB.getInt("streak_count")

                    // Throws ClassCastException if a badge with this id is not an
                    // EarnedBadgeStreak.
                    val eBadgeLongest = badge as EarnedBadgeStreak
                    gainsImages[0].set(R.drawable.hexa_longest_streak)
                    gainsTitle[0].set("${eBadgeLongest.value}${context.getString(R.string.badge_days)}")

                    // The first matching branch wins. For example, with record 5, streak 3 and the
                    // last streak day today, the third branch shows (5 + 1) - 3 = 3 days to a new
                    // record, to blow tomorrow. A record below the current streak matches none of
                    // the six conditions and falls to blow_every_day.
                    if (eBadgeLongest.value == streakCount && calendarNext.time == calendarNow.time) {
                        gainsSubTitle[0].set(context.getString(R.string.blow_today))
                    } else if(eBadgeLongest.value == streakCount && calendarStreakDate.time == calendarNow.time) {
                        gainsSubTitle[0].set(context.getString(R.string.blow_tomorrow))

                    } else if(eBadgeLongest.value > streakCount && calendarStreakDate.time == calendarNow.time) {
                        gainsSubTitle[0].set(String.format(context.getString(R.string.for_new_record_days_left_blow_tomorrow), (((eBadgeLongest.value + 1)  - streakCount).toString())))
                    } else if(eBadgeLongest.value > streakCount && calendarNext.time == calendarNow.time) {
                        gainsSubTitle[0].set(String.format(context.getString(R.string.for_new_record_days_left_blow_today), (((eBadgeLongest.value + 1)  - streakCount).toString())))
                    } else if(eBadgeLongest.value == streakCount && calendarNext.time != calendarNow.time) {
                        gainsSubTitle[0].set(String.format(context.getString(R.string.for_new_record_days_left_blow_today), ((eBadgeLongest.value + 1).toString())))
                    } else if(eBadgeLongest.value > streakCount && calendarNext.time != calendarNow.time) {
                        gainsSubTitle[0].set(String.format(context.getString(R.string.for_new_record_days_left_blow_today), ((eBadgeLongest.value + 1).toString())))
                    }
                    else {
                        gainsSubTitle[0].set(context.getString(R.string.blow_every_day))
                    }

                    // Drops the locked placeholder, or the reward of an earlier streak badge, so
                    // index 0 holds this earned one.
                    rewardList.clear()
                    rewardList.add(
                        Reward(
                            R.drawable.hexa_longest_streak,
                            BADGE_TYPE.LONGEST_STREAK.value,
                            REWARD_TYPE.ACTION,
                            context.getString(Utils.titleToBadge(BADGE_TYPE.LONGEST_STREAK.value)),
                            context.getString(
                                Utils.textToBadge(BADGE_TYPE.LONGEST_STREAK.value),
                                eBadgeLongest.value
                            ),
                            sdfForDay.format(eBadgeLongest.earnDate),
                            router
                        )
                    )

                }
                else -> {
                    // Any other id must be an EarnedBadge, or the cast throws.
                    val eBadge = badge as EarnedBadge
                    this.earnedBadge.add(eBadge)
                }
            }
        }
        // The order comes from EarnedBadge's own comparison; with fewer than two earned badges,
        // the remaining slots stay empty and rewardList stays shorter.
        val toTake = earnedBadge.sortedDescending().take(2)
        // Maps the first and second taken badge to slots 1 and 2.
        var index = 1
        for (badge in toTake) {
            when (index) {
                1 -> {
                    gainsImages[1].set(Utils.imageToBadge(badge.badgeId))
                    gainsTitle[1].set(context.getString(Utils.titleToBadge(badge.badgeId)))
                    gainsSubTitle[1].set(sdfForDay.format(badge.earnDate))
                    // The Reward reads back the values just set on the slot, so the dialog shows
                    // the same image, title and date as the slot.
                    rewardList.add(
                        Reward(
                            gainsImages[1].get(),
                            badge.badgeId,
                            Utils.typeToBadge(badge.badgeId),
                            gainsTitle[1].get()!!,
                            context.getString(Utils.textToBadge(badge.badgeId)),
                            gainsSubTitle[1].get()!!,
                            router
                        )
                    )
                }
                2 -> {
                    gainsImages[2].set(Utils.imageToBadge(badge.badgeId))
                    gainsTitle[2].set(context.getString(Utils.titleToBadge(badge.badgeId)))
                    gainsSubTitle[2].set(sdfForDay.format(badge.earnDate))
                    rewardList.add(
                        Reward(
                            gainsImages[2].get(),
                            badge.badgeId,
                            Utils.typeToBadge(badge.badgeId),
                            gainsTitle[2].get()!!,
                            context.getString(Utils.textToBadge(badge.badgeId)),
                            gainsSubTitle[2].get()!!,
                            router
                        )
                    )
                }
            }
            index ++
        }
    }

    /**
     * index is the tapped slot, 0 to 2. Other values, or a slot with no reward, open nothing, but
     * the analytics event is logged either way.
     */
    fun initRewardDialog(index: Int) {

        firebaseAnalytics.logEvent("gains_badge_check_one", null)
        when(index) {
            0 -> if (rewardList.isNotEmpty()) {
                showRewardDialog(RewardDialogController(rewardList[0].title, rewardList[0].subtitle,
                    rewardList[0].date, rewardList[0].image))
            }
            1 -> if (rewardList.size > 1) {
                showRewardDialog(RewardDialogController(rewardList[1].title, rewardList[1].subtitle,
                    rewardList[1].date, rewardList[1].image))
            }
            2 -> if (rewardList.size > 2) {
                showRewardDialog(RewardDialogController(rewardList[2].title, rewardList[2].subtitle,
                    rewardList[2].date, rewardList[2].image))

            }
        }
    }

    /**
     * Pushed on the parent's router so the dialog sits above the hosting screen, and
     * FadeChangeHandler(false) keeps the view below attached. Nothing happens if there is no
     * parent controller or router.
     */
    private fun showRewardDialog(rewardController: Controller) {
        controller.parentController?.router?.pushController(
            RouterTransaction.with(rewardController)
            .pushChangeHandler(FadeChangeHandler(false))
            .popChangeHandler(FadeChangeHandler(false))
        )
    }

}
