/*
 * Lets the user review and edit a personal-best value together with gender, birth year and height
 * in centimetres or in feet and inches, then hands the result back to the controller that opened
 * it. On attach, stored BestBlowDatas from LocalStorage are copied into the injected view model,
 * and the two segmented selectors are moved to match. The view model is handed to the layout
 * binding, and the listeners set up in setUpListeners react to taps, typing and focus changes.
 * Saving validates the form, writes BestBlowDatas back, records a modification reason in the
 * returned Intent and in TinyDB, reports the value to the target controller and pops. Detaching
 * also stores the form whenever it validates.
 */
package com.dortevo.spf.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.LocalStorage
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerEditPersonalBestBinding
import com.dortevo.spf.model.BestBlowDatas
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.viewmodel.onboarding.EditPersonalBestViewModel
import javax.inject.Inject
import timber.log.Timber

class EditPersonalBestController : BaseController<ControllerEditPersonalBestBinding> {

    /**
     * Fallback personal-best value: it is written back into the max field when that field is left
     * too short or an estimate starts from one. When built through the no-arg constructor it stays
     * 0.
     */
    private var maxBlow: Int = 0
    /**
     * Tracks how the value came about: 0 when an estimate starts, 2 after an estimate succeeds,
     * and 3 when saved without a successful estimate. Only 2 and 3 ever reach the Intent or
     * TinyDB.
     */
    private var modificationReason: Int = 0
    /**
     * One-shot flag that makes the unit listener skip the next position change; it is raised in
     * onAttach and cleared by that listener.
     */
    var fromOnAttach: Boolean = false
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var editPersonalBestViewModel: EditPersonalBestViewModel

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Entry point when a caller knows the current value, which then serves as both the initial
     * displayed value and the fallback.
     */
    constructor(maxBlow: Int) : super() {
        this.maxBlow = maxBlow
    }

    /**
     * No-arg form, which Conductor can use to recreate the controller; maxBlow then keeps its
     * default of 0.
     */
    constructor() : super()

