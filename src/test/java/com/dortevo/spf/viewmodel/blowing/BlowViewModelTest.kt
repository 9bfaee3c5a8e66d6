/*
 * Robolectric tests that feed generated microphone blocks through ShadowAudioRecord into a
 * BlowViewModel built from ApplicationModule's providers, then wait for the screen that the blows
 * lead to. Each test must call startBlowing first: it installs the source, roots a blank
 * HostController, seeds a personal best of 600 and calls onStart. stopBlowing then stops the view
 * model after every test. Outcomes are read from the router's top controller, the view model's
 * observable fields and TinyDB.
 */
package com.dortevo.spf.viewmodel.blowing

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.core.BluetoothConnectionWatcher
import com.dortevo.spf.core.DeviceWatcher
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.di.ApplicationModule
import com.dortevo.spf.testRouter
import com.dortevo.spf.waitFor
import com.dortevo.spf.ui.blowing.BlowingResultController
import com.dortevo.spf.ui.dialog.LightSourceIssueDialogController
import com.dortevo.spf.ui.dialog.OtherErrorDialog
import com.dortevo.spf.util.AudioFocusUtility
import com.dortevo.spf.viewmodel.blow_out_of_interval
import com.google.firebase.Timestamp
import java.util.Date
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
import org.robolectric.shadows.ShadowAudioRecord

/**
 * Blows measured by BlowViewModel through the app's microphone signal process wiring
 * (ApplicationModule -> MicrophoneSignalProcessImpl), from microphone samples made here.
 */
@RunWith(RobolectricTestRunner::class)
class BlowViewModelTest {

    /** Microphone input: silence, then each blow (a square wave at the given fraction of full scale) followed by silence. */
    private class Blows(vararg amplitudes: Double) : ShadowAudioRecord.AudioRecordSource {
        /**
         * One level per block read: 10 silent blocks, then for each blow 20 blocks at its
         * amplitude and 30 silent ones; Blows(0.5) gives 60 levels in all.
         */
        private val levels = List(10) { 0.0 } + amplitudes.flatMap { a -> List(20) { a } + List(30) { 0.0 } }
        private var block = 0

        @Synchronized
        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            // Reads past the end get silence, so recording can go on as long as the view model
            // reads.
            val level = levels.getOrElse(block++) { 0.0 }
            for (i in 0 until sizeInShorts) {
                // Samples alternate between +level and -level of Short.MAX_VALUE, a full-swing
                // square wave; 0.5 gives ±16383 after truncation.
                audioData[offsetInShorts + i] = ((if (i % 2 == 0) level else -level) * Short.MAX_VALUE).toInt().toShort()
            }
            // Every request is reported as filled, so the reader never sees a short read.
            return sizeInShorts
        }
    }

    /**
     * Empty controller that roots the router and serves as the view model's currentController.
     */
    class HostController : Controller() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
            FrameLayout(container.context)
    }

    private lateinit var router: Router
    private lateinit var tinyDB: TinyDB
    private lateinit var viewModel: BlowViewModel

    /** Builds the view model as the controller component does and starts it as BlowController.onAttach does. */
    private fun startBlowing(microphone: ShadowAudioRecord.AudioRecordSource) {
        // Set before onStart so the first reads already come from this source.
        ShadowAudioRecord.setSource(microphone)
        val app = RuntimeEnvironment.getApplication()
        router = testRouter()
        val host = HostController()
        router.setRoot(RouterTransaction.with(host))

        val module = ApplicationModule(app)
        tinyDB = module.provideTinyDB(app)
        // Seeded before the view model is built, as the reference its dot colours are judged
        // against.
        tinyDB.putInt("personal_best", 600)
        viewModel = BlowViewModel(module.provideFirestoreFactory(app), BluetoothConnectionWatcher(app, tinyDB), router, tinyDB, app,
            module.provideMicrophoneSignalProcessInterface(), DeviceWatcher(app), AudioFocusUtility(app))
        viewModel.currentController = host
        viewModel.onStart()
    }

    @After
    fun stopBlowing() {
        // Runs after every test, so each test must have called startBlowing or the lateinit
        // viewModel throws.
        viewModel.stopOnDetach(false)
    }

    @Test
    fun threeBlowsReachTheResultScreen() {
        startBlowing(Blows(0.5, 0.6, 0.7))

        // The result screen appears only once recording has worked through all three blows, so the
        // test waits on the router's top.
        waitFor { router.backstack.last().controller is BlowingResultController }

        val result = router.backstack.last().controller as BlowingResultController
        // Peaks come out at 900 times the amplitude: 0.5, 0.6 and 0.7 give 450, 540 and 630.
        assertArrayEquals(intArrayOf(450, 540, 630), result.blows)
        assertTrue(result.blowDates.all { it!!.time > 0 })
        // Against the personal best of 600, 450 gets a yellow dot and 540 and 630 green ones.
        assertEquals(listOf(R.drawable.dot_yellow, R.drawable.dot_green, R.drawable.dot_green), viewModel.dotColors.map { it.get() })
    }

    @Test
    fun aBlowWithoutPeakAsksAboutTheLightSource() {
        startBlowing(Blows())

        // Blows() holds no blow, so a zero result is handed in directly.
        viewModel.onResult(0)

        waitFor { router.backstack.last().controller is LightSourceIssueDialogController }
        assertEquals(listOf(0, 0, 0), viewModel.blowValues.map { it.get() })
        // The blow without a peak is neither counted nor stored as the current blow.
        assertEquals(0, tinyDB.getInt("currentBlow"))
    }

    @Test
    fun aPeakBelow60IsOutOfRange() {
        startBlowing(Blows(0.06))

        waitFor { router.backstack.last().controller is OtherErrorDialog }

        assertEquals(blow_out_of_interval, viewModel.errorState.get())
        // 0.06 × 900 gives a peak of 54, below 60; it is still logged for debugging while no blow
        // value is kept.
        assertEquals(listOf<Any?>(54), tinyDB.getListObject("blowValuesForDebug", Int::class.java))
        assertEquals(listOf(0, 0, 0), viewModel.blowValues.map { it.get() })
    }

    @Test
    fun debugLogsOfASessionOutlastingDebugModesWeekAreNotUploaded() {
        // Written through its own TinyDB before startBlowing, so the view model starts in debug
        // mode.
        TinyDB(RuntimeEnvironment.getApplication()).putBoolean("enabledDebug", true)
        startBlowing(Blows())
        // The week ends during the session; closing it would upload the debug logs.
        tinyDB.putTimestamp("debugModeExpirationDate", Timestamp(Date(System.currentTimeMillis() - 1000)))

        viewModel.stopOnDetach(true)

        // Closing after the expiry turns debug mode off rather than uploading the logs.
        assertFalse(tinyDB.getBoolean("enabledDebug"))
    }
}
