/*
 * Shows the user's rewards. onCreateView injects RewardsViewModel and binds it to the rewards
 * layout, and every onAttach passes FirestoreFactory.EarnedBadges.earnedBadges to the view model's
 * addRewards.
 */
package com.dortevo.spf.ui.gains

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerRewardsBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.viewmodel.gains.RewardsViewModel
import javax.inject.Inject

class RewardsController @Inject constructor() : BaseController<ControllerRewardsBinding>() {

    @Inject
    lateinit var rewardsViewModel: RewardsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Injection must come before the binding line, which reads the injected view model.
        component.inject(this)
        binding =
                DataBindingUtil.inflate(inflater, R.layout.controller_rewards, container, false)
        binding.rewardsViewModel = rewardsViewModel
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        rewardsViewModel.addRewards(FirestoreFactory.EarnedBadges.earnedBadges)
    }
}
