/*
 * Shows a switch that turns debug mode on or off. The state is kept in TinyDB under enabledDebug
 * and mirrored in DebugViewModel. Turning it on stores the flag, creates a debug id and sets an
 * expiration date. Turning it off clears the flag, the id and the expiration. When the screen
 * detaches, it sends the final state to the target controller as an intent extra.
 */
package com.dortevo.spf.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerDebugBinding
import com.dortevo.spf.di.GenerateNoArg
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.main.DebugViewModel
import javax.inject.Inject

@GenerateNoArg
class DebugController : BaseController<ControllerDebugBinding>() {

    @Inject
    lateinit var debugViewModel: DebugViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup,
                              savedInstanceState: Bundle?): View {
        component.inject(this)

        val binding = DataBindingUtil.inflate<ControllerDebugBinding>(inflater, R.layout.controller_debug, container, false)
        this.binding = binding
        binding.debugViewModel = debugViewModel

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        binding.returnBtn.setOnClickListener {
            // Leaving this way still runs onDetach, so the target controller gets the state.
            router.popCurrentController()
        }

        binding.switchDebug.setOnClickListener {
            if (binding.switchDebug.isChecked) {
                tinyDB.putBoolean("enabledDebug", true)

                debugViewModel.enabledDebug.set(true)
                // The generated id comes from the view model, called with the argument 6.
                debugViewModel.generateRandomDebugId(6)

                Utils.setDebugModeExpirationDate(tinyDB)
            } else {
                tinyDB.putBoolean("enabledDebug", false)
                // Clearing the id here means turning debug mode back on starts with a freshly
                // generated one.
                tinyDB.putString("uniqueDebugId", "")

                debugViewModel.enabledDebug.set(false)

                Utils.clearDebugModeExpirationDate(tinyDB)
            }
        }

        // block drag gestures so the switch only toggles on click
        binding.switchDebug.setOnTouchListener(OnTouchListener { v, event ->
            val action = event.action
            if (action == MotionEvent.ACTION_MOVE) {
                return@OnTouchListener true
            }
            return@OnTouchListener false
        })
    }

    override fun onDetach(view: View) {
        // Nothing is sent when there is no target controller, because of the safe call.
        targetController?.onActivityResult(0, 898989, Intent().putExtra("enabledDebug", debugViewModel.enabledDebug.get()))

        super.onDetach(view)
    }
}
