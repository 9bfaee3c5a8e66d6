/*
 * Builds a four-day inhaler-usage editor, lets the user change the count of the selected day, and
 * then leaves the screen with any badge rewards. getNameOfDays creates the day slots and starts an
 * async Firestore query; its success callback merges the stored counts, picks the selected day and
 * saves the list and index to TinyDB. increasePipeUsageCount and reducePipeUsageCount need that
 * callback to have run, because they read selectedItem and indexOfSelectedItem. getLastTimeSynced
 * fills the sync label on its own, and done() checks rewards and voice research before it replaces
 * the router backstack.
 */
package com.dortevo.spf.viewmodel.tripleblow

import android.content.Context
import android.nfc.NfcAdapter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.Query
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.enums.BADGE_TYPE
import com.dortevo.spf.enums.VOICE_RESEARCH_STATUS_TYPE
import com.dortevo.spf.model.Badge
import com.dortevo.spf.model.EarnedBadge
import com.dortevo.spf.model.EarnedBadgeStreak
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.PipeUsage
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.gains.CongratsController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.voicerecording.StartVoiceResearchDialogController
import com.dortevo.spf.util.Utils
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Observable
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import timber.log.Timber

/**
 * The class extends java.util.Observable, and observers are notified only from
 * restoreViewModelStateIfNeeded when a saved index replaces the current one.
 */
