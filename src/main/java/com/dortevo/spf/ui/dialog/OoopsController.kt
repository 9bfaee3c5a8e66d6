/*
 * Shows an error dialog with an optional title, message, button text and image. It reports to its
 * target controller through onActivityResult with result 1 when the confirm button is pressed and
 * 0 when it is destroyed without that. The send field links the click handler to onDetach so that
 * only one of the two results is sent. Extra constructors fill in the default error icon and empty
 * strings.
 */
package com.dortevo.spf.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerOoopsBinding
import com.dortevo.spf.ui.BaseDialogController

class OoopsController(
    private val title: String?,
    private val message: String?,
    private val btnText: String?,
    private val imageId: Int
) : BaseDialogController() {
    private lateinit var myBinding: ControllerOoopsBinding
    /**
     * Only the confirm button sets this to true, and onDetach reads it to decide whether to report
     * 0.
     */
    var send = false

    constructor(
        title: String?,
        message: String?,
        btnText: String?
    ) : this(
        title = title,
        message = message,
        btnText = btnText,
        imageId = R.drawable.ic_error_message_icon
    )

    /**
     * Empty title and button text mean those views keep the text defined in the layout, since ""
     * is skipped when binding.
     */
    constructor(
        message: String?
    ) : this(
        message = message,
        title = "",
        btnText = "",
        imageId = R.drawable.ic_error_message_icon
    )

    constructor() : this(
        title = "",
        message = "",
        btnText = "",
        imageId = R.drawable.ic_error_message_icon
    )

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_ooops,
            container,
            false
        )


        if (title != "") myBinding.txtDialogTitle.text = title
        // The discard button appears only when the title equals the battery_opt_title string.
        if (title == resources?.getString(R.string.battery_opt_title)) myBinding.btnDiscard.visibility =
            View.VISIBLE
        myBinding.txtDialogMesssage.text = message ?: ""
        myBinding.imgDialogImage.setImageResource(imageId)
        if (btnText != "") myBinding.btnOkay.text = btnText

        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        myBinding.btnOkay.setOnClickListener {
            // If the displayed message is the general error text, the whole activity is recreated
            // before the dialog closes.
            if (myBinding.txtDialogMesssage.text == applicationContext?.resources?.getString(R.string.general_error_dialog_message)) {
                activity?.recreate()
            }
            // send is set before the pop, so onDetach sees it and does not also report result 0.
            send = true
            router.popCurrentController()
            // Reports the confirmation to the target controller
            targetController?.onActivityResult(11112222, 1, null)
        }

        myBinding.btnDiscard.setOnClickListener {
            router.popCurrentController()
        }
    }

    override fun onDetach(view: View) {
        // Both conditions must hold, so detaching without destruction sends nothing. For example,
        // the discard button or a back press that destroys the dialog reports 0.
        if (!send && isBeingDestroyed) {
            targetController?.onActivityResult(11112222, 0, null)
        }
        super.onDetach(view)
    }
}
