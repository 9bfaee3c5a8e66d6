/*
 * A reward dialog that shows a title, an optional subtitle, a date and an image, all passed to the
 * constructor and bound when the content view is created. A null title, subtitle or date is shown
 * as empty text. The close button pops the current controller. show() pushes the dialog with a
 * fade in, and the reversed fade runs when it is popped.
 */
package com.dortevo.spf.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerRewardDialogBinding
import com.dortevo.spf.ui.BaseDialogController

class RewardDialogController : BaseDialogController {
    private var title: String? = null
    private var subtitle: String? = null
    private var date: String? = null
    private var imageId: Int = 0
    private lateinit var myBinding: ControllerRewardDialogBinding

    /**
     * Leaves the texts null and imageId at 0, so every text field is shown empty.
     */
    constructor() {}

    constructor(title: String?, subtitle: String?, date: String?, imageResourceID: Int) {
        this.title = title
        this.subtitle = subtitle
        this.date = date
        imageId = imageResourceID
    }

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate(inflater, R.layout.controller_reward_dialog, container, false)

        // Each text field turns null into "", so setText never gets null.
        myBinding.rewardTitle.setText(title ?: "")
        myBinding.rewardSubtitle.setText(subtitle ?: "")
        // The subtitle was set from "" above when it was null. The visibility check relies on this
        // comparison.
        if (myBinding.rewardSubtitle.text == "")
            myBinding.rewardSubtitle.visibility = View.GONE
        myBinding.rewardImg.setImageResource(imageId)

        myBinding.rewardDate.setText(date ?: "")

        return myBinding.root

    }

    /**
     * The click listener needs myBinding, which onCreateDialogContentView creates before the view
     * is attached.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        myBinding.dialogClose.setOnClickListener {
            router.popCurrentController()
        }
    }

    /**
     * Pushes this dialog with a fade in. The popChangeHandler with true plays the fade in reverse
     * when the dialog is removed.
     */
    override fun show(router: Router) {
        router.pushController(
            RouterTransaction
                .with(this)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler(true)))
    }


}
