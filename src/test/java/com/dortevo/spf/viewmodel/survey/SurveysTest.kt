/*
 * Runs a new user's first blowing session from the Blow tab, then checks whether a survey screen
 * follows it. releaseSurveyAndBlow prepares everything the session needs: a survey document in the
 * Firestore catalogue, its questions as a CSV file in the storage bucket folder, a Remote Config
 * value on the server, the microphone permission, an audio source and a wired headset. It then
 * steps through every screen of the session and returns the activity. The two tests differ only in
 * that Remote Config value and in what they expect on top afterwards.
 */
package com.dortevo.spf.viewmodel.survey

import android.Manifest
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import android.view.View
import com.dortevo.spf.R
import com.dortevo.spf.BlowingMicrophone
import com.dortevo.spf.Start
import com.dortevo.spf.answer
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.createAccount
import com.dortevo.spf.model.BasicSurvey
import com.dortevo.spf.tabs
import com.dortevo.spf.ui.MainActivity
import com.dortevo.spf.ui.blowing.BlowController
import com.dortevo.spf.ui.blowing.BlowingResultController
import com.dortevo.spf.ui.gains.CongratsController
import com.dortevo.spf.ui.main.BlowTabController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.survey.SurveyEndController
import com.dortevo.spf.ui.survey.SurveyMiddleController
import com.dortevo.spf.ui.survey.SurveyStartController
import com.dortevo.spf.ui.tripleblow.TripleBlowReadInhalerController
import com.dortevo.spf.ui.tripleblow.TripleBlowSymptomController
import com.dortevo.spf.waitFor
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowAudioRecord

