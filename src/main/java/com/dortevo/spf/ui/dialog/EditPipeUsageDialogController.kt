/*
 * Shows a dialog for viewing and editing usage counts for today and the four days before it. On
 * attach, getPreviousFiveDays builds one PipeUsage per day, copies counts from matching entries in
 * pipeUsageList, and keeps a snapshot of those counts. initFields then orders the days for the
 * layout direction and picks a default day. The selector and the plus and minus buttons change the
 * selected entry in place, and Done saves only the days whose count changed. The NFC button pushes
 * a sync controller, and a successful sync closes this dialog the same way Done does.
 */
package com.dortevo.spf.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerEditPipeUsageDialogBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.PipeUsage
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.dialog.EditPipeUsageDialogViewModel

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.Observer
import java.util.TimeZone

import javax.inject.Inject

import timber.log.Timber

/**
 * pipeUsageList holds usage entries loaded earlier; only their counts are copied onto days whose
 * date matches exactly, so an empty list leaves every day at the PipeUsage default.
 */
class EditPipeUsageDialogController(var pipeUsageList: MutableList<PipeUsage> = mutableListOf()) : BaseController<ControllerEditPipeUsageDialogBinding>(), Observer {

    lateinit var pipeUsages: Query
    @Inject lateinit var firestoreFactory : FirestoreFactory
    var regPipeUsage: ListenerRegistration? = null
    @Inject lateinit var editPipeUsageDialogViewModel: EditPipeUsageDialogViewModel
    /**
     * DateFormatSymbols.shortWeekdays is indexed by the Calendar.DAY_OF_WEEK constants (1 to 7)
     * with an empty slot 0, so a day-of-week value can index it directly; the names come from the
     * default locale when the controller is constructed.
     */
    private val shortNameOfDays: Array<String> = DateFormatSymbols.getInstance().shortWeekdays
    @Inject lateinit var tinyDB: TinyDB
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    override fun update(o: Observable?, arg: Any?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // Injection must run first, because the binding and onAttach use the injected view model
        // and factory.
        component.inject(this)
        this.binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_edit_pipe_usage_dialog,
            container,
            false
        )
        this.binding.editPipeUsageDialogViewModel = editPipeUsageDialogViewModel
        editPipeUsageDialogViewModel.addObserver(this)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(container.context)
        return this.binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // pipeUsageDataRef is force-unwrapped, so attaching throws if the factory has no usage
        // reference yet.
        pipeUsages = firestoreFactory.pipeUsageDataRef!!.collection("usages")

        if (Utils.isRightToLeft(applicationContext!!)) {
            editPipeUsageDialogViewModel.isRtl.set(true)
        }
        // Runs on every attach and rebuilds the day list from pipeUsageList, so counts edited but
        // not saved are reset when the view is attached again.
        getPreviousFiveDays()

        // Each position is the index into dayList, whose order initFields sets: in right-to-left
        // layouts index 0 is today, otherwise index 4 is today. A position outside 0 to 4 keeps
        // the previous selection but still refreshes the count text.
        binding.daySelection.setOnPositionChangedListener { position ->
            when (position) {
                0 -> editPipeUsageDialogViewModel.selectedItem = editPipeUsageDialogViewModel.dayList[0]
                1 -> editPipeUsageDialogViewModel.selectedItem = editPipeUsageDialogViewModel.dayList[1]
                2 -> editPipeUsageDialogViewModel.selectedItem = editPipeUsageDialogViewModel.dayList[2]
                3 -> editPipeUsageDialogViewModel.selectedItem = editPipeUsageDialogViewModel.dayList[3]
                4 -> editPipeUsageDialogViewModel.selectedItem = editPipeUsageDialogViewModel.dayList[4]
            }
            Log.d("asdf", "selectedDay : " +editPipeUsageDialogViewModel.selectedItem.usageDate)
            editPipeUsageDialogViewModel.numberOfUse.set(resources!!.getString(R.string.edit_pipe_usage_dialog_times, editPipeUsageDialogViewModel.selectedItem.usageCount.toString()))
        }

