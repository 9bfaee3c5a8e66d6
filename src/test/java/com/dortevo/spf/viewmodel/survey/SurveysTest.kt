package com.dortevo.spf.viewmodel.survey

import com.dortevo.spf.answer
import android.os.Looper
import android.view.View
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.BasicSurvey
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.SurveyType
import com.dortevo.spf.testRouter
import com.dortevo.spf.ui.survey.SurveyEndController
import com.dortevo.spf.ui.survey.SurveyMiddleController
import com.dortevo.spf.ui.survey.SurveyStartController
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J33: a basic survey stored in Firestore is shown, answered question by question, and the filled answers are stored. */
@RunWith(RobolectricTestRunner::class)
class SurveysTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aStoredSurveyIsAnsweredAndTheAnswersAreSaved() {
        val app = RuntimeEnvironment.getApplication()
        TinyDB(app).putString("uid", "survey-user")
        val now = Timestamp.now().seconds
        FirebaseFirestore.getInstance().collection("surveys").document("surveysData").collection("active").document("s1").set(mapOf(
            "surveyId" to "s1", "title" to "How are you?", "description" to "Two short questions", "fileName" to "s1.csv",
            "startDate" to Timestamp(now - 86400, 0), "endDate" to Timestamp(now + 86400, 0), "frequency" to "everyWeek",
            "language" to "en", "status" to "released"))
        // The survey's questions, as the catalogue sync downloads them from Storage.
        File(app.filesDir, "csvBasicTemps").apply { mkdirs() }.resolve("s1.csv").writeText(
            "id,question,type,score,answer,group\n-,,,,,\n-,,,,,\n" +
            "1,Which symptoms?,checkbox,1,Cough,2\n,,,2,Wheeze,2\n2,How do you feel today?,radio,1,Good,3\n,,,2,Bad,3\n3,Anything else?,customText,,,\n")
        val active = FirestoreFactory(app).getActiveSurveys(SurveyType.basic)
        idle()

        val router = testRouter()
        val start = SurveyStartController().apply { currentSurveyHead = active.result!!.single() as BasicSurvey }
        router.setRoot(RouterTransaction.with(start))
        idle()
        assertEquals("How are you?", start.surveyStartViewModel.title.get())
        start.binding.startBtn.performClick()
        idle()

        val middle = router.backstack.last().controller as SurveyMiddleController
        val answers = middle.binding.answerListView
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

        assertTrue(router.backstack.last().controller is SurveyEndController)
        val filled = FirebaseFirestore.getInstance().collection("users").document("survey-user").collection("data")
            .document("surveyData").collection("basicSurveys").get().answer().documents.single()
        assertEquals("s1", filled["surveyId"])
        assertEquals("everyWeek", filled["frequency"])
        val stored = filled.reference.collection("answers").get().answer().documents
            .associate { it["questionId"] to (it["answers"] as List<*>) + (it["answerIds"] as List<*>) }
        assertEquals(mapOf("1" to listOf("Cough", "1"), "2" to listOf("Bad", "2"), "3" to listOf("More sleep")), stored)
    }
}
