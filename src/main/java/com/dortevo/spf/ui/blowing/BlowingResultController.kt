/*
 * Shows the outcome of a blowing session: it takes the highest entry of blows, expresses it as a
 * percentage of the stored "personal_best", and animates an arc and two counters in green, orange
 * or red. onCreateView passes the inputs to OnBlowingResultViewModel and starts performAnimation.
 * The animation listener then enables the buttons and may ask the view model for a personal-best
 * check; the view model reports back through the Observer callback, which can push
 * PBSuggestionController. onAttach wires the buttons. btnNext, or request code 99872779, runs
 * saveBlowingResult, which logs analytics, calls done(color), saves an image and writes the last
 * result to TinyDB. blows, blowDates and trialModeData must be assigned before the view is
 * created.
 */
package com.dortevo.spf.ui.blowing

import android.animation.Animator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerOnblowingResultBinding
import com.dortevo.spf.model.ForecastStorageData
import com.dortevo.spf.model.TrialModeData
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.ForecastPreprocessor
import com.dortevo.spf.util.ReminderUtils
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.blowing.OnBlowingResultViewModel
import devlight.io.library.ArcProgressStackView
import java.util.Calendar
import java.util.Date
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import timber.log.Timber

class BlowingResultController @Inject constructor() : BaseController<ControllerOnblowingResultBinding>(), Observer {
    /**
     * Highest value in blows, set in onCreateView; stays 0 when blows is empty.
     */
    var result = 0
    /**
     * result as a percentage of the stored personal best. Each performAnimation recomputes it, and
     * saveBlowingResult and saveResultForNoti report it truncated to an Int.
     */
    var progress = 0.0
    /**
     * Gates the quote and "what does it mean" clicks; performAnimation sets it to false and the
     * arc's animation-end callback sets it to true.
     */
    var isAnimationEnd = false
    private var arcProgressStackView: ArcProgressStackView? = null

    @Inject
    internal lateinit var onBlowingResultViewModel: OnBlowingResultViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * An empty array makes onCreateView pop this controller. saveResultForNoti reads indices 0, 1
     * and 2 directly, so saving needs at least three entries.
     */
    var blows = IntArray(0)

    /**
     * Parallel to blows by index: blowDates[i] is the moment of blows[i], and saveResultForNoti
     * picks its stored time from it.
     */
    var blowDates = arrayOf<Date>(Date(0), Date(0), Date(0))

    /**
     * isTrialModeEnabled becomes the view model's isManualBlow and adds the manual and trial save
     * events.
     */
    var trialModeData = TrialModeData()

    lateinit var firebaseAnalytics : FirebaseAnalytics

    /**
     * Chosen by performAnimation from progress, used for the arc's fill and passed to done() when
     * saving.
     */
    @ColorRes
    var color = R.color.green

    /**
     * Darker tint for the dot view, chosen in the same branch as color.
     */
    @ColorRes
    private var dotColor = R.color.dark_green

    init {
        // The same code is passed to the share chooser in onAttach, so onActivityResult can
        // recognise the return from sharing.
        registerForActivityResult(343434)
    }

