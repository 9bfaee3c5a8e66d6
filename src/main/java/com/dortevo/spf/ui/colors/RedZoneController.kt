/*
 * Shows the red zone advice screen full screen, without the status bar. onCreateView hides the
 * bar, injects ColorZoneViewModel, binds it to the layout and sets the red zone title. onAttach
 * then builds the advice text and wires the close and call buttons, so it depends on the binding
 * and vm that onCreateView set. onDetach clears the fullscreen flag and onDestroyView shows the
 * bar again.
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
import com.dortevo.spf.databinding.ControllerRedZoneBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.Utils

import javax.inject.Inject

class RedZoneController : BaseController<ControllerRedZoneBinding>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {

        // WindowInsetsController exists only from API 30, so older releases hide the status bar
        // through the window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = activity!!.window.insetsController
            controller?.hide(WindowInsets.Type.statusBars())
        } else {
            activity!!.window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // Injection must come first, because vm is lateinit and binding.vm = vm would throw
        // UninitializedPropertyAccessException before it.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_red_zone, container, false)
        binding.vm = vm

        vm.zoneTitle.set(resources?.getString(R.string.red_zone_fix))
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)

        // The advice line is three string resources with the middle one wrapped in bold tags;
        // parts "A ", "B" and " C" show as A B C with only B bold.
        binding.whatToDo2.text=
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The two-argument fromHtml exists only from API 24; older devices use the
                    // one-argument form on the same markup.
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

        binding.whatToDo3.text=
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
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
            router.popCurrentController()
        }
        binding.btnCall.setOnClickListener {
            // The event is logged on every tap, even when no number is set and no call follows.
            firebaseAnalytics.logEvent("blow_red_helpline", null)
            // Tapping does nothing while helpNumber is null.
            vm.helpNumber.get()?.let { Utils.callNumber(view.context, it) }
        }
    }


    override fun onDetach(view: View) {
        super.onDetach(view)
        // This runs on every API level, including 30 and up, where onCreateView hid the bar
        // without setting this flag.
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
