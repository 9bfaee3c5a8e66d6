/*
 * Holds the onboarding form for a personal best, birth year, sex and height as observable fields
 * for data binding, and converts height between centimetres and feet/inches. changeMetrics
 * switches the shown unit and fills its fields, while calcHiddenField refreshes the fields of the
 * unit not shown. validateForm checks the fields in a fixed order and returns the first failure as
 * an SpfResult with a localized message. startEstimating reuses that validation without the
 * personal-best checks, then overwrites personalMax with an estimate from age, height and sex.
 * hideKeyboard dismisses the soft keyboard through the router's activity.
 */
package com.dortevo.spf.viewmodel.onboarding

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Router
import com.dortevo.spf.R
import com.dortevo.spf.model.SpfResult
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class EditPersonalBestViewModel @Inject constructor(private val context: Context, private val router: Router) {

    val isHeightInCm = ObservableBoolean(true)
    val isFemale = ObservableBoolean(true)
    val personalMax = ObservableField<String>()
    val birthYear = ObservableField<String>("1990")
    val heightCm = ObservableField<String>("170")
    val heightFt = ObservableField<String>("")
    val heightInch = ObservableField<String>("")
    /**
     * True only while startEstimating runs validateForm, so the empty and range checks on
     * personalMax are skipped during estimation.
     */
    private var isEstimating = false


    /**
     * Keeps the unit that is not shown in step with the shown one; with cm "170" it sets ft "5"
     * and inch "7".
     */
    fun calcHiddenField(){
        if (isHeightInCm.get()){
            // get ft from changing to cm
            val heightInFtInch: Map<String, String> = calculateFt()
            heightFt.set(heightInFtInch["ft"])
            heightInch.set(heightInFtInch["inch"])
        }else{
            // cm from ft
            val lengthInCm = calculateCm()
            heightCm.set(lengthInCm.toString())
        }
    }

    /**
     * Type 0 selects cm and returns early if cm is already shown, so entries are not recomputed;
     * any other value converts cm to ft/inch.
     */
    fun changeMetrics(type: Int) {
        if (type == 0) {
            // get cm from ft
            if (isHeightInCm.get()) return
            val lengthInCm = calculateCm()
            isHeightInCm.set(true)
            heightCm.set(lengthInCm.toString())
        } else {
            // get ft from changing to cm
            val heightInFtInch: Map<String, String> = calculateFt()
            heightFt.set(heightInFtInch["ft"])
            heightInch.set(heightInFtInch["inch"])
            isHeightInCm.set(false)

        }
    }

    /**
     * Blank ft or inch fields are written back as "0" before parsing, so the form itself changes.
     * Example: 5 ft 7 in is 67 in, times 2.54 gives 170.18, rounded to 170.
     */
    private fun calculateCm(): Long {
        if (heightFt.get()!!.isEmpty()) heightFt.set("0")
        if (heightInch.get()!!.isEmpty()) heightInch.set("0")
        val lengthInCm = (((heightFt.get()!!.toDouble() * 12) + heightInch.get()!!.toInt()) * 2.54).roundToLong()
        return lengthInCm
    }

    private fun calculateFt(): Map<String, String> {
        if (heightCm.get().toString().isEmpty()) heightCm.set("0")
        var lengthInFt: Long = 0
        var lengthInInch: Long = 0
        // Multiplying by 0.3937008 gives inches, and dividing by 12 gives fractional feet; toLong
        // then truncates to whole feet.
        val lengthInFtInch = (heightCm.get()!!.toLong() * 0.3937008).div(12) // toInch /feet :12
        lengthInFt = (lengthInFtInch.div(1)).toLong() // full foot
        // Inches are only computed when there is at least one full foot, so any value under 31 cm
        // yields 0 ft 0 in.
        if (lengthInFt != 0L) lengthInInch =
            (((lengthInFtInch - lengthInFt)) * 12).roundToLong()//inch computed
        // Rounding can reach 12 inches; 182 cm is 5.971 ft, whose remainder rounds to 12 in and
        // carries over to 6 ft 0 in.
        if (lengthInInch == 12L) { lengthInFt++; lengthInInch = 0 }
        return mapOf("ft" to lengthInFt.toString(), "inch" to lengthInInch.toString())
    }


    /**
     * The checks stop at the first failure. Any value that is not a number throws
     * NumberFormatException instead of returning a result.
     */
    fun validateForm(): SpfResult {

        val thisYear: Calendar = Calendar.getInstance()

        if (!isEstimating && personalMax.get().isNullOrEmpty()) {
            return SpfResult(false, String.format(context.resources.getString(R.string.empty_fields)))
        } else if (!isEstimating && personalMax.get()!!.replace(",", "").replace(".", "").toInt() < 60) {
            personalMax.set("60")
            return SpfResult(false, String.format(context.resources.getString(R.string.personalbest_should_be_between_intervall)))
        } else if (!isEstimating && personalMax.get()!!.replace(",", "").replace(".", "").toInt() > 1000) {
            personalMax.set("1000")
            return SpfResult(false, String.format(context.resources.getString(R.string.personalbest_should_be_between_intervall)))
        } else if (birthYear.get().toString().isEmpty()) {
            return SpfResult(false, String.format(context.resources.getString(R.string.empty_fields)))
        } else if (birthYear.get()!!.toInt() > thisYear.get(Calendar.YEAR) - 1 || birthYear.get()!!.toInt() < thisYear.get(Calendar.YEAR) - 100) {
            return SpfResult(false, String.format(context.resources.getString(R.string.birth_year_should_be_between_intervall), (thisYear.get(Calendar.YEAR) - 100).toString(), (thisYear.get(Calendar.YEAR) - 1).toString()))
        } else if (isHeightInCm.get()) {
            if (heightCm.get()!!.isEmpty()) {
                return SpfResult(false, String.format(context.resources.getString(R.string.empty_fields)))
            } else if (heightCm.get()!!.toInt() > 230 || heightCm.get()!!.toInt() < 80 || heightCm.get() == "") {
                return SpfResult(false, String.format(context.resources.getString(R.string.height_should_be_Between_intervall_in_cm)))
            }
        } else if (heightFt.get()!!.isEmpty()) {
                return SpfResult(false, String.format(context.resources.getString(R.string.empty_fields)))
        } else if (heightFt.get()!!.toInt() > 7 || heightFt.get()!!.toInt() < 2 || heightFt.get() == "") {
                return SpfResult(false, String.format(context.resources.getString(R.string.height_should_be_Between_intervall_in_ft)))
        } else if (heightInch.get()!!.isEmpty()) {
                return SpfResult(false, String.format(context.resources.getString(R.string.empty_fields)))
        } else if ((heightInch.get()!!.toInt() > 12 || heightInch.get()!!.toInt() < 0 || heightInch.get() == "")) {
                return SpfResult(false, String.format(context.resources.getString(R.string.height_should_be_Between_intervall_in_ft)))
        } else if (heightFt.get()!!.toInt() == 7 && (heightInch.get()!!.toInt() < 0 || heightInch.get()!!.toInt() > 7)) {
            return SpfResult(false, String.format(context.resources.getString(R.string.height_should_be_Between_intervall_in_ft)))
        } else{
            return SpfResult(true, null)
        }
        return SpfResult(true, null)
    }

    fun startEstimating() : SpfResult {
        val thisYear: Calendar = Calendar.getInstance() // this year
        isEstimating = true
        // finally resets the flag even when validateForm throws on non-numeric input.
        val validation = try { validateForm() } finally { isEstimating = false }
        if(!validation.wasSuccess) return validation
        // Age uses calendar years only, ignoring the birthday.
        val age: Int = (thisYear.get(Calendar.YEAR)) - (birthYear.get()!!.toInt())
        // In ft mode heightCm is overwritten with the converted value so the formulas below can
        // read centimetres.
        if(!isHeightInCm.get()) heightCm.set(((heightFt.get()!!.toDouble()  * 12 + heightInch.get()!!.toDouble()*1)*2.54).roundToInt().toString())
        when {
            age < 18 -> {
                // Example: 150 cm gives 100 + 50 * 5 = 350.
                personalMax.set((100 + ((heightCm.get()!!.toInt() - 100) * 5)).toString())// formula for younger users
            }
            isFemale.get() -> {
                // Example: 170 cm at age 30 gives (2.24 + 6.324 - 0.9) * 60 = 325.44, stored as
                // 325.
                val estimation: Double = ((2.24 + ((heightCm.get()!!.toDouble() / 100) * 3.72)) - ((age) * 0.030)) * 60
                personalMax.set(estimation.roundToInt().toString())// formula for female
            }
            else -> {
                // Example: 180 cm at age 30 gives (1.58 + 9.864 - 1.23) * 60 = 612.84, stored as
                // 613.
                val estimation : Double = ((1.58 + ((heightCm.get()!!.toDouble() / 100) * 5.48)) - ((age) * 0.041))*60
                personalMax.set(estimation.roundToInt().toString())// formula for male
            }
        }
        return SpfResult(true, null)
    }

    fun hideKeyboard() {
        // Throws if the router has no attached activity.
        val imm =
            router.activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = router.activity?.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(router.activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
