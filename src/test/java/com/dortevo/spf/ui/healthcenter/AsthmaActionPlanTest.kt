/*
 * Seeds Firestore with a Hungarian asthma plan and its zone rows, then drives
 * HCAsthmaPlanController on top of a bare host. The first test picks the plan from the
 * number-picker dialog. It then checks that the choice is written to the user's asthmaPlanData,
 * and that the yellow zone lists only yellow rows, split by type into symptoms and to-dos. The
 * second test stores a plan id that Firestore does not hold and expects the default plan name once
 * loading has finished.
 */
package com.dortevo.spf.ui.healthcenter

import android.app.AlertDialog
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.testRouter
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A country plan chosen from Firestore is kept for the user, and its yellow zone shows the plan's advice. */
@RunWith(RobolectricTestRunner::class)
class AsthmaActionPlanTest {

    /**
     * An empty root, so the screen under test can be pushed on top of it and the router has
     * something below to return to.
     */
    class HostController : Controller() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
            FrameLayout(container.context)
    }

    /**
     * Runs everything queued on the main looper, so that clicks and the work they post settle
     * before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun chosenPlanIsStoredAndItsZoneAdviceShown() {
        val app = RuntimeEnvironment.getApplication()
        TinyDB(app).putString("uid", "plan-user")
        // The user's country is HU, while the plan stores its countryCode in lowercase as hu.
        TinyDB(app).putString("HealthCenterCountry", "HU")
        val db = FirebaseFirestore.getInstance()
        val plan = db.collection("asthmaPlans").document("hu-plan")
        plan.set(mapOf("archive" to false, "fileName" to "hu.pdf", "countryCode" to "hu", "name" to "Hungarian plan", "helpline" to "+3612345"))
        // Rows a and b are both yellow and differ only in type. Row c is green and must not appear
        // in the yellow zone.
        plan.collection("planData").document("a").set(mapOf("color" to "yellow", "order" to 1, "text" to "Cough at night", "type" to "symptom"))
        plan.collection("planData").document("b").set(mapOf("color" to "yellow", "order" to 1, "text" to "Take two puffs", "type" to "todo"))
        plan.collection("planData").document("c").set(mapOf("color" to "green", "order" to 1, "text" to "Keep going", "type" to "todo"))
        val router = testRouter()
        router.setRoot(RouterTransaction.with(HostController()))

        val plans = HCAsthmaPlanController()
        router.pushController(RouterTransaction.with(plans))
        idle()
        plans.binding.editAsthmaPlan.performClick()
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(picker).view as NumberPicker).value = 1 // default, Hungarian plan, custom
        // Confirming the picker with the plan selected triggers the save checked below.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        // The choice is kept in the user's data collection, with both the plan id and its country
        // code.
        val stored = db.collection("users").document("plan-user").collection("data").document("asthmaPlanData").get().result!!
        assertEquals("hu-plan", stored["asthmaPlanID"])
        assertEquals("hu", stored["countryCode"])

        plans.binding.yellowZoneBtn.performClick()
        idle()
        val detail = router.backstack.last().controller as AsthmaPlanDetailController
        // The zone title comes from a string resource and not from the plan document.
        assertEquals(app.getString(R.string.yellow_zone_fix), detail.planDetailViewModel.zoneTitle.get())
        assertEquals(listOf("Cough at night"), shownTexts(detail.binding.symptomsList, R.id.symptomTitle))
        assertEquals(listOf("Take two puffs"), shownTexts(detail.binding.whatToDoList, R.id.toDoTitle))
        // The call button carries the generic call-your-doctor label, even though the plan has a
        // helpline.
        assertEquals(app.getString(R.string.call_your_doctor), detail.binding.btnCall.text.toString())
    }

    @Test
    fun aStoredPlanThatIsNoLongerOfferedShowsTheDefaultPlan() {
        val app = RuntimeEnvironment.getApplication()
        TinyDB(app).putString("uid", "removed-plan-user")
        TinyDB(app).putString("HealthCenterCountry", "HU")
        // The stored id removed-plan names no document in asthmaPlans, where only hu-plan exists.
        TinyDB(app).putString("asthmaPlanId", "removed-plan")
        FirebaseFirestore.getInstance().collection("asthmaPlans").document("hu-plan")
            .set(mapOf("archive" to false, "fileName" to "hu.pdf", "countryCode" to "hu", "name" to "Hungarian plan", "helpline" to "+3612345"))
        val router = testRouter()
        router.setRoot(RouterTransaction.with(HostController()))

        val plans = HCAsthmaPlanController()
        router.pushController(RouterTransaction.with(plans))
        idle()
        assertEquals(app.getString(R.string.default_asthma_plan), plans.planViewModel.selectedPlanName.get())
        // Loading must still finish after falling back to the default plan.
        assertEquals(true, plans.planViewModel.isLoadingReady.get())
    }

    /**
     * Lays the list out at 1080 by 1920 so that its rows exist, then reads the view with textId
     * from each child in order. A row without that view fails the non-null assertion.
     */
    private fun shownTexts(list: RecyclerView, textId: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(textId)!!.text.toString() }
    }
}
