/*
 * Shows a dismissable dialog with a message and an image whose confirm button sends the user to
 * the system notification settings for this app. The settings intent is built from the running API
 * level, choosing the action and extras each version expects. A separate close icon only
 * dismisses. show() overrides the push so the dialog fades in and out over the current screen.
 */
package com.dortevo.spf.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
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

class NotificationErrorController(
    private var message: String?,
    private var imageId: Int
) : BaseDialogController() {
    private lateinit var myBinding: ControllerNotificationErrorBinding

    /**
     * The no-arg form gives a null message, which displays as empty text, and image resource 0.
     */
    constructor() : this(null, 0)

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.controller_notification_error,
                container,
                false
        )

        myBinding.txtDialogMesssage.text = message ?: ""
        myBinding.imgDialogImage.setImageResource(imageId)

        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        myBinding.btnOkay.setOnClickListener {
            // The shared flag is set before the settings screen is launched, while the app is
            // still in front.
            Utils.fromAppRequest = true
            // Opens the system notification settings for this app, depending on the OS version
            val intent = Intent()
            // Branches are tested top-down and only the first match applies. API 26 and later
            // takes the first branch with EXTRA_APP_PACKAGE. API 21 to 25 uses the "app_package"
            // and "app_uid" extras.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, view.context.packageName)
                }
                Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 -> {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, view.context.packageName)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", view.context.packageName)
                    intent.putExtra("app_uid", view.context.applicationInfo.uid)
                }
                // On KitKat the app's details page is opened through a "package:" URI.
                Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT -> {
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + view.context.packageName)
                }
            }
            // The dialog is popped before the settings activity starts; the captured view's
            // context is still used to launch it.
            router.popCurrentController()
            view.context.startActivity(intent)
        }

        myBinding.dialogClose.setOnClickListener {
            router.popCurrentController()
        }
    }

    /**
     * FadeChangeHandler(false) keeps the screen below in view while the dialog fades in; the pop
     * uses true, so the dialog's view is removed as it fades out.
     */
    override fun show(router: Router) {
        router.pushController(
                RouterTransaction.with(this)
                        .pushChangeHandler(FadeChangeHandler(false))
                        .popChangeHandler(FadeChangeHandler(true))
        )
    }
}
