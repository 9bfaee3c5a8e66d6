package com.dortevo.spf.ui.onboarding

import android.Manifest
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.Start
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.FourthTutorialItemBinding
import com.dortevo.spf.ui.bluetooth.devicechooser.DeviceChooserController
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

    @Test
    fun jackDeviceIsCalibratedAndTheTutorialReplaced() {
        // A steady level (about 1% of full scale): sound with no frequency in it.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = 360
                return sizeInShorts
            }
        })
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        TinyDB(app).putString("uid", "device-user")
        val activity = Start.launch()
        val chooser = DeviceChooserController()
        activity.router!!.pushController(RouterTransaction.with(chooser))
        shadowOf(Looper.getMainLooper()).idle()
        chooser.binding.bgJackDevice.performClick()
        chooser.binding.btnSelectDevice.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tutorial = Start.top(activity) as TutorialController

        shadowOf(app.getSystemService(AudioManager::class.java))
            .addInputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), true)
        val pager = tutorial.binding.pagerTutorial.viewPager
        pager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        (0 until pager.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(pager.getChildAt(it)) }
            .filterIsInstance<FourthTutorialItemBinding>().single().btnFinishTutorial.performClick()

        for (i in 0 until 2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (Start.top(activity) is OnboardingController) break
            Thread.sleep(10)
        }
        assertTrue(Start.top(activity) is OnboardingController)
        assertTrue(activity.router!!.backstack.none { it.controller is TutorialController })
    }
}
