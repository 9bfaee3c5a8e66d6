/*
 * Hosts BlowTabController in a child router and feeds Robolectric's audio recorder synthetic
 * samples to drive its calibration. A steady level must end in the blow screen and a square wave
 * in the light-source dialog. In both cases, popping the next screen returns to the host. The
 * start test also checks that expired debug mode is cleared and a log file is written. The bubble
 * test seeds a blow and a downloaded marketing survey, answers both bubbles, then runs two green
 * sessions until the voice-research invite appears.
 */
package com.dortevo.spf.ui.main

import com.dortevo.spf.answer
import android.Manifest
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.Start
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.Blow
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.MarketingSurvey
import com.dortevo.spf.ui.survey.SurveyEndController
import com.dortevo.spf.ui.survey.SurveyMarketingController
import com.dortevo.spf.ui.tripleblow.TripleBlowReadInhalerController
import com.dortevo.spf.ui.voicerecording.StartVoiceResearchDialogController
import com.google.firebase.firestore.FirebaseFirestore
import com.dortevo.spf.testRouter
import com.dortevo.spf.views
import com.dortevo.spf.waitFor
import com.dortevo.spf.ui.blowing.BlowController
import com.dortevo.spf.ui.dialog.LightSourceIssueDialogController
import com.google.firebase.Timestamp
import java.io.File
import java.util.Date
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
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowAudioRecord

/** The Blow tab calibrates the plugged-in device on start and then opens the blow screen, or the light-source dialog on a hum; its bubbles invite to research and surveys. */
@RunWith(RobolectricTestRunner::class)
class BlowTabControllerTest {