        binding.btnDialogDone.setOnClickListener {

            // Only the selected day's count decides whether the pipe is marked as already used.
            if (editPipeUsageDialogViewModel.selectedItem.usageCount > 0 && !firestoreFactory.pipeAlreadyUsed) {
                firestoreFactory.savePipeAlreadyUsed(true)
            }
            var modifiedDaysCount : Int = 0
            var modifiedPuffsSum : Int = 0
            // Only days whose count differs from the loaded value are saved
            for (i in 0 until editPipeUsageDialogViewModel.dayList.size) {
                // Indexes line up because dayList and originalPipeUsageList are filled together
                // and reversed together. For example, originals [0,2,1,0,3] edited to [0,3,1,0,0]
                // saves days 1 and 4, which gives a days count of 2 and a puff sum of 3+0=3: the
                // new counts are added up, not the differences.
                if (editPipeUsageDialogViewModel.dayList[i].usageCount != editPipeUsageDialogViewModel.originalPipeUsageList[i]) {
                    firestoreFactory.savePipeUsageData(editPipeUsageDialogViewModel.dayList[i], "manual")
                    modifiedDaysCount++
                    modifiedPuffsSum += editPipeUsageDialogViewModel.dayList[i].usageCount
                }
            }
            val params = Bundle()
            params.putInt("asthma_usage_modified_days_count", modifiedDaysCount)
            params.putInt("asthma_total_puffs_saved", modifiedPuffsSum)
            Timber.tag("asdf").d("modifiedDaysCount: $modifiedDaysCount modifiedPuffsSum: $modifiedPuffsSum")
            mFirebaseAnalytics.logEvent("asthma_usage_manual_save", params)
            // The dialog pops before the target is told, and the target gets result code 1 and no
            // Intent.
            router.popCurrentController()

            targetController?.onActivityResult(98674634, 1, null)

        }

