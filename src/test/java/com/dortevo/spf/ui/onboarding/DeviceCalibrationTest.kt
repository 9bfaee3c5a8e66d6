/*
 * Covers two routes onto the measurement screen for the jack device. The first is a full sign-up
 * through welcome, account creation, the onboarding question and the chatbot. The second is a
 * direct pick on the device chooser followed by the tutorial's last page. Both tests set a
 * scripted ShadowAudioRecord source and add a wired headset to the shadow AudioManager before they
 * wait for OnboardingController. The first test ends on the main screen and checks the Firestore
 * blow and the personal best. The second checks that the tutorial has left the backstack, then
 * pops the measurement screen.
 */
package com.dortevo.spf.ui.onboarding

import com.dortevo.spf.answer
import android.Manifest
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.BlowingMicrophone
import com.dortevo.spf.Start
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.FourthTutorialItemBinding
import com.dortevo.spf.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.spf.ui.flutter.ChatBotFlutterController
import com.dortevo.spf.ui.gains.CongratsController
import com.dortevo.spf.ui.login.CreateAccountController
import com.dortevo.spf.ui.login.FirstWelcomeController
import com.dortevo.spf.ui.login.WelcomeController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.onboarding.drpeakflow.OnboardingQuestionController
import com.dortevo.spf.callChatBot
import com.dortevo.spf.views
import com.dortevo.spf.waitFor
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowAudioRecord

/** Device chooser -> jack -> tutorial: with the headset plugged in, start calibrates on the microphone and the measurement screen replaces the tutorial. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceCalibrationTest {

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh source. Only the
     * sign-up test installs it, and that test's startBlows call drives the blows.
     */
    private val microphone = BlowingMicrophone()


    /** A new user from the start: sign-up by e-mail, the chatbot's jack device, calibration and three blows end on the main screen. */
    @Test
    fun aNewUserSignsUpByEmailAndIsOnboardedWithTheJackDevice() {
        // The source is installed before launch, so any AudioRecord the app opens reads from it.
        ShadowAudioRecord.setSource(microphone)
        val app = RuntimeEnvironment.getApplication()
        val activity = Start.launch()
        (Start.top(activity) as FirstWelcomeController).binding.skip.performClick()
        waitFor { Start.top(activity) is WelcomeController }
        (Start.top(activity) as WelcomeController).binding.btnCreateAccount.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val create = Start.top(activity) as CreateAccountController
        // The four fields are filled in the order views returns them: name, e-mail, password and
        // its repeat. zip stops at the shorter list, so any extra EditText would stay empty.
        views(create.view!!, EditText::class.java).zip(listOf("Anna", "onboarding@example.com", "secret12", "secret12")).forEach { (edit, text) -> edit.setText(text) }
        create.binding.createAccountBtn.performClick()
        waitFor { Start.top(activity) is HelloController }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        (Start.top(activity) as HelloController).binding.letsStartedBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (Start.top(activity) as OnboardingQuestionController).binding.btnNo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Answering No to the onboarding question leads to the chatbot screen rather than any
        // other.
        assertTrue(Start.top(activity) is ChatBotFlutterController)

        // The Dart side sets the personal best and chooses the jack device.
        callChatBot("/set-personal_best", 480)
        callChatBot("/eoc-device_jack", null)
        // The true argument notifies audio-device callbacks, so listeners see the headset arrive
        // after the jack choice.
        shadowOf(app.getSystemService(AudioManager::class.java))
            .addInputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), true)
        waitFor { Start.top(activity) is OnboardingController }
        microphone.startBlows()
        waitFor { Start.top(activity) is OnboardingResultController }
        // Each of the three blows reads 450 even though the chatbot set 480. The values therefore
        // come from the scripted blows, not from the stored best.
        assertArrayEquals(intArrayOf(450, 450, 450), (Start.top(activity) as OnboardingResultController).blowValues)

        // The button is found by its text, so the lookup depends on R.string.done in the test
        // locale.
        views(Start.top(activity).view!!, Button::class.java).single { it.text == app.getString(R.string.done) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After Done, exactly two controllers remain: MainController with CongratsController on
        // top.
        assertEquals(listOf(MainController::class.java, CongratsController::class.java), activity.router!!.backstack.map { it.controller.javaClass })
        val blows = FirebaseFirestore.getInstance().collection("users").document(TinyDB(app).getString("uid")).collection("data")
            .document("blowData").collection("blows").get().answer().documents
        // All three readings leave a single blow document, and its peakFlow is 450.
        assertEquals(450, (blows.single()["peakFlow"] as Number).toInt())
        // The best stays at the chatbot's 480, because blows of 450 do not replace it.
        assertEquals(480, TinyDB(app).getInt("personal_best"))
    }

    @Test
    fun jackDeviceIsCalibratedAndTheTutorialReplaced() {
        // A steady level (about 1% of full scale): sound with no frequency in it.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Every requested short is set to 360 and the whole request is reported as read, so a
            // read never comes back short.
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = 360
                return sizeInShorts
            }
        })
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Only a uid is stored here. Unlike the first test, no account is created and nobody is
        // signed in.
        TinyDB(app).putString("uid", "device-user")
        val activity = Start.launch()
        val chooser = DeviceChooserController()
        activity.router!!.pushController(RouterTransaction.with(chooser))
        shadowOf(Looper.getMainLooper()).idle()
        // The jack card is selected first and then confirmed. Confirming opens TutorialController.
        chooser.binding.bgJackDevice.performClick()
        chooser.binding.btnSelectDevice.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tutorial = Start.top(activity) as TutorialController

        // The headset is added after the tutorial opens and before its last page is reached.
        shadowOf(app.getSystemService(AudioManager::class.java))
            .addInputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), true)
        val pager = tutorial.binding.pagerTutorial.viewPager
        // Index 3 is the fourth page, whose binding holds the finish button looked up below.
        pager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        (0 until pager.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(pager.getChildAt(it)) }
            .filterIsInstance<FourthTutorialItemBinding>().single().btnFinishTutorial.performClick()

        // The loop polls. Each round drains the main looper and then sleeps 10 ms so that work on
        // other threads can advance, and 2000 rounds allow at least 20 s before the assertion
        // below.
        for (i in 0 until 2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (Start.top(activity) is OnboardingController) break
            Thread.sleep(10)
        }
        assertTrue(Start.top(activity) is OnboardingController)
        // Chosen on the device screen, not from the chatbot: the measurement is not the chatbot's onboarding.
        assertFalse((Start.top(activity) as OnboardingController).isChatbotOnboarding)
        // The measurement screen replaced the tutorial instead of being pushed above it.
        assertTrue(activity.router!!.backstack.none { it.controller is TutorialController })
        // Leaving the measurement screen stops its blow timeout, which would otherwise stop a later test's
        // measurement on the process's one microphone.
        activity.router!!.popCurrentController()
        // Idling lets the pop and its detach run before the test returns.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
