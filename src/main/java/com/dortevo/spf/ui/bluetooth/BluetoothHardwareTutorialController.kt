/*
 * Shows the Bluetooth hardware tutorial screen in a Conductor router, with buttons to watch a
 * video, go to the connect step, or close. On each attach it reads "personal_best" from TinyDB,
 * and a value of 0 marks onboarding, which picks the "o_"-prefixed analytics event names and
 * blocks back navigation. Closing travels upward through onActivityResult with request code
 * 1122334455. The close button sends it to the target controller, and a request arriving from a
 * child pops the top controller and is passed further up.
 */
package com.dortevo.spf.ui.bluetooth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerBluetoothHardwareTutorialBinding
import com.dortevo.spf.enums.TUTORIAL_TYPE
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.video.VideoPlayerController

import javax.inject.Inject

class BluetoothHardwareTutorialController @Inject constructor() :
    BaseController<ControllerBluetoothHardwareTutorialBinding>() {
    val bundle = Bundle()

    /**
     * Stays false until onAttach sets it, and is recomputed on every attach.
     */
    var isOnBoarding = false

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var tinyDB: TinyDB
    /**
     * Set in onAttach; the click handlers use !! and so need onAttach to have run first.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // Injection must come before onAttach, which reads context and tinyDB.
        component.inject(this)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_bluetooth_hardware_tutorial,
            container,
            false
        )
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // For example, a stored personal best of 0 gives true, and 12 gives false.
        isOnBoarding = tinyDB.getInt("personal_best") == 0

        binding.btnWatchVideo.setOnClickListener {
            if (isOnBoarding) {
                firebaseAnalytics!!.logEvent(
                    "o_bt_hw_tutorial_video_pressed",
                    null
                )
            } else {
                firebaseAnalytics!!.logEvent("bt_hw_tutorial_video_pressed", null)
            }

            // Opens the BLUETOOTH_CONNECTION tutorial video, sliding vertically in both
            // directions.
            val controller =
                VideoPlayerController(TUTORIAL_TYPE.BLUETOOTH_CONNECTION, "VxVSBj1Io3E", 0f)
            router.pushController(
                RouterTransaction.with(controller)
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false))
            )
        }
        binding.btnGoNextStep.setOnClickListener {
            if (isOnBoarding) {
                firebaseAnalytics!!.logEvent("o_go_next_pressed", null)
            } else {
                firebaseAnalytics!!.logEvent("go_next_pressed", null)
            }
            val controller = BluetoothConnectTutorialController()
            // With this screen as the target, a close request from the next step reaches this
            // onActivityResult.
            controller.setTargetController(this)
            router.pushController(
                RouterTransaction.with(controller)
                    .pushChangeHandler(HorizontalChangeHandler(true))
                    .popChangeHandler(HorizontalChangeHandler(false))
            )
        }
        binding.closeBtn.setOnClickListener {
            if (isOnBoarding) {
                firebaseAnalytics!!.logEvent("o_bt_hw_close_pressed", null)
            } else {
                firebaseAnalytics!!.logEvent("bt_hw_close_pressed", null)
            }
            // Sends result code 1 and no data; nothing is sent if no target controller is set.
            targetController?.onActivityResult(1122334455, 1, null)
        }

        // Lets the description text scroll inside its own view.
        binding.btTutHardwareDescription.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun handleBack(): Boolean {
        // Back navigation is blocked while onboarding
        if (isOnBoarding) {
            return true
        }
        return super.handleBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Close request from a child screen: leave this screen and pass the request up
        if (requestCode == 1122334455) {
            // Pops whatever controller is on top of the router, then forwards the request with
            // result code 1.
            router.popCurrentController()
            targetController?.onActivityResult(requestCode, 1, null)
        }
        // Runs for every request code, including the close request.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
