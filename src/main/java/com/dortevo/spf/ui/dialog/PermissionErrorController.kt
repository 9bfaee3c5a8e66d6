/*
 * Shows a dialog with a title, message and image whose Okay button opens this app's page in the
 * system settings. The views are inflated in onCreateDialogContentView and the click listeners are
 * bound in onAttach. show pushes the dialog with fade transitions, and onDetach reports a result
 * to the target controller when the dialog is destroyed.
 */
package com.dortevo.spf.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerNotificationErrorBinding
import com.dortevo.spf.ui.BaseDialogController
import com.dortevo.spf.util.Utils

/**
 * A null title or message is shown as empty text. imageId is a drawable resource id.
 */
class PermissionErrorController(
    private val title: String?,
    private val message: String?,
    private val imageId: Int
) : BaseDialogController() {

    private lateinit var myBinding: ControllerNotificationErrorBinding

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate(inflater, R.layout.controller_notification_error, container, false)
        myBinding.txtDialogTitle.text = title ?: ""
        myBinding.txtDialogMesssage.text = message ?: ""
        myBinding.imgDialogImage.setImageResource(imageId)
        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        myBinding.btnOkay.setOnClickListener {
            // Sets a global flag in Utils before leaving the app for the settings screen.
            Utils.fromAppRequest = true
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // The "package:" URI tells the app details screen which app to display, here the one
            // owning this view's context.
            intent.data = Uri.parse("package:" + view.context.packageName)
            // The dialog is popped before the settings activity starts, so it is already gone when
            // the user comes back.
            router.popCurrentController()
            view.context.startActivity(intent)
        }


        myBinding.dialogClose.setOnClickListener {
            router.popCurrentController()
        }
    }

    override fun show(router: Router) {
        // Passing false on push keeps the view underneath on screen behind the dialog. Passing
        // true on pop removes the dialog's view when it fades out.
        router.pushController(
            RouterTransaction.with(this)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler(true))
        )
    }

    /**
     * This runs when the dialog closes, including after Okay, so the target always receives
     * RESULT_CANCELED whichever button closed the dialog. A detach while the activity stops sends
     * nothing.
     */
    override fun onDetach(view: View) {
        // If there is no target controller, the safe call sends nothing.
        if (isBeingDestroyed) targetController?.onActivityResult(22221111, Activity.RESULT_CANCELED, null)
        super.onDetach(view)

    }

}
