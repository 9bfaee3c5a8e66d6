/*
 * Shows one saved blow result in a dialog: its weekday, time and date, the value of the last peak,
 * its percentage, location and note, and how much the day's peaks varied, worked out from the full
 * result list. onCreateDialogContentView inflates the binding, and onAttach then fills it and
 * wires the buttons, so that order is required. The note is edited in a second panel of the same
 * dialog. Saving and deleting both use the id of the last entry in peaks and go through the
 * Firestore factory, and the close button acts as "back" while the editor panel is open.
 */
package com.dortevo.spf.ui.chartcontroller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerChartNoteBinding
import com.dortevo.spf.model.FirebaseBlowResult
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseDialogController
import com.dortevo.spf.util.Utils
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

class ChartViewNoteController(private var savedData: FirebaseBlowResult, private var blowResults: List<FirebaseBlowResult>,  val firestoreFactory: FirestoreFactory) : BaseDialogController() {
    /**
     * Assigned in onCreateDialogContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detailBinding: ControllerChartNoteBinding
    lateinit var tinyDB: TinyDB

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        detailBinding = DataBindingUtil.inflate(inflater, R.layout.controller_chart_note, container, false) as ControllerChartNoteBinding
        return detailBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // A null result hides the variability row further down.
        val variability = calculateDailyVariability()

        tinyDB = TinyDB(applicationContext!!)

        val calendar = savedData.dateCalendar
        val locale = resources!!.getString(R.string.app_language)
        val dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale(locale))
        val hourOfDay = calendar[Calendar.HOUR_OF_DAY].toString().padStart(2, '0')
        val minute = calendar[Calendar.MINUTE].toString().padStart(2, '0')
        val day = calendar[Calendar.DATE].toString().padStart(2, '0')
        // Calendar.MONTH counts from zero, so March gives 2 + 1 = 3, padded to "03".
        val month = (calendar[Calendar.MONTH] + 1).toString().padStart(2, '0')
        val year = calendar[Calendar.YEAR].toString()

        val isRtl = Utils.isRightToLeft(view.context)
        // Right-to-left layouts get day-month-year in the parentheses, all others year-month-day.
        val date = "$dayOfWeek $hourOfDay:$minute ${if (isRtl) "($day-$month-$year)" else "($year-$month-$day)"}"
        val time = "$hourOfDay:$minute"

        if (variability != null) {
            detailBinding.variabilityContainer.visibility = View.VISIBLE
            detailBinding.variabilityLine.visibility = View.VISIBLE
            // Turns the fraction into a whole percent, e.g. 0.254 becomes 25.
            val variabilityRoundedFull = (variability * 100).roundToInt()
            detailBinding.txtVariability.text = String.format(view.context.getString(R.string.percent), variabilityRoundedFull.toString())
        } else {
            detailBinding.variabilityContainer.visibility = View.GONE
            detailBinding.variabilityLine.visibility = View.GONE
        }
        detailBinding.blowDate.text = date
        detailBinding.blowTime.text = time
        // The L/min figure is the index of the last element of peaks; an empty peaks list would
        // throw here.
        val maxIndex = savedData.peaks[savedData.peaks.size - 1].index
        detailBinding.txtLperMin.text = String.format(view.context.getString(R.string.lPerMin, maxIndex.toString()))
        // Values above 800 get the estimated peak flow label instead of the plain one.
        detailBinding.txtLperMinText.text = if (maxIndex > 800) view.context.getString(R.string.estimated_peak_flow) else view.context.getString(R.string.peak_flow)
        detailBinding.txtPercent.text = String.format(view.context.getString(R.string.percent), savedData.percentage.toString())

        if (savedData.position != null) {
            // The address lookup runs off the main thread, and uiThread posts the result back to
            // the text view.
            doAsync {
                val location = Utils.getCompleteAddressString(activity!!.applicationContext, savedData.position.latitude, savedData.position.longitude)
                uiThread {
                    detailBinding.location.text = location
                }
            }
        } else {
            detailBinding.location.visibility = View.GONE
        }

        // A blank note is hidden, and the editor is prefilled only when a note exists.
        if (savedData.comments.isNotBlank()) {
            detailBinding.note.text = savedData.comments
            detailBinding.editFullText.setText(savedData.comments)
        } else {
            detailBinding.note.visibility = View.GONE
        }

        detailBinding.editNoteBtn.setOnClickListener {
            // The editor is seeded from the note view, so text saved earlier in this dialog is
            // what gets edited.
            detailBinding.editFullText.setText(detailBinding.note.text)
            detailBinding.editFullView.visibility = View.VISIBLE
            detailBinding.detailView.visibility = View.GONE
        }

        detailBinding.btnSaveNewNote.setOnClickListener {
            val text = detailBinding.editFullText.text.trim()
            Timber.e("ID of blow -> ${savedData.peaks[savedData.peaks.size - 1].id}, text: $text")
            detailBinding.note.text = text
            // Because the editor panel is still visible, this click only swaps back to the details
            // panel and does not pop the dialog.
            detailBinding.dialogClose.performClick()
            if (!text.isBlank()) {
                detailBinding.note.visibility = View.VISIBLE
            } else {
                detailBinding.note.visibility = View.GONE
            }
            val blowId = savedData.peaks[savedData.peaks.size - 1].id
            // Blank input is still sent, as an empty string after trimming.
            firestoreFactory.updateNoteText(blowId, text.toString())
        }

        detailBinding.dialogClose.setOnClickListener {
            if (detailBinding.editFullView.visibility == View.VISIBLE) {
                detailBinding.editFullView.visibility = View.GONE
                detailBinding.detailView.visibility = View.VISIBLE
            } else {
                // Clicks are disabled before popping so that a second tap during dismissal cannot
                // pop another controller.
                it.isClickable = false
                router.popCurrentController()
            }
        }

        detailBinding.btnDeleteMeasurement.setOnClickListener {
            tinyDB.putBoolean("fromDeleteBlowPopup", true)
            // The callback pops again only when deleted is true, while the dialog itself is popped
            // right after the request is issued, without waiting for it.
            firestoreFactory.deleteBlow(savedData.peaks[savedData.peaks.size - 1].id, router) { deleted ->
                if (deleted) {
                    router.popCurrentController()
                }
            }
            Timber.tag("asdf")
                .e("ID of deleted blow -> ${savedData.peaks[savedData.peaks.size - 1].id}")
            router.popCurrentController()
        }
    }

    /**
     * Overridden with an empty body, so calling show on this controller does nothing.
     */
    override fun show(router: Router) {
    }

    // Spread between the day's highest and lowest max peak, relative to the day's average; null with fewer than two blows that day
    private fun calculateDailyVariability(): Float? {
        if (blowResults.isEmpty()) return null
        // Only results on the same day of year and year as savedData that are not marked deleted
        // take part.
        val result = blowResults.filter { item ->
            savedData.dateCalendar[Calendar.DAY_OF_YEAR] == item.dateCalendar[Calendar.DAY_OF_YEAR] &&
            savedData.dateCalendar[Calendar.YEAR] == item.dateCalendar[Calendar.YEAR] &&
            !item.isDeleted
        }
        if (result.size < 2) return null

        val max = result.maxByOrNull {
            it.maxPeak.index
        }?.maxPeak?.index
        val min = result.minByOrNull {
            it.maxPeak.index
        }?.maxPeak?.index

        // Example: max peaks 400, 500 and 600 give an average of 500 and a result of (600 − 400) /
        // 500 = 0.4, shown as 40%.
        val average = result.map { d -> d.maxPeak.index }.sum().toFloat() / result.count()

        // With at least two items, max and min are never null, so the zero fallbacks are not
        // reached; the integer difference is divided by the float average.
        return ((max ?: 0) - (min ?: 0)) / average
    }
}
