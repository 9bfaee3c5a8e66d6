/*
 * Hosts the chart tutorial pager. When its view is created, it injects dependencies and inflates
 * the layout. It then hands its justClose flag and itself to the injected TutorialViewModel and
 * installs a ChartTutorialAdapter sharing that view model. On right-to-left layouts it mirrors the
 * pager, and it styles the bullet indicator.
 */
package com.dortevo.spf.ui.charttutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerChartTutorialBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.onboarding.TutorialViewModel

import javax.inject.Inject

class ChartTutorialController @Inject constructor() : BaseController<ControllerChartTutorialBinding>() {

    @Inject
    lateinit var tutorialViewModel: TutorialViewModel
    /**
     * This flag reaches the view model only in onCreateView, so setJustClose has to be called
     * before the view is created to take effect.
     */
    private var justClose: Boolean = false

    fun getJustClose(): Boolean {
        return justClose
    }

    fun setJustClose(justClose: Boolean) {
        this.justClose = justClose
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Injection must run first, since tutorialViewModel is lateinit and is read just below.
        component.inject(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.controller_chart_tutorial, container, false)

        tutorialViewModel.justClose = justClose
        tutorialViewModel.currentController = this

        binding.pagerTutorial.viewPager.adapter = ChartTutorialAdapter(tutorialViewModel)

        // This mirroring pairs with the per-page mirroring in the adapter.
        if (Utils.isRightToLeft(container.context)) binding.pagerTutorial.viewPager.rotationY =
            180F

        binding.pagerTutorial.invalidateBullets()
        binding.pagerTutorial.setIndicatorTintColorScheme(
            ContextCompat.getColor(container.context, R.color.white),
            ContextCompat.getColor(container.context, R.color.medium_gray)
        )

        return binding.root
    }
}
