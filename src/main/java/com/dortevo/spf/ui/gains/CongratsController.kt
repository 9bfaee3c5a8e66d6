/*
 * Shows a congratulations screen for a list of rewards. The caller fills badges, and then
 * onCreateView injects dependencies, inflates the layout, binds the view model and copies badges
 * into its congratsList. The okay button pops this controller off its router.
 */
package com.dortevo.spf.ui.gains

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerCongratsBinding
import com.dortevo.spf.model.Reward
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.viewmodel.gains.CongratsViewModel
import javax.inject.Inject

class CongratsController @Inject constructor() : BaseController<ControllerCongratsBinding>() {

    @Inject
    lateinit var congratsViewModel: CongratsViewModel

    /**
     * Read only once, in onCreateView, so rewards added after the view is created never reach the
     * view model.
     */
    var badges: MutableList<Reward> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_congrats, container, false)
        binding.congratsViewModel = congratsViewModel
        congratsViewModel.congratsList.addAll(badges)
        return binding.root
    }


    override fun onAttach(view: View) {
        super.onAttach(view)
        binding.btnOkay.setOnClickListener {
            router.popCurrentController()
        }
    }
}
