/*
 * Shows an error message in a dialog with two actions. Discard leaves the dialog. With a nonzero
 * personal_best it replaces the whole backstack with MainController, HealthController and
 * HCDataSharingController; otherwise it pushes TutorialController on top. Try again pops the
 * dialog and hands errorCode to targetController as the result code under a fixed request code.
 * The binding and tinyDB are created in onCreateDialogContentView and must exist before onAttach
 * wires the buttons.
 */
package com.dortevo.spf.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerClinicErrorBinding
import com.dortevo.spf.ui.BaseDialogController
import com.dortevo.spf.ui.healthcenter.HCDataSharingController
import com.dortevo.spf.ui.healthcenter.HealthController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.onboarding.TutorialController
import com.dortevo.spf.util.Utils

class ClinicErrorController(private val message: String?, private val errorCode: Int) : BaseDialogController() {
    lateinit var myBinding: ControllerClinicErrorBinding
    lateinit var tinyDB: TinyDB
    /**
     * Tab index given to MainController when discard rebuilds the backstack; onAttach changes it
     * to 0 for right-to-left layouts.
     */
    var profileTabIndex = 3

    override fun onCreateDialogContentView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        myBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_clinic_error,
            container,
            false
        ) as ControllerClinicErrorBinding
        // Needs applicationContext, so the controller must be attached to an activity when its
        // view is built.
        tinyDB =
            TinyDB(
                applicationContext!!
            )
        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        if (Utils.isRightToLeft(activity!!.applicationContext)) {
            profileTabIndex = 0
        }
        myBinding.txtDialogMesssage.setText(message)
        myBinding.btnDiscard.setOnClickListener {
            if (tinyDB.getInt("personal_best") != 0) {
                // The list order becomes the stack order, so HCDataSharingController ends up on
                // top, with HealthController and MainController beneath it for back navigation.
                router?.setBackstack(
                    mutableListOf(
                        RouterTransaction
                            .with(MainController(profileTabIndex)),
                        RouterTransaction
                            .with(HealthController()),
                        RouterTransaction
                            .with(HCDataSharingController())

                    ),
                    HorizontalChangeHandler(true)
                )
            } else {
                router.pushController(
                    RouterTransaction
                        .with(TutorialController())
                        .pushChangeHandler(HorizontalChangeHandler(true))
                        .popChangeHandler(
                            HorizontalChangeHandler(
                                true
                            )
                        )
                )
            }
        }
        myBinding.btnTryAgain.setOnClickListener {
            router.popCurrentController()
            // errorCode is carried in the result code slot, and if no target controller was set,
            // nothing is reported.
            targetController?.onActivityResult(
                18564439,
                errorCode,
                null
            )
        }
    }
}
