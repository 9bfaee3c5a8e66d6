/*
 * Drives onboarding into the chatbot screen, then plays the Dart side's method calls against the
 * native handlers and checks what each one leaves in Firestore and TinyDB. A rejected birth year
 * must write nothing, while an accepted one writes healthCenterData, which can then be read back.
 * A new personal best updates both the personalBestData document and the on_boarding_pb key.
 * Choosing the jack device pushes the tutorial and leaves Bluetooth off. All steps share one uid
 * and one cached chatbot engine, so they depend on running in this order.
 */
package com.dortevo.spf.ui.flutter

import android.os.Looper
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.Start
import com.dortevo.spf.callChatBot
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.ui.onboarding.TutorialController
import com.dortevo.spf.ui.onboarding.drpeakflow.OnboardingQuestionController
import com.dortevo.spf.util.flutter.FlutterEngineType
import com.google.firebase.firestore.FirebaseFirestore
import io.flutter.embedding.engine.FlutterEngineCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Onboarding question "no" -> chatbot: the Dart side's calls save personal info, set the personal best and choose a device. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatBotFlutterControllerTest {

    @Test
    fun personalInfoPersonalBestAndDeviceChoice() {
        val app = RuntimeEnvironment.getApplication()
        // The uid selects users/chat-user, the document that every later Firestore read in this
        // test looks under.
        TinyDB(app).putString("uid", "chat-user")
        val activity = Start.launch()
        val question = OnboardingQuestionController()
        activity.router!!.pushController(RouterTransaction.with(question))
        shadowOf(Looper.getMainLooper()).idle()
        question.binding.btnNo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Start.top(activity) is ChatBotFlutterController)
        val data = FirebaseFirestore.getInstance().collection("users").document("chat-user").collection("data")

        val info = hashMapOf<String, Any?>("birthYear" to "1850", "isHeightInCm" to true, "heightCm" to "170", "heightFt" to "",
            "heightInch" to "", "isFemale" to true, "isUsingCombinationPipe" to false, "inhalerCount" to "", "country" to "Hungary",
            "firstDiagnosis" to app.getString(R.string.diagnosis_date_3), "selectedPlan" to "default")
        // With birth year 1850 the reply is an error text mentioning the allowed range, and the
        // next line confirms that nothing was saved.
        assertTrue((callChatBot("savePersonalInfo", info) as String).contains("between"))
        assertFalse(data.document("healthCenterData").get().result!!.exists())
        info["birthYear"] = "1990"
        // A fresh copy of the edited map is sent. A null reply marks a successful save, which the
        // following reads confirm.
        assertNull(callChatBot("savePersonalInfo", HashMap(info)))
        val health = data.document("healthCenterData").get().result!!
        assertEquals(1990, (health["birthYear"] as Number).toInt())
        // The country given as the name Hungary is stored as its two-letter code.
        assertEquals("HU", health["country"])
        assertEquals(app.getString(R.string.diagnosis_date_3), (callChatBot("loadSavedPersonalInfo", null) as Map<*, *>)["firstDiagnosis"])
        val sent = FlutterEngineCache.getInstance()[FlutterEngineType.CHAT_BOT.engineId]!!.dartExecutor.sent
        // The native side also sends getCalculatedPB to Dart. Its last argument must equal the
        // stored onboarding personal best, turned into a string.
        assertEquals(TinyDB(app).getInt("on_boarding_pb").toString(), sent.last { it.method == "getCalculatedPB" }.arguments)

        callChatBot("/set-personal_best", 480)
        val best = data.document("personalBestData").get().result!!
        assertEquals(480, (best["personalBest"] as Number).toInt())
        assertEquals(2, (best["modificationReason"] as Number).toInt())
        assertEquals(480, TinyDB(app).getInt("on_boarding_pb"))

        callChatBot("/eoc-device_jack", null)
        // The tutorial opens behind a progress screen until the device is seen.
        assertTrue(activity.router!!.backstack.any { it.controller is TutorialController })
        // The jack choice must leave use_bluetooth false.
        assertFalse(TinyDB(app).getBoolean("use_bluetooth"))
    }
}
