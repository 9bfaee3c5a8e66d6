/*
 * Shows a dialog listing the days of the week so the user can toggle which ones are selected. The
 * list is loaded from TinyDB under "days" when the content view is created, and each tap flips one
 * entry in memory. Done logs an analytics event with the new count and the change, writes the list
 * back and pops the dialog. Close logs a different event and pops without saving. Both buttons
 * then notify the target controller with the same request and result codes.
 */
package com.dortevo.spf.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerSelectDaysDialogBinding
import com.dortevo.spf.model.Day
import com.dortevo.spf.ui.BaseDialogController
import javax.inject.Inject

class SelectDaysDialogController: BaseDialogController() {

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var tinyDB: TinyDB
    private lateinit var myBinding: ControllerSelectDaysDialogBinding
    private lateinit var dayList: ArrayList<Day>
    private lateinit var selectDaysDialogAdapter: SelectDaysDialogAdapter
    /**
     * Number of selected days when the dialog opened; it is the baseline for the difference logged
     * on Done.
     */
    private var originalDayCount = 0

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // Builds a TinyDB from the container's context, replacing any injected instance before it
        // is read below.
        tinyDB = TinyDB(container.context)
        myBinding = DataBindingUtil.inflate(inflater, R.layout.controller_select_days_dialog, container, false)
        dayList = tinyDB.getListDay("days")
        // The baseline is taken before any tap can change the list.
        originalDayCount = calculateDayCount(dayList)
        selectDaysDialogAdapter = SelectDaysDialogAdapter(dayList)
        myBinding.daysOfWeek.adapter = selectDaysDialogAdapter
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(container.context)
        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // These listeners use fields that onCreateDialogContentView sets, so that method must have
        // run first.
        myBinding.daysOfWeek.setOnItemClickListener { _, _, position, _ ->
            dayList[position].isSelected = !dayList[position].isSelected
            selectDaysDialogAdapter.notifyDataSetChanged()
        }

        myBinding.dialogDone.setOnClickListener {
            //log event - days changed
            val dayCount = calculateDayCount(dayList)
            val bundle = Bundle()
            // If the dialog opened with 3 days selected and 5 are selected now, the difference is
            // 2 and day_count is 5; removing days gives a negative difference.
            bundle.putInt("day_count_difference", dayCount - originalDayCount)
            bundle.putInt("day_count", dayCount)
            mFirebaseAnalytics.logEvent("notification_days_setting_save", bundle)

            // Close never writes, and the list is read again from TinyDB on the next open, so
            // unsaved toggles are lost.
            tinyDB.putListDay("days", dayList)
            router.popCurrentController()
            // Close sends the same codes, so the target cannot tell saving from closing by these
            // values.
            targetController?.onActivityResult(44444444, 1, null)
        }

        myBinding.dialogClose.setOnClickListener {
            //log event - closed without saving changes
            mFirebaseAnalytics.logEvent("notification_days_setting_close", null)
            router.popCurrentController()
            targetController?.onActivityResult(44444444, 1, null)
        }
    }

    /**
     * With FadeChangeHandler(false), the controller underneath stays in the view hierarchy, so it
     * remains visible behind the dialog.
     */
    override fun show(router: Router) {
        router.pushController(
            RouterTransaction.with(this)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler(false))
        )
    }

    /**
     * Counts the entries with isSelected set; an empty list gives 0.
     */
    private fun calculateDayCount(dayList: ArrayList<Day>): Int {
        var selectedCount = 0
        for (day in dayList) {
            if (day.isSelected) {
                selectedCount++
            }
        }
        return selectedCount
    }
}
