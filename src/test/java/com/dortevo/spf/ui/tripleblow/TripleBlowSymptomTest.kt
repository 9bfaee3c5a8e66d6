/*
 * Checks the daily symptom screen on a bare test router above a plain root. The first screen is
 * opened with a blow colour, as the result screen opens it. Picking moderate and pressing Next
 * should push the reliever screen and store symptomValue 2 under today's symptoms document. A
 * second screen, opened with no colour and the flag set, must then show moderate as selected.
 */
package com.dortevo.spf.ui.tripleblow

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.testRouter
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today's symptom picked after a result is stored in Firestore and shown again on the next visit. */
@RunWith(RobolectricTestRunner::class)
class TripleBlowSymptomTest {

    /**
     * This root only gives the symptom screen something beneath it; it takes no result.
     */
    class HostController : Controller() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
            FrameLayout(container.context)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun symptomOfTodayIsSavedAndShownAgain() {
        val app = RuntimeEnvironment.getApplication()
        // The stored uid picks the users document that is checked below.
        TinyDB(app).putString("uid", "symptom-user")
        val router = testRouter()
        router.setRoot(RouterTransaction.with(HostController()))

        // As the result screen opens it: with the blow's colour, so Next leads on to the reliever screen.
        val symptoms = TripleBlowSymptomController(R.color.green, false, null)
        router.pushController(RouterTransaction.with(symptoms))
        idle()
        // Checking the label first confirms that the button clicked next is the moderate option.
        assertEquals(app.getString(R.string.symptoms_moderate), symptoms.binding.tvModerateSymptoms.text.toString())
        symptoms.binding.btnModerateSymptoms.performClick()
        symptoms.binding.btnNext.performClick()
        idle()

        // Next pushed the reliever screen on top instead of popping.
        assertTrue(router.backstack.last().controller is TripleBlowReadInhalerController)
        val today = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
        val stored = FirebaseFirestore.getInstance().collection("users").document("symptom-user").collection("data")
            .document("symptomData").collection("symptoms").document(today).get().result!!
        // Moderate is stored as 2, and the number is read as Long the way Firestore returns whole
        // numbers.
        assertEquals(2L, (stored["symptomValue"] as Number).toLong())

        // This screen is opened differently from the first one: null colour and true. The
        // selection must therefore come from what was stored.
        val again = TripleBlowSymptomController(null, true, null)
        router.pushController(RouterTransaction.with(again))
        idle()
        // The view model reloads code 2, the value written above.
        assertEquals(2, again.symptomViewModel.selectedItem.symptomCode)
        // The selected option's text turns white.
        assertEquals(ContextCompat.getColor(app, R.color.white), again.binding.tvModerateSymptoms.currentTextColor)
        // An unselected option keeps dark blue, which shows that only one option is highlighted.
        assertEquals(ContextCompat.getColor(app, R.color.dark_blue), again.binding.tvNoSymptom.currentTextColor)
    }
}
