package com.dortevo.spf

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.ui.login.CreateAccountController
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Conductor router on a plain activity with the app's theme, attached as MainActivity attaches its own. */
fun testRouter(): Router {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    activity.setTheme(R.style.AppTheme)
    val container = FrameLayout(activity)
    activity.setContentView(container)
    return Conductor.attachRouter(activity, container, null)
}

/** Creates an e-mail account on the app's own screen, as a new user does; the user is then signed in with it. */
fun createAccount(email: String, password: String = "secret12"): CreateAccountController {
    // Android creates the manifest's providers (Facebook's initialiser among them) before any screen; Robolectric leaves that to the host.
    val app = RuntimeEnvironment.getApplication()
    for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers!!) {
        Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java)).create(provider)
    }
    val controller = CreateAccountController()
    testRouter().setRoot(RouterTransaction.with(controller))
    shadowOf(Looper.getMainLooper()).idle()
    controller.binding.createAccountViewModel!!.also {
        it.name = "Anna"
        it.email = email
        it.password = password
        it.passwordAgain = password
    }
    controller.binding.createAccountBtn.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return controller
}

/** Runs the main looper until [condition] holds, while background threads do their part. */
fun waitFor(condition: () -> Boolean) {
    for (i in 0 until 2000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
