/*
 * Builds the two observable badge lists for a rewards screen and marks entries as earned from a
 * batch of earned badges. The init block fills the action list with two locked entries and the
 * endurance list with eleven, each taking its title and text from string resources chosen by
 * Utils. addRewards then stores the batch in earnedBadges and, for each badge, updates the
 * matching Reward's date and image in place, or adds a world asthma day entry to the action list.
 * close pops the current controller from the Conductor router.
 */
package com.dortevo.spf.viewmodel.gains

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.bluelinelabs.conductor.Router
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.enums.BADGE_TYPE
import com.dortevo.spf.enums.REWARD_TYPE
import com.dortevo.spf.model.Badge
import com.dortevo.spf.model.EarnedBadge
import com.dortevo.spf.model.EarnedBadgeStreak
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.Reward
import com.dortevo.spf.util.Utils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * All three dependencies are injected; context is used both to resolve strings and, at
 * construction, to get the FirebaseAnalytics instance.
 */
class RewardsViewModel @Inject constructor(val router: Router,
                                           val context: Context,
                                           val firestoreFactory: FirestoreFactory){



    /**
     * Holds only the batch from the latest addRewards call, because that method clears it before
     * copying the new badges in.
     */
    val earnedBadges:MutableList<Badge> = mutableListOf()
    /**
     * Starts with two locked entries; addRewards can append a world asthma day entry later.
     */
    var actionBadgesList:ObservableArrayList<Reward> = ObservableArrayList()
    var endurenceBadgesList:ObservableArrayList<Reward> = ObservableArrayList()
    /**
     * Formats earn dates as a four-digit year, two-digit month and two-digit day joined by
     * hyphens; the fixed English locale keeps the output the same whatever the device locale is.
     */
    private val sdfForDay = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Every entry starts with a locked drawable and an empty date string; addRewards later
     * replaces both for badges that were earned.
     */
    init {
        actionBadgesList.add(Reward(R.drawable.hexa_icebreaker_locked,
                BADGE_TYPE.ICEBREAKER.value,
                REWARD_TYPE.ACTION,
                context.getString(Utils.titleToBadge(BADGE_TYPE.ICEBREAKER.value)),
                context.getString(Utils.textToBadge(BADGE_TYPE.ICEBREAKER.value)),
                "",router))

        // The longest-streak text is formatted with 1 as its argument, so it shows a streak of one
        // until addRewards swaps in the earned value.
        actionBadgesList.add(Reward(R.drawable.hexa_longest_streak_locked,
                BADGE_TYPE.LONGEST_STREAK.value,
                REWARD_TYPE.ACTION,
                context.getString(Utils.titleToBadge(BADGE_TYPE.LONGEST_STREAK.value)),
                context.getString(Utils.textToBadge(BADGE_TYPE.LONGEST_STREAK.value),1),
                "",router))

        endurenceBadgesList.add(Reward(R.drawable.hexa_streak_7_locked,
                BADGE_TYPE.STREAK_7.value,
                REWARD_TYPE.ENDURENCE,
                context.getString(Utils.titleToBadge(BADGE_TYPE.STREAK_7.value)),
                context.getString(Utils.textToBadge(BADGE_TYPE.STREAK_7.value)),
                "",router))
        endurenceBadgesList.add(Reward(R.drawable.hexa_streak_14_locked,
                BADGE_TYPE.STREAK_14.value,
                REWARD_TYPE.ENDURENCE,
                context.getString(Utils.titleToBadge(BADGE_TYPE.STREAK_14.value)),
                context.getString(Utils.textToBadge(BADGE_TYPE.STREAK_14.value)),
                "",router))
        endurenceBadgesList.add(Reward(R.drawable.hexa_adventurer_locked,
                BADGE_TYPE.ADVENTURER.value,
                REWARD_TYPE.ENDURENCE,
                context.getString(Utils.titleToBadge(BADGE_TYPE.ADVENTURER.value)),
                context.getString(Utils.textToBadge(BADGE_TYPE.ADVENTURER.value)),
                "",router))
        endurenceBadgesList.add(Reward(R.drawable.hexa_traveller_locked,
                BADGE_TYPE.TRAVELLER.value,
                REWARD_TYPE.ENDURENCE,
                context.getString(Utils.titleToBadge(BADGE_TYPE.TRAVELLER.value)),
                context.getString(Utils.textToBadge(BADGE_TYPE.TRAVELLER.value)),
                "",router))
        endurenceBadgesList.add(Reward(R.drawable.hexa_dreamer_locked,
                BADGE_TYPE.DREAMER.value,
                REWARD_TYPE.ENDURENCE,
                context.getString(Utils.titleToBadge(BADGE_TYPE.DREAMER.value)),
                context.getString(Utils.textToBadge(BADGE_TYPE.DREAMER.value)),
                "",router))
        endurenceBadgesList.add(Reward(R.drawable.hexa_10blow_locked,
                BADGE_TYPE.BLOW_10.value,
                REWARD_TYPE.ENDURENCE,
                context.getString(Utils.titleToBadge(BADGE_TYPE.BLOW_10.value)),
                context.getString(Utils.textToBadge(BADGE_TYPE.BLOW_10.value)),
                "",router))
        endurenceBadgesList.add(Reward(R.drawable.hexa_20blow_locked,
                BADGE_TYPE.BLOW_20.value,
                REWARD_TYPE.ENDURENCE,
                context.getString(Utils.titleToBadge(BADGE_TYPE.BLOW_20.value)),
                context.getString(Utils.textToBadge(BADGE_TYPE.BLOW_20.value)),
                "",router))
        endurenceBadgesList.add(Reward(R.drawable.hexa_50blow_locked,
                BADGE_TYPE.BLOW_50.value,
                REWARD_TYPE.ENDURENCE,
                context.getString(Utils.titleToBadge(BADGE_TYPE.BLOW_50.value)),
                context.getString(Utils.textToBadge(BADGE_TYPE.BLOW_50.value)),
                "",router))
        endurenceBadgesList.add(Reward(R.drawable.hexa_100blow_locked,
                BADGE_TYPE.BLOW_100.value,
                REWARD_TYPE.ENDURENCE,
                context.getString(Utils.titleToBadge(BADGE_TYPE.BLOW_100.value)),
                context.getString(Utils.textToBadge(BADGE_TYPE.BLOW_100.value)),
                "",router))
        endurenceBadgesList.add(Reward(R.drawable.hexa_250blow_locked,
                BADGE_TYPE.BLOW_250.value,
                REWARD_TYPE.ENDURENCE,
                context.getString(Utils.titleToBadge(BADGE_TYPE.BLOW_250.value)),
                context.getString(Utils.textToBadge(BADGE_TYPE.BLOW_250.value)),
                "",router))
        endurenceBadgesList.add(Reward(R.drawable.hexa_500blow_locked,
                BADGE_TYPE.BLOW_500.value,
                REWARD_TYPE.ENDURENCE,
                context.getString(Utils.titleToBadge(BADGE_TYPE.BLOW_500.value)),
                context.getString(Utils.textToBadge(BADGE_TYPE.BLOW_500.value)),
                "",router))

    }

    /**
     * Leaves the screen by popping whatever controller is on top of the router.
     */
    fun close() {
        router.popCurrentController()
    }

    fun addRewards(badges: ArrayList<Badge>) {

        // Only earnedBadges is replaced; Reward entries updated by an earlier call keep their date
        // and image, since nothing resets them.
        earnedBadges.clear()

        earnedBadges.addAll(badges)

        for(badge in earnedBadges){

            // The type Utils gives for the id picks which list is searched; any type other than
            // ACTION goes to the endurance list.
            if(Utils.typeToBadge(badge.badgeId) == REWARD_TYPE.ACTION){

                for(reward in actionBadgesList){
                    // Entries are changed in place, and an ObservableArrayList raises change
                    // events only when entries are added, removed or set, not when an entry's
                    // fields change.
                    if(badge.badgeId == reward.id ){

                        if(badge.badgeId == BADGE_TYPE.LONGEST_STREAK.value){

                            // The cast throws ClassCastException if a longest-streak badge is not
                            // an EarnedBadgeStreak; its value fills the format argument, so a
                            // value of 12 puts 12 in the subtitle.
                            reward.subtitle = context.getString(Utils.textToBadge((badge as EarnedBadgeStreak).badgeId),badge.value)
                            reward.date = sdfForDay.format(badge.earnDate)
                            reward.image = Utils.imageToBadge(badge.badgeId)
                        }
                        else{
                            // Every other action badge must be an EarnedBadge, or the cast throws.
                            reward.date = sdfForDay.format((badge as EarnedBadge).earnDate)
                            reward.image = Utils.imageToBadge(badge.badgeId)
                        }

                    }
                }

                // World asthma day has no entry in the initial list, so a new Reward is built here
                // with an unlocked drawable instead of a locked one.
                if(badge.badgeId == BADGE_TYPE.WORLD_ASTHMA_DAY.value){

                    val asthmaBadge = Reward(R.drawable.hexa_asthmaday,
                            BADGE_TYPE.WORLD_ASTHMA_DAY.value,
                            REWARD_TYPE.ACTION,
                            context.getString(Utils.titleToBadge(BADGE_TYPE.WORLD_ASTHMA_DAY.value)),
                            context.getString(Utils.textToBadge(BADGE_TYPE.WORLD_ASTHMA_DAY.value)),
                            "",router)
                    // The cast requires an EarnedBadge, and the date is set before the duplicate
                    // check below, so it is part of any equality comparison.
                    asthmaBadge.date = sdfForDay.format((badge as EarnedBadge).earnDate)

                    // contains relies on Reward's equals, so whether a repeated call adds a second
                    // entry depends on how Reward defines equality.
                    if(!actionBadgesList.contains(asthmaBadge))
                        actionBadgesList.add(asthmaBadge)

                }

            }
            else{

                // Badges with no matching id in this list change nothing.
                for(reward in endurenceBadgesList){
                    if(badge.badgeId == reward.id ){

                        // Endurance badges must be EarnedBadge instances or this cast throws; the
                        // image then switches from the locked drawable to the one Utils gives for
                        // the id.
                        reward.date = sdfForDay.format((badge as EarnedBadge).earnDate)
                        reward.image = Utils.imageToBadge(badge.badgeId)

                    }
                }
            }
        }



    }

}