        binding.dialogClose.setOnClickListener {
            mFirebaseAnalytics.logEvent("asthma_usage_manage_close", null)
            router.popCurrentController()
        }
        // The container views forward taps to the small buttons, so both touch areas share the
        // same limit checks.
        binding.reduceDayBtnContainer.setOnClickListener {
            binding.btnReduceDay.performClick()
        }
        binding.increaseDayBtnContainer.setOnClickListener {
            binding.btnIncreaseDay.performClick()
        }
        binding.btnReduceDay.setOnClickListener {
            // Counts stay between 0 and 8; a tap past either end does nothing, and the text is not
            // refreshed.
            if (editPipeUsageDialogViewModel.selectedItem.usageCount > 0) {
                editPipeUsageDialogViewModel.selectedItem.usageCount--
                editPipeUsageDialogViewModel.numberOfUse.set(resources!!.getString(R.string.edit_pipe_usage_dialog_times, editPipeUsageDialogViewModel.selectedItem.usageCount.toString()))
            }
        }
        binding.btnIncreaseDay.setOnClickListener {
            if (editPipeUsageDialogViewModel.selectedItem.usageCount < 8) {
                editPipeUsageDialogViewModel.selectedItem.usageCount++
                editPipeUsageDialogViewModel.numberOfUse.set(resources!!.getString(R.string.edit_pipe_usage_dialog_times, editPipeUsageDialogViewModel.selectedItem.usageCount.toString()))
            }
        }
        binding.btnNfcSync.setOnClickListener {
            mFirebaseAnalytics.logEvent("asthma_usage_syncronize_button", null)
            val nfcController = SyncNfcDeviceController(null, null)
            // Making this controller the target sends the sync result back to onActivityResult
            // below.
            nfcController.targetController = this
            router.pushController(
                RouterTransaction.with(nfcController)
                    .pushChangeHandler(FadeChangeHandler())
                    .popChangeHandler(FadeChangeHandler())
            )
        }
    }

    private fun getPreviousFiveDays() {
        var list = mutableListOf<PipeUsage>()
        val calendar = Calendar.getInstance()
        // Clearing the time fields moves the calendar to local midnight of the current day.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        editPipeUsageDialogViewModel.dayList.clear()
        editPipeUsageDialogViewModel.originalPipeUsageList.clear()
        // Day start shifted by the local time zone offset
        val timeZone = TimeZone.getDefault()
        for (i in 1..5) {
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            val usage = PipeUsage()
            // Example at UTC+2: local midnight is 22:00 UTC on the day before, and adding two
            // hours gives 00:00 UTC of the local date. Loaded entries match only if their dates
            // use the same form, because Date equality compares exact milliseconds.
            usage.usageDate.time = calendar.time.time + timeZone.getOffset(calendar.time.time)
            // Produces labels such as "MON 14", with the weekday upper-cased in the default
            // locale.
            usage.popupDayLabel = shortNameOfDays.get(dayOfWeek).uppercase(Locale.getDefault()) + " " + calendar[Calendar.DAY_OF_MONTH]
            list.add(usage)

            // Steps back one day, so list index 0 is today and index 4 is four days ago.
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }

        if (pipeUsageList.isNotEmpty()) {
            for (usage in pipeUsageList) {
                val use = usage.usageCount
                val date = usage.usageDate
                for (day in list) {
                    // Entries dated outside the five days are ignored; if two entries share a
                    // date, the later one in pipeUsageList overwrites the count.
                    if (day.usageDate == date) {
                        day.usageCount = use
                        break
                    }
                }
            }
        }

        editPipeUsageDialogViewModel.dayList.addAll(list)
        // This snapshot is what Done compares against to find the changed days.
        for (day in editPipeUsageDialogViewModel.dayList) {
            editPipeUsageDialogViewModel.originalPipeUsageList.add(day.usageCount)
        }
        initFields()
    }

    private fun initFields() {
        if (Utils.isRightToLeft(applicationContext!!)) {
            // Right-to-left keeps the newest-first order, so today is position 0 and yesterday is
            // position 1; today is chosen when isAfternoon() returns true, otherwise yesterday.
            if (editPipeUsageDialogViewModel.isAfternoon()) {
                binding.daySelection.setPosition(0, false)
                editPipeUsageDialogViewModel.selectedItem = editPipeUsageDialogViewModel.dayList[0]
                editPipeUsageDialogViewModel.numberOfUse.set(resources!!.getString(R.string.edit_pipe_usage_dialog_times, editPipeUsageDialogViewModel.selectedItem.usageCount.toString()))

            } else {
                binding.daySelection.setPosition(1, false)
                editPipeUsageDialogViewModel.selectedItem = editPipeUsageDialogViewModel.dayList[1]
                editPipeUsageDialogViewModel.numberOfUse.set(resources!!.getString(R.string.edit_pipe_usage_dialog_times, editPipeUsageDialogViewModel.selectedItem.usageCount.toString()))
            }

        } else {
            // Both lists are reversed together so the indexes still line up for Done; afterwards
            // today is index 4 and yesterday index 3.
            editPipeUsageDialogViewModel.originalPipeUsageList.reverse()
            editPipeUsageDialogViewModel.dayList.reverse()
            if (editPipeUsageDialogViewModel.isAfternoon()) {
                binding.daySelection.setPosition(4, false)
                editPipeUsageDialogViewModel.selectedItem = editPipeUsageDialogViewModel.dayList[4]

                editPipeUsageDialogViewModel.numberOfUse.set(resources!!.getString(R.string.edit_pipe_usage_dialog_times, editPipeUsageDialogViewModel.selectedItem.usageCount.toString()))

            } else {
                binding.daySelection.setPosition(3, false)
                editPipeUsageDialogViewModel.selectedItem = editPipeUsageDialogViewModel.dayList[3]

                editPipeUsageDialogViewModel.numberOfUse.set(resources!!.getString(R.string.edit_pipe_usage_dialog_times, editPipeUsageDialogViewModel.selectedItem.usageCount.toString()))
            }
        }

        // The button labels follow the final order of dayList, so they match the selector
        // positions in both layout directions.
        editPipeUsageDialogViewModel.btnDay0Text.set(editPipeUsageDialogViewModel.dayList[0].popupDayLabel)
        editPipeUsageDialogViewModel.btnDay1Text.set(editPipeUsageDialogViewModel.dayList[1].popupDayLabel)
        editPipeUsageDialogViewModel.btnDay2Text.set(editPipeUsageDialogViewModel.dayList[2].popupDayLabel)
        editPipeUsageDialogViewModel.btnDay3Text.set(editPipeUsageDialogViewModel.dayList[3].popupDayLabel)
        editPipeUsageDialogViewModel.btnDay4Text.set(editPipeUsageDialogViewModel.dayList[4].popupDayLabel)

        editPipeUsageDialogViewModel.updateLastTimeSyncedText()
    }


    override fun onDetach(view: View) {
        super.onDetach(view)

        // Removes the Firestore listener, if one is registered, when the view detaches.
        regPipeUsage?.remove()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 54912755 && resultCode == 1) {
            // The Intent is force-unwrapped, so a matching result without data throws. Only a
            // successful sync closes the dialog and notifies the target the same way Done does.
            val successfullySynced = data!!.getBooleanExtra("successfullySynced", false)
            if (successfullySynced) {
                router.popCurrentController()
                targetController?.onActivityResult(98674634, 1, null)
            }
        }
    }
}
