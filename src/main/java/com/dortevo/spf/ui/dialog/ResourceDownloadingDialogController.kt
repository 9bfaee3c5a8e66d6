/*
 * A dialog whose title, message, button text and image are fixed by the constructor and written
 * into the inflated layout when the view is created. An empty title keeps the title the layout
 * already has. An empty button text removes the button. Tapping the button pops the current
 * controller, which closes the dialog.
 */
package com.dortevo.spf.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerResourceDownloadingDialogBinding
import com.dortevo.spf.ui.BaseDialogController

class ResourceDownloadingDialogController : BaseDialogController {
    private var title: String? = null
    private var message: String? = null
    private var btnText: String? = null
    private var imageId: Int = 0
    private lateinit var myBinding: ControllerResourceDownloadingDialogBinding

    /**
     * Leaves the title, message and button text null and imageId at 0.
     */
    constructor() {}

    /**
     * Uses R.drawable.gears as the image when the caller gives none.
     */
    constructor(title: String?, message: String?, btnText: String?) : this(title, message, btnText, R.drawable.gears) {

    }

    constructor(title: String?, message: String?, btnText: String?, imageResourceID: Int) {
        this.title = title
        this.message = message
        this.btnText = btnText
        this.imageId = imageResourceID
    }

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate(inflater, R.layout.controller_resource_downloading_dialog, container, false)

        // Only an empty title is skipped. A null title is not equal to "", so setText(null) runs.
        if (title != "")
            myBinding.txtDialogTitle.setText(title)
        // A null message is shown as empty text.
        myBinding.txtDialogMesssage.setText(message ?: "")
        myBinding.imgDialogImage.setImageResource((imageId))
        // With "" the button is removed from the layout. A null value is not equal to "", so the
        // button stays visible.
        if (btnText != "")
            myBinding.btnOkay.setText(btnText)
        else
            myBinding.btnOkay.visibility = View.GONE

        return myBinding.root

    }

    /**
     * The listener is set on attach, so myBinding must already have been inflated in
     * onCreateDialogContentView.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        myBinding.btnOkay.setOnClickListener {
            router.popCurrentController()
        }
    }


}
