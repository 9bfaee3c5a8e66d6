/*
 * Shows the yellow zone advice screen with the status bar hidden, backed by the same
 * ColorZoneViewModel type as the red zone screen. onCreateView hides the bar, injects the view
 * model, binds it and sets the yellow zone title. onAttach builds three advice lines, each with
 * one bolded phrase, and wires the close and call buttons. The views and vm it uses only exist
 * after onCreateView. onDetach clears FLAG_FULLSCREEN, and onDestroyView shows the status bar
 * again on API 30 and up.
 */
package com.dortevo.spf.ui.colors

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerYellowZoneBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.Utils

import javax.inject.Inject

class YellowZoneController : BaseController<ControllerYellowZoneBinding>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {

        // On API 30 and up the status bar is hidden through the insets controller. Below that,
        // FLAG_FULLSCREEN is set on the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = activity!!.window.insetsController
            controller?.hide(WindowInsets.Type.statusBars())
        } else {
            activity!!.window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // This must precede binding.vm = vm, since reading the lateinit vm before injection
        // throws.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_yellow_zone, container, false)
        binding.vm = vm

        // resources is nullable at this point, so without a context the title is set to null
        // rather than crashing.
        vm.zoneTitle.set(resources?.getString(R.string.yellow_zone_fix))
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Assigned here and only read inside the call button listener, which cannot fire before
        // this line has run.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)

        // Each of the three lines joins prefix, "<b>", phrase, "</b>" and suffix, then parses the
        // result as HTML. Any markup characters inside the resources are therefore parsed as well.
        binding.whatToDo1.text= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The mode argument is accepted only from API 24, so the else branch uses the older
            // single-argument call.
            Html.fromHtml(resources!!.getString(R.string.if_you_havent_been_using_your)
                    + "<b>"+
                    resources!!.getString(R.string.preventer_inhaler)
                    + "</b>" + resources!!.getString(R.string.start_using_it_again_regularly_or_increase_your_dosage), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(resources!!.getString(R.string.if_you_havent_been_using_your)
                    + "<b>"+
                    resources!!.getString(R.string.preventer_inhaler)
                    + "</b>" + resources!!.getString(R.string.start_using_it_again_regularly_or_increase_your_dosage))
        }
        binding.whatToDo2.text=  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(resources!!.getString(R.string.consult_your)
                        + "<b>"+
                        resources!!.getString(R.string.personal_asthma_action_plan)
                        + "</b>" + resources!!.getString(R.string.for_what_to_do), Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(resources!!.getString(R.string.consult_your)
                        + "<b>"+
                        resources!!.getString(R.string.personal_asthma_action_plan)
                        + "</b>" + resources!!.getString(R.string.for_what_to_do))
            }

        binding.whatToDo3.text= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(resources!!.getString(R.string.if_you_don_t_have)
                    + "<b>"+
                    resources!!.getString(R.string.asthma_action_plan)
                    + "</b>" + resources!!.getString(R.string.and_are_feeling_unwell),Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(resources!!.getString(R.string.if_you_don_t_have)
                    + "<b>"+
                    resources!!.getString(R.string.asthma_action_plan)
                    + "</b>" + resources!!.getString(R.string.and_are_feeling_unwell))
        }

        binding.closeBtn.setOnClickListener {
            // This pops the top controller from the router, going back to whatever screen pushed
            // this one.
            router.popCurrentController()
        }
        binding.btnCall.setOnClickListener {
            // The event name differs from the red zone screen's so the two call buttons can be
            // told apart in analytics.
            firebaseAnalytics.logEvent("blow_yellow_helpline", null)
            // Tapping does nothing while helpNumber is null.
            vm.helpNumber.get()?.let { Utils.callNumber(view.context, it) }
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Clearing runs regardless of API level. On API 30 and up the flag was never set by
        // onCreateView.
        activity!!.window.clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Shows the status bar that onCreateView hid, once the view goes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.insetsController?.show(WindowInsets.Type.statusBars())
        }
    }
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    internal lateinit var vm: ColorZoneViewModel
}
