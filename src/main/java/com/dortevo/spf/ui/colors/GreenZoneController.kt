/*
 * Shows the green-zone screen full-screen. onCreateView hides the status bar through the insets
 * controller on API 30 and later, or FLAG_FULLSCREEN on older versions. It then injects
 * ColorZoneViewModel, binds it, and sets the zone title. onDetach undoes the status-bar change,
 * and the close button pops this controller off the router.
 */
package com.dortevo.spf.ui.colors

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerGreenZoneBinding
import com.dortevo.spf.ui.BaseController

import javax.inject.Inject

class GreenZoneController : BaseController<ControllerGreenZoneBinding>() {

    @Inject
    internal lateinit var vm: ColorZoneViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity!!.window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            activity!!.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Injection has to come before vm is bound or written below, since vm is lateinit.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater,R.layout.controller_green_zone,container,false)
        binding.vm = vm
        // If resources is null here, the title is set to null.
        vm.zoneTitle.set(resources?.getString(R.string.green_zone_fix))
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Set in onAttach, after onCreateView has assigned binding.
        binding.closeBtn.setOnClickListener{this.router.popCurrentController()}
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Mirrors the branch in onCreateView so the status bar comes back with the same API for
        // each version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity!!.window.insetsController?.show(WindowInsets.Type.statusBars())
        } else {
            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