    /** Hosts the tab in a child router, as the main pager does. */
    class HostController : Controller() {
        /**
         * Assigned in onCreateView, so it is usable only after the host's view is created, which
         * the first idle ensures.
         */
        lateinit var tabRouter: Router

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
            val view = FrameLayout(container.context)
            // Conductor attaches a child router to its container by view id, so the frame needs a
            // unique one.
            view.id = View.generateViewId()
            tabRouter = getChildRouter(view)
            tabRouter.setRoot(RouterTransaction.with(BlowTabController()))
            return view
        }
    }

    /** Plugs in a headset, starts the calibration on [sample] and returns the router once the tab has moved on. */
    private fun calibrate(sample: (Int) -> Short, done: (Router) -> Boolean): Pair<Router, HostController> {
        // Every read fills the requested range with sample(i), where i restarts at 0 in each
        // buffer, and reports the whole range as read.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = sample(i)
                return sizeInShorts
            }
        })
        val app = RuntimeEnvironment.getApplication()
        // Recording needs RECORD_AUDIO, which is granted before the tab opens.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        TinyDB(app).putString("uid", "u1")
        val router = testRouter()
        val host = HostController()
        router.setRoot(RouterTransaction.with(host))
        shadowOf(Looper.getMainLooper()).idle()
        val tab = host.tabRouter.backstack.first().controller as BlowTabController

        // Registering a wired headset as an input device is what turns isplugged true after the
        // next idle.
        shadowOf(app.getSystemService(AudioManager::class.java))
            .addInputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab.blowingStartViewModel.isplugged.get())

        tab.binding.lnrStart.performClick()
        // Calibration must be running right after the click. waitFor then polls until done accepts
        // the router, and calibrating must be false again.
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
        // Starting the calibration turned the expired debug mode off and removed its expiry.
        assertFalse(tinyDB.getBoolean("enabledDebug"))
        assertNull(tinyDB.getTimestamp("debugModeExpirationDate"))
        // The name of the newest log file is kept in lastLogFile, and the file must exist under
        // filesDir/tempfiles.
        assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "tempfiles/" + tinyDB.getString("lastLogFile")).exists())

        // Popping the blow screen must land on the same host instance, which is checked by
        // identity.
        router.popCurrentController()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(router.backstack.last().controller === host)
    }

    @Test
    fun humDuringCalibrationShowsTheLightSourceDialog() {
        // A quiet hum (about 1% of full scale at 2205 Hz), as a flickering light gives.
        val (router, host) = calibrate({ (if (it % 20 < 10) 360 else -360).toShort() }) { it.backstack.last().controller is LightSourceIssueDialogController }

        // Trying anyway accepts the calibration and opens the blow screen.
        views(router.backstack.last().controller.view!!, Button::class.java)
            .single { it.text == RuntimeEnvironment.getApplication().getString(R.string.light_source_error_dialog_try_anyway) }.performClick()
        // Lets the dialog close and the blow screen be pushed before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(router.backstack.last().controller is BlowController)
        router.popCurrentController()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(router.backstack.last().controller === host)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bubblesInviteToVoiceResearchAndAskTheMarketingSurvey() {
        val app = RuntimeEnvironment.getApplication()
        val tinyDB = TinyDB(app)
        tinyDB.putString("uid", "u2")
        // A single blow for user u2 with every value at 400.
        FirestoreFactory(app).addBlow(Blow(peakFlow = 400, personalBest = 400, blow1 = 400, blow2 = 400, blow3 = 400), false, 1)
        // A marketing survey as the survey check leaves it: listed, and its file downloaded.
        File(app.filesDir, "csvMarketingTemps").apply { mkdirs() }.resolve("m1.csv").writeText("group,answer\nq,Asked\nx,y\n1,Yes\n2,No\n")
        // The entry names m1.csv as its file and runs from the epoch to one day ahead (86400000
        // ms), so it is current. It has no status, fill date or answers yet.
        tinyDB.putListObject("mergedListmarketing", listOf(MarketingSurvey("m1", marketingTitle = "Our new meter", marketingText = "Ask for it", popupTitle = "New meter",
            popupDescription = "Try it", marketingButtonTitle = null, marketingButtonLink = null, fileName = "m1.csv", startDate = Timestamp(Date(0)),
            endDate = Timestamp(Date(System.currentTimeMillis() + 86400000)), remoteConfig = null, language = "en", status = null, fillDate = null,
            nextShow = null, answerList = null)))

        val router = testRouter()
        val host = HostController()
        router.setRoot(RouterTransaction.with(host))
        shadowOf(Looper.getMainLooper()).idle()
        // executePendingBindings applies the bound values now, so the visibilities read below are
        // current.
        val binding = (host.tabRouter.backstack.first().controller as BlowTabController).binding.apply { executePendingBindings() }
        // The first blow's date is kept as the first usage.
        assertTrue(tinyDB.getBoolean("first_usage"))

        // The research bubble must show first, and accepting it must hide it before the survey
        // bubble is checked.
        assertTrue(binding.sureBtn.isShown)
        binding.sureBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ACCEPTED", tinyDB.getString("researchStatus"))
        assertFalse(binding.sureBtn.isShown)

        assertEquals(View.VISIBLE, binding.infoBubble.visibility)
        assertEquals("New meter", binding.popupTitle.text.toString())
        // Clicking position 1 picks the answer that is saved below as No.
        binding.answerListView.performItemClick(null, 1, 1)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.infoBubble.visibility)
        // The answer must be the only document in the user's marketingSurveys collection.
        val filled = FirebaseFirestore.getInstance().collection("users").document("u2").collection("data").document("surveyData")
            .collection("marketingSurveys").get().answer().documents.single()
        assertEquals("No", filled["answer"])
        assertTrue(tinyDB.getListObject("mergedListmarketing", MarketingSurvey::class.java).isEmpty())

        // Then the survey's marketing page opens; leaving it ends on the survey's last page.
        val page = router.backstack.last().controller as SurveyMarketingController
        assertEquals("Our new meter", page.surveyMarketingViewModel.title.get())
        // disableBtn leaves the marketing page, and SurveyEndController must then be on top.
        page.binding.disableBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(router.backstack.last().controller is SurveyEndController)

        // Research accepted: the second green session in a row ends with the invite to record.
        val activity = Start.launch()
        // Each round pushes the inhaler screen with the green color and saves it. After the second
        // save, the invite dialog only has to be somewhere in the backstack, not necessarily on
        // top.
        repeat(2) {
            activity.router!!.pushController(RouterTransaction.with(TripleBlowReadInhalerController(color = R.color.green)))
            shadowOf(Looper.getMainLooper()).idle()
            (Start.top(activity) as TripleBlowReadInhalerController).binding.btnSave.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.router!!.backstack.any { it.controller is StartVoiceResearchDialogController })
    }
}