    protected override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // Injection must run before the lines below touch localStorage or the view model.
        component.inject(this)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.controller_edit_personal_best,
            container,
            false
        )

        // Overwrites the stored personalMax with a fixed value each time the view is created.
        localStorage.personalMax = 60
        binding.editPersonalBestViewModel = editPersonalBestViewModel
        // Analytics is created here rather than in the constructor because it needs a live
        // activity; activity!! throws if the controller has none yet.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        // Listeners are set once per view, so a view attached again keeps one text watcher each.
        // They must exist before onAttach pushes the stored values into the selectors, because
        // the unit listener depends on fromOnAttach.
        setUpListeners()
        return binding.root
    }

    protected override fun onAttach(view: View) {
        super.onAttach(view)

        Timber.tag("asdf vm").e(
            "isHeightInCm: " + editPersonalBestViewModel.isHeightInCm.get() + ", cm: " +
                    editPersonalBestViewModel.heightCm.get() + ", ft: " +
                    editPersonalBestViewModel.heightFt.get() + ", inch:  " +
                    editPersonalBestViewModel.heightInch.get()
        )

        Timber.tag("asdf ls").e(
            "isHeightInCm: " + localStorage.bestBlowDatas?.isMetricInCm + ", cm: " +
                    localStorage.bestBlowDatas?.heightCm + ", ft: " +
                    localStorage.bestBlowDatas?.heighFt + ", inch:  " +
                    localStorage.bestBlowDatas?.heightInch
        )

        firebaseAnalytics.logEvent("profile_personal_best_open", null)
        // The displayed value is reset from maxBlow on every attach, so an unsaved typed value
        // does not survive a detach and reattach.
        editPersonalBestViewModel.personalMax.set(maxBlow.toString())

        // With no saved data, the view model keeps its own current values and the selectors are
        // left where they are.
        localStorage.bestBlowDatas?.let {
            editPersonalBestViewModel.isFemale.set(it.isFemale)
            editPersonalBestViewModel.birthYear.set(it.birthYear)
            editPersonalBestViewModel.heightCm.set(it.heightCm)
            editPersonalBestViewModel.heightFt.set(it.heighFt)
            editPersonalBestViewModel.heightInch.set(it.heightInch)

            editPersonalBestViewModel
                .isHeightInCm
                .set(
                    it.isMetricInCm
                )
            // Gender position 0 means female and 1 means male, matching the gender listener below.
            if (it.isFemale) {
                binding.segmentedGenderSelector.setPosition(0, false)
            } else {
                binding.segmentedGenderSelector.setPosition(1, false)
            }

            // Raised just before the unit selector moves, so the listener sees it on this
            // programmatic change and does not run changeMetrics over heights that were just
            // loaded.
            fromOnAttach = true

            if (it.isMetricInCm) {
                binding.segmentedUnitSelector.setPosition(0, false)
            } else {
                binding.segmentedUnitSelector.setPosition(1, false)
            }
        }

        Timber.tag("asdf vm").e(
            "isHeightInCm: " + editPersonalBestViewModel.isHeightInCm.get() + ", cm: " +
                    editPersonalBestViewModel.heightCm.get() + ", ft: " +
                    editPersonalBestViewModel.heightFt.get() + ", inch:  " +
                    editPersonalBestViewModel.heightInch.get()
        )

        Timber.tag("asdf ls").e(
            "isHeightInCm: " + localStorage.bestBlowDatas?.isMetricInCm + ", cm: " +
                    localStorage.bestBlowDatas?.heightCm + ", ft: " +
                    localStorage.bestBlowDatas?.heighFt + ", inch:  " +
                    localStorage.bestBlowDatas?.heightInch
        )
    }

    protected override fun onDetach(view: View) {
        // Any detach, including leaving through the close button, stores the form when it
        // validates; an invalid form is dropped without any message.
        val result = editPersonalBestViewModel.validateForm()
        if (result.wasSuccess) {
            editPersonalBestViewModel.calcHiddenField()

            // The !! reads assume a successful validateForm leaves birth year and all three height
            // fields non-null; calcHiddenField runs first so the unit not being shown holds a
            // value too.
            localStorage.bestBlowDatas = (
                BestBlowDatas(
                    isFemale = editPersonalBestViewModel.isFemale.get(),
                    birthYear = editPersonalBestViewModel.birthYear.get()!!,
                    isMetricInCm = editPersonalBestViewModel.isHeightInCm.get(),
                    heightCm = editPersonalBestViewModel.heightCm.get()!!,
                    heighFt = editPersonalBestViewModel.heightFt.get()!!,
                    heightInch = editPersonalBestViewModel.heightInch.get()!!
                )
            )
        }

        super.onDetach(view)
    }

    /**
     * Slides in vertically on push and uses the reversed vertical animation on pop.
     */
    fun show(router: Router) {
        router.pushController(
            RouterTransaction.with(this)
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(true))
        )
    }

    private fun setUpListeners() {
        // Starting an estimate resets the reason to 0, so a failed estimate after an earlier
        // success no longer counts as estimated.
        binding.btnEstimate.setOnClickListener {
            firebaseAnalytics.logEvent("profile_personal_best_estimate", null)
            modificationReason = 0
            // A max field holding fewer than 3 characters, such as "" or "85", is replaced by
            // maxBlow before estimating.
            val maxBlowString = binding.editMaxBlow.text!!
            if (maxBlowString.length < 3) {
                binding.editMaxBlow.setText(maxBlow.toString())
            }

            // On failure the view model's message appears in an OoopsController pushed on the same
            // router.
            val result = editPersonalBestViewModel.startEstimating()
            if (!result.wasSuccess) {
                val ooops = OoopsController(result.message!!)
                ooops.show(router)
            } else {
                modificationReason = 2
            }
        }

        binding.closeBtn.setOnClickListener {
            router.handleBack()
        }

        binding.btnSave.setOnClickListener {
            val returnIntent = Intent()
            // Example: estimate succeeded, so the reason is 2 and 2 is stored; otherwise the
            // reason becomes 3 and 3 is stored. Both writes happen before validation, so they
            // stick even when the save fails.
            if (modificationReason != 2) {
                modificationReason = 3
                returnIntent.putExtra("modification_reason", 3)
                tinyDB.putInt("mr_for_onboarding", 3)
            } else {
                returnIntent.putExtra("modification_reason", modificationReason)
                tinyDB.putInt("mr_for_onboarding", modificationReason)
            }

            // Analytics, storage and the result callback run only after validation passes; a
            // failed validation shows the message and keeps this screen open.
            val result = editPersonalBestViewModel.validateForm()
            if (result.wasSuccess) {

                if (modificationReason == 3) {
                    firebaseAnalytics.logEvent("profile_personal_best_manual", null)
                }

                firebaseAnalytics.logEvent("profile_personal_best_save", null)

                localStorage.bestBlowDatas = (
                    BestBlowDatas(
                        isFemale = editPersonalBestViewModel.isFemale.get(),
                        birthYear = editPersonalBestViewModel.birthYear.get()!!,
                        isMetricInCm = editPersonalBestViewModel.isHeightInCm.get(),
                        heightCm = editPersonalBestViewModel.heightCm.get()!!,
                        heighFt = editPersonalBestViewModel.heightFt.get()!!,
                        heightInch = editPersonalBestViewModel.heightInch.get()!!
                    )
                )

                // The request code is always 0, and the number travels in the result-code slot.
                // Commas and dots are removed before parsing, so "1,000" or "1.000" both give
                // 1000. With no target controller set, nothing is reported but the pop still
                // happens.
                targetController?.onActivityResult(
                    0,
                    editPersonalBestViewModel.personalMax.get()?.replace(",", "")?.replace(
                        ".",
                        ""
                    )?.toInt()!!, returnIntent
                )
                router.popCurrentController()
            } else {
                val ooops = OoopsController(result.message!!)
                ooops.show(router)
            }
        }

        // Any unit change moves focus to nopTxt and hides the keyboard; changeMetrics receives the
        // new position only when the change came from the user.
        binding.segmentedUnitSelector.setOnPositionChangedListener { position ->
            binding.nopTxt.requestFocus()
            binding.editMaxBlow.clearFocus()
            binding.editInch.clearFocus()
            // The first change comes from restoring the saved unit in onAttach and must not convert values
            if (fromOnAttach) {
                fromOnAttach = false
            } else {
                editPersonalBestViewModel.changeMetrics(position)
            }
            (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                binding.editHeight.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }

        // Only the female flag is stored; any position other than 0 counts as male.
        binding.segmentedGenderSelector.setOnPositionChangedListener { position ->
            editPersonalBestViewModel.isFemale.set(position == 0)
        }

        // Pencil icon focuses the max field and asks for the keyboard; gaining focus also clears
        // the field through the focus listener below.
        binding.imgPencil.setOnClickListener {
            binding.editMaxBlow.requestFocus()
            (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                binding.editMaxBlow as View,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
        // The max field auto-commits at its fourth character. It hides the keyboard and drops
        // focus, which triggers the focus listener's short-value fallback.
        binding.editMaxBlow.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //none nothing here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.length == 4) {
                        (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            binding.editMaxBlow.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                        binding.editMaxBlow.clearFocus()
                        // Example: typing "1200" gives 1200 > 1000, so the view model takes "1200"
                        // and validateForm supplies the message. The field and the view model are
                        // then both set to "1000".
                        if (s.toString().replace(",", "").replace(".", "").toInt() > 1000) {
                            editPersonalBestViewModel.personalMax.set(s.toString())
                            val ooops =
                                OoopsController(editPersonalBestViewModel.validateForm().message!!)
                            ooops.show(router)
                            binding.editMaxBlow.setText("1000")
                            editPersonalBestViewModel.personalMax.set("1000")
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                //none nothing here
            }

        })

        // A four-character birth year ends input: the keyboard closes and focus moves to nopTxt.
        binding.editBirthyear.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //none nothing here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.length == 4) {
                        (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            binding.editBirthyear.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                        binding.nopTxt.requestFocus()
                        binding.editBirthyear.clearFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                //none nothing here
            }
        })

        // The centimetre height field ends input at three characters, e.g. "175".
        binding.editHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //none nothing here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.length == 3) {
                        (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            binding.editHeight.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                        binding.nopTxt.requestFocus()
                        binding.editHeight.clearFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                //none nothing here
            }

        })

        // The feet field takes one character and then moves focus straight to inches without
        // closing the keyboard.
        binding.editFt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //none nothing here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.length == 1) {
                        binding.editInch.requestFocus()
                        binding.editFt.clearFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                //none function required here
            }
        })

        // The inches field ends input at two characters, e.g. "11"; a single-digit entry such as
        // "5" leaves the keyboard open.
        binding.editInch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //no function required here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.length == 2) {
                        (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            binding.editInch.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                        binding.nopTxt.requestFocus()
                        binding.editInch.clearFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                //no function required here
            }
        })

        // Focusing the max field empties its value. Leaving it with fewer than 2 characters
        // restores maxBlow, so an untouched field falls back to the value passed in.
        binding.editMaxBlow.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                editPersonalBestViewModel.personalMax.set("")
            } else {
                val maxBlowString = binding.editMaxBlow.text!!
                if (maxBlowString.length < 2) {
                    (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        binding.editMaxBlow.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    binding.editMaxBlow.setText(maxBlow.toString())
                    editPersonalBestViewModel.personalMax.set(maxBlow.toString())
                }
            }

            // Runs on every focus loss, whether or not the fallback was applied.
            if(!hasFocus) editPersonalBestViewModel.hideKeyboard()
        }

        // Each remaining field is emptied in the view model when it gains focus, so the user
        // always types a fresh value rather than editing the old one.
        binding.editBirthyear.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                editPersonalBestViewModel.birthYear.set("")
            }
        }
        binding.editHeight.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                editPersonalBestViewModel.heightCm.set("")
            }
        }
        binding.editFt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                editPersonalBestViewModel.heightFt.set("")
            }
        }
        binding.editInch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                editPersonalBestViewModel.heightInch.set("")
            }
        }


    }
}