/**
 * The Blow tab syncs the survey catalogue once Remote Config has fetched; after a session the chart offers a
 * released basic survey, answered question by question, and the answers are stored. A survey whose Remote Config
 * key the server holds false is not offered.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SurveysTest {

    /**
     * The same catalogue document is used by both tests' setup and by the cleanup in tearDown.
     */
    private val catalogue = FirebaseFirestore.getInstance().collection("surveys").document("surveysData")

    /**
     * Handed to ShadowAudioRecord as the audio source; startBlows later makes it supply the blows
     * that the session records.
     */
    private val microphone = BlowingMicrophone()

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        // The catalogue lives as long as the sandbox: the next test starts without this one's survey.
        catalogue.collection("active").get().answer().documents.forEach { it.reference.delete() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Releases survey [id], shown while the server holds [key] true, and puts [value] there; then a new user's first
     * session on the Blow tab: calibration, three blows, no symptoms, no reliever, the first badge's congratulations.
     */
    private fun releaseSurveyAndBlow(id: String, key: String, value: Boolean): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        FirebaseRemoteConfig.getInstance().putOnServer(key, value)
        val now = Timestamp.now().seconds
        catalogue.set(mapOf("lastRefreshDate" to Timestamp(now - 60, 0)))
        // The survey runs from a day before now to a day after, so it is current whenever the test
        // runs. Its remoteConfig list names the key that was just set on the server.
        catalogue.collection("active").document(id).set(mapOf(
            "surveyId" to id, "title" to "How are you?", "description" to "Three short questions", "fileName" to "$id.csv",
            "startDate" to Timestamp(now - 86400, 0), "endDate" to Timestamp(now + 86400, 0), "frequency" to "everyWeek",
            "remoteConfig" to listOf(key), "language" to "en", "status" to "released"))
        // Its questions, in the Storage stand-in's bucket.
        val bucket = File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase-storage")
        // Rows with an id start a question, and the rows after it with an empty id add answers to
        // that question. This gives question 1 Cough and Wheeze, and question 2 Good and Bad. The
        // score column matches the answer ids stored later, for example Bad is saved with 2.
        bucket.resolve("surveys/basicSurveys/$id.csv").apply { parentFile!!.mkdirs() }.writeText(
            "id,question,type,score,answer,group\n-,,,,,\n-,,,,,\n" +
            "1,Which symptoms?,checkbox,1,Cough,2\n,,,2,Wheeze,2\n2,How do you feel today?,radio,1,Good,3\n,,,2,Bad,3\n3,Anything else?,customText,,,\n")

        createAccount("survey-$id@example.com")
        TinyDB(app).putInt("personal_best", 500)
        // The permission, the audio source and, after launch, a wired headset are all in place
        // before the Blow tab is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(microphone)
        val activity = Start.launch()
        shadowOf(app.getSystemService(AudioManager::class.java))
            .addInputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), true)
        idle()
        tabs<BlowTabController>(Start.top(activity) as MainController).single().binding.lnrStart.performClick()
        waitFor { Start.top(activity) is BlowController }
        microphone.startBlows()
        waitFor { Start.top(activity) is BlowingResultController }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        (Start.top(activity) as BlowingResultController).binding.btnNext.performClick()
        idle()
        (Start.top(activity) as TripleBlowSymptomController).binding.apply { btnNoSymptom.performClick(); btnNext.performClick() }
        idle()
        (Start.top(activity) as TripleBlowReadInhalerController).binding.btnSave.performClick()
        idle()
        // The earned badges are a process-wide list that only logging out clears: after an earlier test's user the
        // first badge is no news.
        (Start.top(activity) as? CongratsController)?.binding?.btnOkay?.performClick()
        idle()
        // The catalogue sync kept the survey and downloaded its questions.
        assertEquals(listOf(id), TinyDB(app).getListObject("mergedListbasic", BasicSurvey::class.java).map { (it as BasicSurvey).surveyId })
        return activity
    }

    @Test
    fun aReleasedSurveyIsOfferedAfterASessionAndItsAnswersAreStored() {
        val activity = releaseSurveyAndBlow("s1", "survey_s1", true)

        val start = Start.top(activity) as SurveyStartController
        assertEquals("How are you?", start.surveyStartViewModel.title.get())
        start.binding.startBtn.performClick()
        idle()
        val middle = Start.top(activity) as SurveyMiddleController
        val answers = middle.binding.answerListView
        // Position 0 picks Cough for question 1; further down, position 1 picks Bad for question
        // 2, and question 3 takes free text.
        answers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.note_lnr)!!.performClick()
        middle.binding.nextBtn.performClick()
        idle()
        assertEquals("How do you feel today?", middle.surveyMiddleViewModel.questionTxt.get().toString())
        answers.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.note_lnr)!!.performClick()
        middle.binding.nextBtn.performClick()
        idle()
        assertEquals("Anything else?", middle.surveyMiddleViewModel.questionTxt.get().toString())
        middle.binding.answerEditText.setText("More sleep")
        middle.binding.nextBtn.performClick()
        idle()

        assertTrue(Start.top(activity) is SurveyEndController)
        // Exactly one filled survey is expected for this user. Its answers subcollection is turned
        // into questionId mapped to the answers followed by their ids, so the free-text question
        // has the text alone.
        val filled = FirebaseFirestore.getInstance().collection("users").document(TinyDB(activity).getString("uid")).collection("data")
            .document("surveyData").collection("basicSurveys").get().answer().documents.single()
        assertEquals("s1", filled["surveyId"])
        assertEquals("everyWeek", filled["frequency"])
        val stored = filled.reference.collection("answers").get().answer().documents
            .associate { it["questionId"] to (it["answers"] as List<*>) + (it["answerIds"] as List<*>) }
        assertEquals(mapOf("1" to listOf("Cough", "1"), "2" to listOf("Bad", "2"), "3" to listOf("More sleep")), stored)
    }

    @Test
    fun aSurveyWhoseKeyTheServerHoldsFalseIsNotOffered() {
        // With the key false, the session ends on the main tabs instead of the survey start
        // screen.
        assertTrue(Start.top(releaseSurveyAndBlow("s2", "survey_s2", false)) is MainController)
    }
}