    /**
     * The view model notifies only after checkPersonalBest. Removing the observer right after the
     * popup means at most one suggestion per observer registration.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o is OnBlowingResultViewModel) {
            showPbSuggestionPopup()
            onBlowingResultViewModel.deleteObserver(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // Injection must run first, because every injected field is read below.
        component.inject(this)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_onblowing_result,
            container,
            false
        )

        binding.onBlowingResultViewModel = onBlowingResultViewModel

        arcProgressStackView = binding.apsv
        onBlowingResultViewModel.addObserver(this)

        onBlowingResultViewModel.blows = blows
        onBlowingResultViewModel.isManualBlow = trialModeData.isTrialModeEnabled
        // For example, blows [420, 450, 430] gives result 450. With no blows the controller is
        // popped, but the rest of this method still runs with result 0.
        if (blows.isNotEmpty()) {
            result = (onBlowingResultViewModel.blows).maxOrNull()!!
        } else {
            router.popCurrentController()
        }

        onBlowingResultViewModel.blowDates = blowDates
        onBlowingResultViewModel.personalBest.set(result)
        onBlowingResultViewModel.setStyle(result)

        // Must be created before performAnimation, which logs colour events through it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        firebaseAnalytics.logEvent("blow_measurement_complete",null)

        performAnimation()

        arcProgressStackView!!.setAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // Buttons stay disabled until the arc finishes. The personal-best check runs only when
            // the stored counter is above 45; showPbSuggestionPopup resets that counter to 0 when
            // it shows a suggestion.
            override fun onAnimationEnd(animator: Animator) {
                try {
                    isAnimationEnd = true
                    binding.btnClaimMyQuote.isEnabled = true
                    binding.btnNext.isEnabled = true

                    Timber.tag("asdf").d("measuresSinceLastPbSuggestion : ${tinyDB.getInt("measuresSinceLastPbSuggestion")}")
                    if (tinyDB.getInt("measuresSinceLastPbSuggestion") > 45) {
                        onBlowingResultViewModel.checkPersonalBest()
                    }
                } catch (e : Exception) {
                    Timber.tag("asdf").d("onAnimationEnd exception...")
                }
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Resize mode while attached, so the note field can stay above the keyboard; onDetach
        // switches back to pan mode.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        // Lets the view model reach this controller.
        onBlowingResultViewModel.currentController = this

        binding.btnWhatDoesItMean.let {
            it.setOnClickListener {
                if (isAnimationEnd) {
                    onBlowingResultViewModel.showAsthmaPlanController(false)
                }

            }
        }

        binding.txtDiscard.let {
            it.setOnClickListener {

                // At most one colour event is logged, taken from the first flag that is true; the
                // generic discard event is always logged before popping.
                if (onBlowingResultViewModel.goodBlow.get()) {
                    firebaseAnalytics.logEvent("blowresult_discard_green",null)
                } else if (onBlowingResultViewModel.averageBlow.get()) {
                    firebaseAnalytics.logEvent("blowresult_discard_yellow",null)
                } else if (onBlowingResultViewModel.badBlow.get()) {
                    firebaseAnalytics.logEvent("blowresult_discard_red",null)
                }

                firebaseAnalytics.logEvent("blowresult_discard",null)
                router.popCurrentController()
            }
        }

        binding.myNoteBtn.let {
            it.setOnClickListener {
                binding.editMyNote.requestFocus()
                onBlowingResultViewModel.toggleKeyboard(it)
            }
        }

        // Does the same as myNoteBtn: focus the note and toggle the keyboard.
        binding.pencilBtn.let {
            it.setOnClickListener {
                binding.editMyNote.requestFocus()
                onBlowingResultViewModel.toggleKeyboard(it)
            }
        }

        // The hint is emptied while the note has focus and restored from resources when focus
        // leaves.
        binding.editMyNote.let {
            it.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        binding.editMyNote.hint = ""
                    } else {
                        binding.editMyNote.hint = v.context.getString(R.string.write_some_notes_for_this_blow_i_m_sick_i_just_ran_etc);
                    }
                }
        }

        binding.btnShare.let {
            it.setOnClickListener {
                firebaseAnalytics.logEvent("blowresult_share",null)
                val intent = Intent()
                intent.action = Intent.ACTION_SEND

                val subject =
                    String.format(activity!!.resources.getString(R.string.csv_email_subject), FirebaseAuth.getInstance().currentUser?.displayName.toString())
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)

                // blows.maxOrNull() is the same value as result, the highest blow.
                val shareText  = String.format(activity!!.getString(R.string.i_blow_with_smartpeakflow_app), blows.maxOrNull().toString())
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                intent.type = "text/plain"
                // Started with 343434, so returning from the chooser sets Utils.fromAppRequest in
                // onActivityResult.
                startActivityForResult(Intent.createChooser(intent, resources!!.getText(R.string.send_to)), 343434)
            }
        }

        // Quote button is shown only when the TinyDB flag "existsQuotesLng" is true.
        if (tinyDB.getBoolean("existsQuotesLng")) {
            binding.btnClaimMyQuote.visibility = View.VISIBLE
        } else {
            binding.btnClaimMyQuote.visibility = View.GONE
        }

        binding.btnClaimMyQuote.let {
            it.setOnClickListener {
                binding.editMyNote.clearFocus()
                // Clicks before the animation ends only clear the note's focus.
                if (isAnimationEnd) {
                    firebaseAnalytics.logEvent("blow_result_quote",null)
                    router.pushVertically(QuoteController())
                }
            }
        }

        binding.btnNext.let {
            it.setOnClickListener {
                saveBlowingResult()
            }
        }
    }

    /**
     * Order: clear focus, build and log the analytics bundle, log trial and note events, call
     * done(color), save the result layout as an image, then store the last result. Also called
     * from onActivityResult for request 99872779.
     */
    private fun saveBlowingResult() {

        binding.editMyNote.clearFocus()

        val forecastAccuracy = onBlowingResultViewModel.calculateAiForecastResult(result)

        val savedForecastData = tinyDB.getObject("forecastEventData", ForecastStorageData::class.java) as? ForecastStorageData
        val savedAiForecastData = tinyDB.getObject("aiForecastForTomorrow", ForecastStorageData::class.java) as? ForecastStorageData

        val bundle = Bundle().apply {
            putInt("peakFlow", result)
            putInt("personalBestPercentage", progress.toInt())
            // Only whether a non-blank note exists is reported ("YES" or "NO"), never its text.
            putString("note", if (binding.editMyNote.text == null || binding.editMyNote.text!!.isBlank()) "NO" else "YES")
            putString("forecast_accuracy", forecastAccuracy)
            putDouble("MPB", ForecastPreprocessor.MPB)

            // Forecast fields are added only when both stored objects exist and the forecast
            // probability is not 0.0. The zone comes from the AI forecast and the probability from
            // the event forecast.
            if (savedForecastData != null && savedAiForecastData != null && savedForecastData.probability != 0.0) {

                val forecastCalendarForToday = Calendar.getInstance()
                val timeNow = Calendar.getInstance()
                val forecastCalendarForTomorrow = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, 1)
                }
                // Holds the AI forecast's save time. The fields are added if
                // checkCalendarDifference holds against the current time or against the same time
                // tomorrow.
                forecastCalendarForToday.timeInMillis = savedAiForecastData.saveTimeInMillis

                if (onBlowingResultViewModel.checkCalendarDifference(forecastCalendarForToday, timeNow)) {
                    putString("forecast_zone", savedAiForecastData.forecastZone)
                    putDouble("forecast_probability", savedForecastData.probability)
                } else if (onBlowingResultViewModel.checkCalendarDifference(forecastCalendarForToday, forecastCalendarForTomorrow)) {
                    putString("forecast_zone", savedAiForecastData.forecastZone)
                    putDouble("forecast_probability", savedForecastData.probability)
                }
            }
        }


        firebaseAnalytics.logEvent("blowresult_save",bundle)

        if (trialModeData.isTrialModeEnabled) {
            firebaseAnalytics.logEvent("blowresult_save_manual",null)
            if (trialModeData.isHardwareAvailableInCountry) {
                firebaseAnalytics.logEvent("blowresult_save_trial",null)
            } else {
                firebaseAnalytics.logEvent("blowresult_save_spf_unavailable",null)
            }
        }

        if (!(binding.editMyNote.text == null || binding.editMyNote.text!!.isBlank())) {
            firebaseAnalytics.logEvent("blow_measurement_note_added",null)
        }

        onBlowingResultViewModel.done(color)

        // Needs the view attached and a resultLayout inside it; this runs after done().
        ReminderUtils.saveBlowResultAsImage(view!!.findViewById(R.id.resultLayout)!!, view!!.context)

        saveResultForNoti(progress)
    }

    private fun saveResultForNoti(lastPercent: Double) {
        val lastBlow = result
        // The last blow matching the maximum determines the stored moment
        var blowTime: Date? = if (blows[0] == lastBlow) blowDates[0] else null
        // For example, blows [450, 430, 450] first picks blowDates[0], then blowDates[2], because
        // later matches overwrite earlier ones.
        if (blows[1] == lastBlow) {
            blowTime = blowDates[1]
        }
        if (blows[2] == lastBlow) {
            blowTime = blowDates[2]
        }

        // Stores the maximum, its moment in epoch milliseconds and the percentage truncated to an
        // Int.
        tinyDB.putInt("lastMaxBlow", lastBlow)
        tinyDB.putLong("lastBlowMoment", blowTime!!.time)
        tinyDB.putInt("lastPercent", lastPercent.toInt())
    }

    /**
     * A suggestion is shown only when the estimate is more than 10% away from the current personal
     * best. With currentPb 500 the accepted range is 450 to 550, so an estimate of 560 shows the
     * popup. Setting targetController sends the popup's results back to this controller.
     */
    private fun showPbSuggestionPopup() {
        Timber.tag("asdf").d("estimated pb : ${onBlowingResultViewModel.estimatedPb.toDouble()} , current pb's 90% : ${onBlowingResultViewModel.currentPb * 0.9} , current pb's 110% : ${onBlowingResultViewModel.currentPb * 1.1}")
        if (onBlowingResultViewModel.estimatedPb < onBlowingResultViewModel.currentPb * 0.9 || onBlowingResultViewModel.estimatedPb > onBlowingResultViewModel.currentPb * 1.1) {
            tinyDB.putInt("measuresSinceLastPbSuggestion", 0)
            firebaseAnalytics.logEvent("pb_suggestion_shown",null)
            val pbSuggestionController  = PBSuggestionController(onBlowingResultViewModel.estimatedPb, onBlowingResultViewModel.currentPb)
            pbSuggestionController.targetController = this
            router.pushController(RouterTransaction.with(pbSuggestionController).pushChangeHandler(VerticalChangeHandler(false)).popChangeHandler(VerticalChangeHandler(false)))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each request code is checked independently.
        if (requestCode == 343434)
            Utils.fromAppRequest = true

        // A return on 77193324 with resultCode 0, or on 77193325 with no data, replays the result
        // animation.
        if (requestCode == 77193324 && resultCode == 0)
            performAnimation()

        if (requestCode == 77193325 && data == null)
            performAnimation()

        if (requestCode == 99872426)
            onBlowingResultViewModel.asthmaPlanDetailOpened = true

        if (requestCode == 99872779) {
            saveBlowingResult()
        }
    }

    /**
     * For example, result 450 with personal_best 500 gives 450 / (500 / 100) = 90.0, which is
     * green. With personal_best 0 and a positive result, progress is Infinity and also falls in
     * the green branch.
     */
    private fun performAnimation() {
        isAnimationEnd = false
        binding.btnClaimMyQuote.isEnabled = false

        // All three flags are cleared before setStyle runs, so flags from an earlier run do not
        // carry over.
        onBlowingResultViewModel.badBlow.set(false)
        onBlowingResultViewModel.averageBlow.set(false)
        onBlowingResultViewModel.goodBlow.set(false)

        val models = ArrayList<ArcProgressStackView.Model>()
        progress = (result / (tinyDB.getInt("personal_best").toDouble() / 100))

        onBlowingResultViewModel.personalBest.set(result)
        onBlowingResultViewModel.setStyle(result)

        // Thresholds: 80 and above is green, 60 up to below 80 is orange, below 60 is red. For
        // example, 70.0 is orange. A NaN progress matches no branch and leaves the previous
        // colours.
        when {

            progress >= 80.0 -> {
                color = R.color.green
                dotColor = R.color.dark_green
                firebaseAnalytics.logEvent("blow_measurement_green",null)
            }

            progress >= 60.0 -> {
                color = R.color.orange
                dotColor = R.color.dark_orange
                firebaseAnalytics.logEvent("blow_measurement_yellow",null)
            }

            progress < 60.0 -> {
                color = R.color.red
                dotColor = R.color.dark_red
                firebaseAnalytics.logEvent("blow_measurement_red",null)
            }
        }

        // The estimate label is shown for results above 800 and is not hidden again here.
        if (result > 800) {
            binding.estimate.visibility = View.VISIBLE
        }


        // The theme-aware Resources.getColorStateList exists from API 23; older devices use
        // AppCompatResources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.dot.backgroundTintList = resources!!.getColorStateList(dotColor, activity!!.theme)
        } else {
            binding.dot.backgroundTintList = AppCompatResources.getColorStateList(view!!.context, dotColor)
        }
        // A single arc model is used: light gray behind, with the chosen colour filled to
        // progress.
        val bgModel = ArcProgressStackView.Model("", progress.toFloat(), ContextCompat.getColor(activity!!, R.color.light_gray), ContextCompat.getColor(activity!!, color))

        models.add(bgModel)
        arcProgressStackView!!.models = models

        arcProgressStackView!!.animateProgress()
        // Both counters run for 3000 ms, the percentage counting from 10 and the value from 60;
        // the percentage shown is truncated.
        binding.percent.setAnimationDuration(3000).countAnimation(10, progress.toInt())
        binding.value.setAnimationDuration(3000).countAnimation(60, result)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Restores pan mode, undoing the resize mode set in onAttach.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }
}
