package com.dortevo.spf.ui.main

import android.Manifest
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.testRouter
import com.dortevo.spf.ui.blowing.BlowController
import com.dortevo.spf.ui.dialog.LightSourceIssueDialogController
import com.google.firebase.Timestamp
import java.io.File
import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowAudioRecord

/** The Blow tab calibrates the plugged-in device on start and then opens the blow screen, or the light-source dialog on a hum. */
@RunWith(RobolectricTestRunner::class)
class BlowTabControllerTest {

    /** Hosts the tab in a child router, as the main pager does. */
    class HostController : Controller() {
        lateinit var tabRouter: Router

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
            val view = FrameLayout(container.context)
            view.id = View.generateViewId()
            tabRouter = getChildRouter(view)
            tabRouter.setRoot(RouterTransaction.with(BlowTabController()))
            return view
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Plugs in a headset, starts the calibration on [sample] and returns the router once the tab has moved on. */
    private fun calibrate(sample: (Int) -> Short, done: (Router) -> Boolean): Pair<Router, HostController> {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = sample(i)
                return sizeInShorts
            }
        })
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        TinyDB(app).putString("uid", "u1")
        val router = testRouter()
        val host = HostController()
        router.setRoot(RouterTransaction.with(host))
        shadowOf(Looper.getMainLooper()).idle()
        val tab = host.tabRouter.backstack.first().controller as BlowTabController

        shadowOf(app.getSystemService(AudioManager::class.java))
            .addInputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab.blowingStartViewModel.isplugged.get())

        tab.binding.lnrStart.performClick()
        assertTrue(tab.blowingStartViewModel.calibrating.get())
        waitFor { done(router) }
        assertFalse(tab.blowingStartViewModel.calibrating.get())
        return router to host
    }

    @Test
    fun startCalibratesAndOpensTheBlowScreen() {
        // Debug mode switched on on the Debug screen, and its week has passed since.
        val tinyDB = TinyDB(RuntimeEnvironment.getApplication())
        tinyDB.putBoolean("enabledDebug", true)
        tinyDB.putTimestamp("debugModeExpirationDate", Timestamp(Date(System.currentTimeMillis() - 1000)))
        // A steady level (about 1% of full scale): sound with no frequency in it.
        val (router, host) = calibrate({ 360 }) { it.backstack.last().controller is BlowController }
        assertFalse(tinyDB.getBoolean("enabledDebug"))
        assertNull(tinyDB.getTimestamp("debugModeExpirationDate"))
        assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "tempfiles/" + tinyDB.getString("lastLogFile")).exists())

        router.popCurrentController()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(router.backstack.last().controller === host)
    }

    @Test
    fun humDuringCalibrationShowsTheLightSourceDialog() {
        // A quiet hum (about 1% of full scale at 2205 Hz), as a flickering light gives.
        calibrate({ (if (it % 20 < 10) 360 else -360).toShort() }) { it.backstack.last().controller is LightSourceIssueDialogController }
    }
}
