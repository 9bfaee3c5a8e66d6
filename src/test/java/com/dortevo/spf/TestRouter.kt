package com.dortevo.spf

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.gms.tasks.Task
import com.dortevo.spf.ui.login.CreateAccountController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.util.flutter.FlutterEngineType
import com.facebook.FacebookSdk
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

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
    // Android has run the manifest's providers, Facebook's initialiser among them, before any screen shows.
    FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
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

/** A stand-in query's answer, once the main looper has delivered it as the server would. */
fun <T> Task<T>.answer(): T {
    waitFor { isComplete }
    return result!!
}

/** The views of [type] in [view]'s tree, in layout order. */
fun <T : View> views(view: View, type: Class<T>): List<T> =
    (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

/** The controllers of [main]'s tabs that are a [T]. */
inline fun <reified T> tabs(main: MainController): List<T> =
    main.childRouters.flatMap { it.backstack }.map { it.controller }.filterIsInstance<T>()

/** Calls the chatbot's channel as the Dart side does and returns the reply. */
fun callChatBot(method: String, arguments: Any?): Any? {
    val replies = mutableListOf<Any?>()
    FlutterEngineCache.getInstance()[FlutterEngineType.CHAT_BOT.engineId]!!.dartExecutor.dispatch(
        "com.srpf.spf.flutter_modularization/channel", MethodCall(method, arguments),
        object : MethodChannel.Result {
            override fun success(result: Any?) { replies.add(result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = throw AssertionError(errorMessage)
            override fun notImplemented() = throw AssertionError(method)
        })
    shadowOf(Looper.getMainLooper()).idle()
    return replies.lastOrNull()
}

/** A microphone with a steady level for the calibration until [startBlows]; then each blow is a square wave at half of full scale, between silences. */
class BlowingMicrophone : ShadowAudioRecord.AudioRecordSource {
    /** Microphone blocks read since the blows began. */
    @Volatile
    private var block = -1

    fun startBlows() { block = 0 }

    override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
        val level = if (block < 0) 360 else if (block++ % 50 in 10 until 30) Short.MAX_VALUE / 2 else 0
        for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = (if (i % 2 == 0 || block < 0) level else -level).toShort()
        return sizeInShorts
    }
}
