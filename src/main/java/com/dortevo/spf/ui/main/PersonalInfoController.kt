/*
 * Shows the personal-info screen bound to an injected `PersonalInfoViewModel` and logs it to
 * Firebase Analytics on every attach. When the controller is destroyed after a name was saved, the
 * name is passed back to the target controller through `onActivityResult`.
 */
package com.dortevo.spf.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerPersonalInfoBinding
import com.dortevo.spf.di.GenerateNoArg
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.viewmodel.main.PersonalInfoViewModel
import javax.inject.Inject

@GenerateNoArg
class PersonalInfoController : BaseController<ControllerPersonalInfoBinding>() {

    @Inject
    lateinit var personalInfoViewModel: PersonalInfoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        bundle: Bundle?
    ): View {
        component.inject(this)
        binding = DataBindingUtil.inflate<ControllerPersonalInfoBinding>(
            inflater,
            R.layout.controller_personal_info,
            container, false
        )
        binding.personalInfoViewModel = personalInfoViewModel
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        FirebaseAnalytics.getInstance(activity!!).setCurrentScreen(activity!!, "PersonalInfoController", "PersonalInfoController")
    }

    override fun onDestroy() {
        if(personalInfoViewModel.savedName){
            // The name travels with request code 0 and result code 852852 in the "name" extra.
            // Nothing is sent if there is no target controller or `savedName` is false.
            if(targetController!=null) targetController!!.onActivityResult(0, 852852, Intent().putExtra("name", personalInfoViewModel.name))
        }
        super.onDestroy()
    }
}