class TripleBlowReadInhalerViewModel @Inject constructor(
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB,
    private val controller: Controller,
    val router: Router,
    val context: Context
) : Observable() {
    // standard properties
    var isRtl : Boolean = false

    // bindable properties
    var pipeUsageList = ObservableArrayList<PipeUsage>()
    /**
     * Holds new PipeUsage objects, so later count edits on pipeUsageList entries do not change
     * these snapshots.
     */
    val originalPipeUsageList: ArrayList<PipeUsage> = ArrayList()
    var shouldHideSyncButton: ObservableBoolean = ObservableBoolean(false)
    var lastSyncedText: ObservableField<String> = ObservableField("")
    var fromChart: ObservableField<Boolean> = ObservableField(false)
    var selectedItem: ObservableField<PipeUsage> = ObservableField()
    /**
     * -1 means no day is selected yet. Otherwise it indexes pipeUsageList (0..3), whose day order
     * depends on isRtl; restoredIndexOfSelectedItem is written only during restore.
     */
    var indexOfSelectedItem = -1
    var restoredIndexOfSelectedItem = -1
    // badges
    var earnedBadges: MutableList<Badge> = mutableListOf()
    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
    private val shortNameOfDays = DateFormatSymbols.getInstance().shortWeekdays
    /**
     * The window (30 days back to 2 days ahead) is computed once at construction, so a long-lived
     * instance keeps the bounds from when it was created.
     */
    private var pipeUsages: Query = firestoreFactory.pipeUsageDataRef!!
            .collection("usages")
            .whereGreaterThanOrEqualTo("usageDate", this.getDays(-30))
            .whereLessThanOrEqualTo("usageDate", this.getDays(2))
    /**
     * Read once here, so later changes to the stored flag do not affect this instance.
     */
    private var enabledCongrats: Boolean = tinyDB.getBoolean("enabledCongrats")

    /**
     * Clears the list first so repeated calls don't pile up slots. Example: on Wednesday the 12th
     * the list becomes WED 12, TUE 11, MON 10, SUN 9, with the short weekday taken by its
     * Calendar.DAY_OF_WEEK index (1..7) and upper-cased in the default locale.
     */
    fun getNameOfDays() {
        pipeUsageList.clear()
        val calendar = GregorianCalendar.getInstance()
        // Zeroing every time field puts each slot exactly at local midnight, which the exact Date
        // match in updatePipeUsageList relies on.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // Today and the three previous days
        for (i in 1..4) {
            // Get day of week
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            val time = calendar.time.time
            val pipeUsage = PipeUsage()
            // Sets the time on the PipeUsage's own usageDate object instead of assigning a new
            // Date.
            pipeUsage.usageDate.time = time
            // Get day's label
            pipeUsage.popupDayLabel = shortNameOfDays[dayOfWeek].uppercase(Locale.getDefault()) + " " + calendar.get(
                Calendar.DAY_OF_MONTH)
            pipeUsageList.add(pipeUsage)
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }

        // Reverse the order for right-to-left layouts
        if (isRtl) {
            pipeUsageList.reverse()
        }
        // The fetch is asynchronous, so selection and persistence happen later in its success
        // callback, not before this method returns.
        getPipeUsageCounts(ProgressController())
    }

    /**
     * Shows the progress dialog until either callback hides it. On failure it only logs, so counts
     * stay at their defaults and selectedItem is left unchanged.
     */
    private fun getPipeUsageCounts(pgc: ProgressController) {
        pgc.show(router)
        pipeUsages.get()
            .addOnSuccessListener { documentSnapshots ->
                val pipeUsagesFromFirebase = ArrayList<PipeUsage>()
                for (document in documentSnapshots) {
                    // Casting to Number accepts whichever numeric type Firestore returns for the
                    // field; the Timestamp is turned into milliseconds below, and its nanoseconds
                    // are dropped.
                    val usageCount = (document.data["usageCount"] as Number).toInt()
                    val usageDate = document.data["usageDate"] as Timestamp?
                    val date = Date(usageDate!!.seconds * 1000)
                    // Remove the user's time zone offset from the usage date
                    val offset = TimeZone.getDefault().getOffset(date.time)
                    val pipeUsage = PipeUsage(usageCount, date)
                    // Example: in a UTC+2 zone the offset is 7,200,000 ms, so a stored time is
                    // moved back two hours before it is compared with the local-midnight slots.
                    pipeUsage.usageDate.time = pipeUsage.usageDate.time - offset
                    pipeUsagesFromFirebase.add(pipeUsage)
                }
                updatePipeUsageList(pipeUsagesFromFirebase)
                pgc.hide(router)
            }.addOnFailureListener { exception ->
                Timber.tag("ChartController").e(exception.localizedMessage)
                pgc.hide(router)
            }
    }

    // Apply the usage counts from Firebase to the displayed days and select a day
    private fun updatePipeUsageList(pipeUsagesFromFirebase: ArrayList<PipeUsage>) {
        // pipeUsageList includes the last 4 days and pipeUsagesFromFirebase includes the last 30 days
        for (pipeUsageDays in pipeUsageList) {
            // Matching is exact to the millisecond. A slot without a matching document keeps the
            // count it already had.
            val pipeUsage = pipeUsagesFromFirebase.firstOrNull { it.usageDate == pipeUsageDays.usageDate }
            if (pipeUsage != null) {
                pipeUsageDays.usageCount = pipeUsage.usageCount
            }
        }
        // Copy the current pipeUsageList into originalPipeUsageList
        originalPipeUsageList.clear()
        for (pipeUsage in pipeUsageList) {
            // Copies are taken before the selected day is marked modified below, so they keep each
            // day's earlier modified flag. Rebuilt from the current days on every load.
            val modifiedPipeUsage = PipeUsage(pipeUsage.usageCount, pipeUsage.usageDate, pipeUsage.popupDayLabel, modified = pipeUsage.modified)
            originalPipeUsageList.add(modifiedPipeUsage)
        }

        selectedItem.run {
            // When a day was already selected, selectedItem gets a separate copy. Otherwise it
            // holds the list element itself, so edits to one show in the other.
            if (indexOfSelectedItem != -1) {
                // Copy of the selected day from pipeUsageList
                set(PipeUsage(
                    pipeUsageList[indexOfSelectedItem].usageCount,
                    pipeUsageList[indexOfSelectedItem].usageDate,
                    pipeUsageList[indexOfSelectedItem].popupDayLabel,
                    modified = pipeUsageList[indexOfSelectedItem].modified)
                )
            } else {
                // Select the default day
                indexOfSelectedItem = Utils.getDayIndex(isRtl, pipeUsageList.size)
                set(pipeUsageList[indexOfSelectedItem])
            }
            // Mark the selected day as modified
            pipeUsageList[indexOfSelectedItem].modified = true
        }

        // Save selected list of pipe usages
        tinyDB.putListObject(USAGE_LIST, pipeUsageList.map { pipeUsage -> pipeUsage })
        // Save selected day index
        tinyDB.putInt(SELECTED_INDEX, indexOfSelectedItem)
        // Restore selected index & list to read pipe usages data
        restoreViewModelStateIfNeeded()
    }

    /**
     * Offsets from the current moment, not from midnight. Called at 15:00 with -30, it returns
     * 15:00 thirty days earlier, so documents from earlier that day fall outside the query.
     */
    private fun getDays(days: Int): Date {
        val calendar = GregorianCalendar.getInstance(Locale.ENGLISH)
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.time
    }

    /**
     * Caps the count at 99. selectedItem is replaced with a new object, because ObservableField
     * notifies only when the stored reference changes; the new object does not carry the modified
     * flag.
     */
    fun increasePipeUsageCount() {
        if(selectedItem.get() != null && selectedItem.get()!!.usageCount < 99) {
            selectedItem.get()!!.usageCount++
            selectedItem.set(
                PipeUsage(
                    selectedItem.get()!!.usageCount,
                    selectedItem.get()!!.usageDate,
                    selectedItem.get()!!.popupDayLabel
                )
            )
            // Writes the count back into the list slot, which keeps the list in step when
            // selectedItem holds a copy rather than the list element.
            pipeUsageList[indexOfSelectedItem].usageCount = selectedItem.get()!!.usageCount
            // Mark the selected day as modified
            pipeUsageList[indexOfSelectedItem].modified = true

            // Save pipe usage counts
            tinyDB.putListObject(USAGE_LIST, pipeUsageList.map { pipeUsage -> pipeUsage })
        }
    }

    fun reducePipeUsageCount() {
        // Nothing happens when no day is selected. The count never goes below 0.
        if(selectedItem.get() != null && selectedItem.get()!!.usageCount > 0) {
            selectedItem.get()!!.usageCount--
            selectedItem.set(
                PipeUsage(
                    selectedItem.get()!!.usageCount,
                    selectedItem.get()!!.usageDate,
                    selectedItem.get()!!.popupDayLabel
                )
            )
            // Mirrors increasePipeUsageCount: the new count goes to the list slot, which is then
            // flagged and persisted.
            pipeUsageList[indexOfSelectedItem].usageCount = selectedItem.get()!!.usageCount
            // Mark the selected day as modified
            pipeUsageList[indexOfSelectedItem].modified = true

            // Save pipe usage counts
            tinyDB.putListObject(USAGE_LIST, pipeUsageList.map { pipeUsage -> pipeUsage })
        }
    }

    fun getLastTimeSynced() {
        // With no NFC adapter, or with the stored hardware flag set, the label is cleared and the
        // sync button is hidden without querying Firestore.
        if (!deviceSupportsNfc() || tinyDB.getBoolean("unsupportedNfcHardwareVersion")) {
            // Clear the sync label and hide the sync button
            lastSyncedText.set("")
            shouldHideSyncButton.set(true)
        } else {
            // 0 is the fallback when nothing has been stored, and updateLastTimeSyncedText shows 0
            // as an empty label.
            val timeInMillis = tinyDB.getLong("lastTimeSyncedInMillis", 0L)
            val task = firestoreFactory.getLastTimeSynced()
            task.addOnSuccessListener { timestamp: Timestamp? ->
                val time = (timestamp?.seconds ?: 0L) * 1000
                // Prefers the remote timestamp when it is positive. A null or zero timestamp, or a
                // failed task, falls back to the locally stored milliseconds.
                updateLastTimeSyncedText(if (time > 0L) time else timeInMillis)
            }.addOnFailureListener { updateLastTimeSyncedText(timeInMillis) }
        }
    }

    private fun updateLastTimeSyncedText(lastTimeSyncedInMillis: Long) {
        if(lastTimeSyncedInMillis != 0L) {
            val c = GregorianCalendar()
            val today = Date()
            c.timeInMillis = lastTimeSyncedInMillis
            // The absolute difference converted with TimeUnit truncates to whole days. So 23 hours
            // counts as "today" and 47 hours as 1 day, which means "today" is a 24-hour span, not
            // the calendar day.
            val difference = abs(today.time - c.timeInMillis)
            val diffInDays = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)
            if (diffInDays == 0L) {
                lastSyncedText.set(controller.resources!!.getString(R.string.edit_pipe_usage_dialog_synced_today))
            } else {
                lastSyncedText.set(
                    String.format(controller.resources!!.getString(R.string.edit_pipe_usage_dialog_last_sync),
                    diffInDays.toString()))
            }
        } else {
            lastSyncedText.set("")
        }
    }

    private fun deviceSupportsNfc(): Boolean {
        return nfcAdapter !== null
    }

    /**
     * Order matters here. The blow counts and current earned badges are gathered,
     * checkVoiceResearch updates its TinyDB counters, and Utils.checkBadge returns new rewards;
     * then each reward is saved and the backstack is replaced.
     */
    fun done(color: Int) {
        val pgc = ProgressController()
        pgc.show(router)
        val blowCountMap = Utils.blowCounter(tinyDB, firestoreFactory)
        earnedBadges.clear()
        earnedBadges.addAll(FirestoreFactory.EarnedBadges.earnedBadges)
        val recordVoice = checkVoiceResearch(color)
        // The cast succeeds because mutableListOf creates a java.util.ArrayList on the JVM.
        val rewards = Utils.checkBadge(
            context,
            router,
            earnedBadges as java.util.ArrayList<Badge>, firebaseAnalytics
        )

        if(rewards.isNotEmpty()) {
            // Read only when there are rewards, and used just for the longest-streak badge's
            // value.
            val streakCount = blowCountMap["streak_count"] as Int
            // From here earnedBadges holds only the newly earned badges, not the shared list
            // copied in above.
            earnedBadges.clear()

            for (reward in rewards) {
                if (reward.id == BADGE_TYPE.LONGEST_STREAK.value) {
                    val earnedBadgeStreak = EarnedBadgeStreak()
                    earnedBadgeStreak.badgeId = reward.id
                    earnedBadgeStreak.value = streakCount
                    earnedBadges.add(earnedBadgeStreak)
                    firestoreFactory.saveEarnedBadge(earnedBadgeStreak)
                } else {
                    val earnedBadge = EarnedBadge()
                    earnedBadge.badgeId = reward.id
                    earnedBadges.add(earnedBadge)
                    firestoreFactory.saveEarnedBadge(earnedBadge)
                }
            }

            // The progress dialog is hidden before navigation in every branch, since setBackstack
            // replaces the whole stack.
            pgc.hide(router)
            if (enabledCongrats) {
                val congratsController = CongratsController()
                congratsController.badges = rewards
                if (recordVoice) {
                    // The last transaction is the visible screen: congrats sits on top, going back
                    // shows the voice-research dialog, and going back again shows MainController.
                    router.setBackstack(mutableListOf(RouterTransaction.with(
                        MainController(Utils.transformMainControllerIndex(
                            context, 1))),
                        RouterTransaction.with(StartVoiceResearchDialogController()),
                        RouterTransaction.with(congratsController)),
                        HorizontalChangeHandler(true) as ControllerChangeHandler?
                    )
                } else {
                    router.setBackstack(mutableListOf(RouterTransaction.with(
                        MainController(Utils.transformMainControllerIndex(
                            context, 1))), RouterTransaction.with(congratsController)),
                        HorizontalChangeHandler(true) as ControllerChangeHandler?
                    )
                }
            } else {
                if (recordVoice) {
                    router.setBackstack(mutableListOf(RouterTransaction.with(
                        MainController(Utils.transformMainControllerIndex(
                            context, 1))),
                        RouterTransaction.with(StartVoiceResearchDialogController())),
                        HorizontalChangeHandler(true) as ControllerChangeHandler?
                    )
                } else {
                    router.setBackstack(mutableListOf(RouterTransaction.with(
                        MainController(Utils.transformMainControllerIndex(
                            context, 1)))),
                        HorizontalChangeHandler(true) as ControllerChangeHandler?
                    )
                }
            }
        } else {
            pgc.hide(router)
            if (recordVoice) {
                router.setBackstack(mutableListOf(RouterTransaction.with(
                    MainController(Utils.transformMainControllerIndex(
                        context, 1))),
                    RouterTransaction.with(StartVoiceResearchDialogController())),
                    HorizontalChangeHandler(true) as ControllerChangeHandler?
                )
            } else {
                router.setBackstack(mutableListOf(RouterTransaction.with(
                    MainController(Utils.transformMainControllerIndex(
                        context, 1)))),
                    HorizontalChangeHandler(true) as ControllerChangeHandler?
                )
            }
        }
    }

    /**
     * Example of the counter logic. A first green finish sees last_recordedGreenCount at 0, sets
     * it to 1 and zeroes the other colors' counters. A second consecutive green finish sees 1, and
     * when research is accepted and recordedGreenCount is below 2, it stores researchColor, resets
     * the counter to 0 and returns true.
     */
    private fun checkVoiceResearch(researchColor: Int) : Boolean {
        var key = ""
        when (researchColor) {
            R.color.green -> key = "recordedGreenCount"
            R.color.orange -> key = "recordedYellowCount"
            R.color.red -> key = "recordedRedCount"
        }

        val previousCountFirebaseKey = "last_$key"

        val previousCountKey = tinyDB.getInt(previousCountFirebaseKey)
        val currentCountKey = tinyDB.getInt(key)
        // If the research status is not accepted, the counter moves past 1 and keeps climbing, so
        // the message can't show until another color resets it.
        val showMessage = tinyDB.getString("researchStatus") == VOICE_RESEARCH_STATUS_TYPE.ACCEPTED.value && currentCountKey < 2 && previousCountKey == 1

        if (showMessage) {
            tinyDB.putString("researchColor", key)
            tinyDB.putInt(previousCountFirebaseKey, 0)
            return true
        }

        val newCountKey = previousCountKey + 1

        // Switching color zeroes the other two counters, so only consecutive finishes with the
        // same color count toward the prompt.
        when (researchColor) {
            R.color.green -> {
                tinyDB.putInt("last_recordedRedCount", 0)
                tinyDB.putInt("last_recordedYellowCount", 0)
            }
            R.color.orange -> {
                tinyDB.putInt("last_recordedGreenCount", 0)
                tinyDB.putInt("last_recordedRedCount", 0)
            }
            R.color.red -> {
                tinyDB.putInt("last_recordedGreenCount", 0)
                tinyDB.putInt("last_recordedYellowCount", 0)
            }
        }

        tinyDB.putInt(previousCountFirebaseKey, newCountKey)

        return false
    }

    // Restore the selected index and usage list saved in tinyDB
    private fun restoreViewModelStateIfNeeded() {
        // Called right after updatePipeUsageList saves its values. The list is replaced only when
        // the saved one is non-empty and not equal to the current one, and that comparison depends
        // on PipeUsage equality.
        val selectedIndex = tinyDB.getInt(SELECTED_INDEX)
        val listOfUsages = ArrayList<PipeUsage>()
        if (tinyDB.getListObject(USAGE_LIST, PipeUsage::class.java).any { it is PipeUsage }) {
            val selectedList = tinyDB.getListObject(USAGE_LIST, PipeUsage::class.java) as ArrayList<PipeUsage>
            listOfUsages.addAll(selectedList)
        }
        if (pipeUsageList != listOfUsages && listOfUsages.isNotEmpty()){
            pipeUsageList.clear()
            pipeUsageList.addAll(listOfUsages)
            // Uses the current indexOfSelectedItem. A different saved index is adopted only in the
            // next step.
            selectedItem.set(pipeUsageList[indexOfSelectedItem])
        }
        // If selected index saved in tinyDB is not -1 and doesn't equal indexOfSelectedItem.
        // Means it was changed and restore indexOfSelectedItem from selectedIndex
        if (selectedIndex != indexOfSelectedItem && selectedIndex != -1) {
            // Both indexes are overwritten, and observers are notified only in this case.
            indexOfSelectedItem = selectedIndex
            restoredIndexOfSelectedItem = selectedIndex
            selectedItem.set(pipeUsageList[selectedIndex])
            setChanged()
            notifyObservers()
        }
    }

    /**
     * After this, the next restore changes nothing, because the empty list and the -1 index each
     * fail their restore condition.
     */
    fun clearSavedState() {
        tinyDB.putInt(SELECTED_INDEX, -1)
        tinyDB.putListObject(USAGE_LIST, listOf<PipeUsage>())
    }

    /**
     * TinyDB keys shared by the save, restore and clear paths of this screen.
     */
    companion object {
        const val SELECTED_INDEX = "READ_INHALER_SELECTED_INDEX"
        const val USAGE_LIST = "READ_INHALER_PIPE_USAGE_LIST"
    }

}

/**
 * Equals the 99 cap written as a literal in increasePipeUsageCount.
 */
const val MAX_PIPE_USAGE_COUNT = 99
