/*
 * Loads the asthma plans for a health-center country from Firestore, selects the one whose
 * document id is stored in TinyDB, fetches its entries and splits them into green, yellow and red
 * lists. Construction starts the chain: the country comes from TinyDB or the health-center record,
 * then the plan list, then the selected plan's data. A background thread checks every two seconds
 * until isLoadingReady turns true, reading flags that the Firestore callbacks set. The stored
 * "asthmaPlanId" and previousAsthmaPlanName are shared by every step, and failures restore the
 * shown name and open an error dialog through the router.
 */
package com.dortevo.spf.viewmodel.healthcenter

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.github.windsekirun.naraeaudiorecorder.extensions.runOnUiThread
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.AsthmaPlan
import com.dortevo.spf.model.AsthmaPlanData
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.dialog.OoopsController
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class HCAsthmaPlanViewModel @Inject constructor(
    val context: Context,
    val tinyDB: TinyDB,
    val firestoreFactory: FirestoreFactory,
    val router: Router
) {

    var currentController: Controller? = null
    /**
     * Set true only when the plan query returns a non-null list, even an empty one; the loading
     * check relies on it when no plan id is stored.
     */
    private var alreadyCheckedForAsthmaPlans = false
    /**
     * Reset when a data fetch starts and set true after the colour split, so the loading check can
     * finish even for a plan with no entries.
     */
    private var asthmaPlanDataUpdated = false
    var selectedPlanIndex: Int = 0
    var selectedPlanName = ObservableField<String>("")
    private val asthmaPlanAvailable = ObservableBoolean(false)
    var isLoadingReady = ObservableField<Boolean>(false)
    /**
     * Starts as an empty plan, but the id lookup in setSelectedAsthmaPlan replaces it and can
     * leave it null.
     */
    var selectedPlan: AsthmaPlan? = AsthmaPlan()
    /**
     * The colour lists are rebuilt as new lists on each split and set to null by
     * clearColorPlanData.
     */
    var greenPlanData: ArrayList<AsthmaPlanData>? = ArrayList()
    var yellowPlanData: ArrayList<AsthmaPlanData>? = ArrayList()
    var redPlanData: ArrayList<AsthmaPlanData>? = ArrayList()
    val asthmaPlans: ArrayList<AsthmaPlan> = ArrayList()
    /**
     * Name of the plan last selected or loaded; error handling shows it again, and a change of
     * selection uses it to find an archived plan to drop.
     */
    var previousAsthmaPlanName = ""

    init {
        asthmaPlans.clear()
        // The check thread starts before any data is requested, so its first check runs two
        // seconds into the load.
        showProgressBar()
        getPersonalInfoHealthCenter()
    }

    private fun getAsthmaPlans(country: String, asthmaPlanId: String) {
        firestoreFactory.getAsthmaPlans(country, asthmaPlanId)
            .addOnSuccessListener { data ->
                when {
                    data != null -> {
                        alreadyCheckedForAsthmaPlans = true
                        // An empty list still counts as checked and goes on to selection, which
                        // then shows the default name because no plan matches.
                        if (data.size > 0) {
                            asthmaPlanAvailable.set(true)
                            asthmaPlans.addAll(data)
                        } else
                            Timber.tag("AsthmaPlan").d("There are no asthma plans in your country")
                        getDataAfterPlansLoaded()
                    }
                    else -> {
                        Timber.tag("AsthmaPlan").d("asthma plans null")
                        isLoadingReady.set(true)
                    }
                }

            }
            .addOnFailureListener {
                Timber.tag("AsthmaPlan").e("Error getAsthmaPlans: ${it.message}")
                isLoadingReady.set(true)
                showErrorDialog()
            }
    }

    /**
     * The result fills whatever selectedPlan holds when the callback runs, and that plan's name
     * becomes previousAsthmaPlanName.
     */
    fun getAsthmaPlanDataById(id: String) {
        asthmaPlanDataUpdated = false
        // If loading had finished, it is reopened and a new check thread started; otherwise the
        // running check continues.
        if (isLoadingReady.get()!!) {
            isLoadingReady.set(false)
            showProgressBar()
        }
        // A differing name means another plan was picked. If the plan left behind is archived, it
        // is dropped from the list, so it cannot be chosen again.
        if (selectedPlanName.get() != previousAsthmaPlanName) {
            val prevPlan = asthmaPlans.firstOrNull {
                it.name == previousAsthmaPlanName
            }
            if (prevPlan != null && prevPlan.archive) {
                asthmaPlans.remove(prevPlan)
            }
        }
        firestoreFactory.getAsthmaPlanDataById(id)
            .addOnSuccessListener { planData ->
                selectedPlan?.planData!!.clear()
                if (planData != null) {
                    previousAsthmaPlanName = selectedPlan!!.name
                    // The id is stored only after data arrives, so a failed fetch keeps the
                    // earlier id for the next start.
                    tinyDB.putString("asthmaPlanId", id)
                    selectedPlan?.planData!!.addAll(planData)
                    // Splitting comes before saving, so the colour lists are ready as soon as
                    // asthmaPlanDataUpdated lets the check finish.
                    separatePlanDataByColor()
                    saveAsthmaPlanForUser()
                    Timber.tag("AsthmaPlan").e("planData != null")
                } else {
                    Timber.tag("AsthmaPlan").e("planData == null")
                    showErrorDialog()
                }
            }
            .addOnFailureListener {
                Timber.tag("AsthmaPlan").e("Error getAsthmaPlanDataById: ${it.message}")
                showErrorDialog()
            }
    }

    private fun getDataAfterPlansLoaded() {
        val asthmaPlanId = tinyDB.getString("asthmaPlanId")
        setSelectedAsthmaPlan(asthmaPlanId)
        // These three ids, or an id matching no loaded plan, have no plan document to fetch, so
        // loading is marked done at once.
        if (selectedPlan != null && !arrayOf("", "default", "custom").contains(asthmaPlanId))
            getAsthmaPlanDataById(asthmaPlanId)
        else
            isLoadingReady.set(true)
    }

    /**
     * Default and custom return early. An id matching no loaded plan's documentId shows the default
     * name and leaves no plan selected.
     */
    private fun setSelectedAsthmaPlan(asthmaPlanId: String?) {
        if (asthmaPlanId != null)
            when (asthmaPlanId) {
                "", "default" -> {
                    previousAsthmaPlanName = context.resources!!.getString(R.string.default_asthma_plan)
                    selectedPlanName.set(context.resources!!.getString(R.string.default_asthma_plan))
                    return
                }
                "custom" -> {
                    previousAsthmaPlanName = context.resources!!.getString(R.string.custom_asthma_plan)
                    selectedPlanName.set(context.resources!!.getString(R.string.custom_asthma_plan))
                    return
                }
            }

        selectedPlan = asthmaPlans.firstOrNull {
            it.documentId == asthmaPlanId
        }
        if (selectedPlan == null) {
            previousAsthmaPlanName = context.resources!!.getString(R.string.default_asthma_plan)
            selectedPlanName.set(previousAsthmaPlanName)
            return
        }
        // Name and stored id come from the matched plan, so the UI and TinyDB agree with
        // selectedPlan.
        selectedPlanName.set(selectedPlan!!.name)
        tinyDB.putString("asthmaPlanId", selectedPlan!!.documentId)
        previousAsthmaPlanName = selectedPlan!!.name
    }

    /**
     * Matching is exact on lowercase strings. For entry colours green, red and Green, the green
     * list gets one entry, red gets one, yellow none, and "Green" is in no list.
     */
    private fun separatePlanDataByColor() {
        greenPlanData = ArrayList(selectedPlan?.planData!!.filter { it.color == "green" })
        yellowPlanData = ArrayList(selectedPlan?.planData!!.filter { it.color == "yellow" })
        redPlanData = ArrayList(selectedPlan?.planData!!.filter { it.color == "red" })
        asthmaPlanDataUpdated = true
    }

    /**
     * Because a selected plan's own id takes precedence when saving, customId is saved only while
     * selectedPlan is null.
     */
    fun clearColorPlanData(customId: String) {
        greenPlanData = null
        yellowPlanData = null
        redPlanData = null
        saveAsthmaPlanForUser(customId)
    }

    /**
     * With no plan selected the country is saved as an empty string along with the given id.
     */
    private fun saveAsthmaPlanForUser(customId: String = "") {
        var country = ""
        var asthmaPlanId = customId
        if (selectedPlan != null) {
            country = selectedPlan!!.countryCode
            asthmaPlanId = selectedPlan!!.documentId
        }
        firestoreFactory.saveAsthmaPlanForUser(country, asthmaPlanId)
    }

    /**
     * "hELLO" becomes "Hello"; an empty string makes substring(0, 1) throw.
     */
    fun capitalizeFirstLetter(s: String): String {
        return s.substring(0, 1).uppercase(Locale.getDefault()) +
                s.substring(1).lowercase(Locale.getDefault())
    }

    private fun getPersonalInfoHealthCenter() {
        when {
            // A cached country skips the health-center request entirely.
            tinyDB.getString("HealthCenterCountry") != "" -> {
                Timber.tag("AsthmaPlan").d("country code was loaded from local storage")
                getAsthmaPlans(
                    tinyDB.getString("HealthCenterCountry").lowercase(Locale.getDefault()),
                    tinyDB.getString("asthmaPlanId")
                )
            }
            else -> {
                firestoreFactory.getHealthCenterData()
                    .addOnSuccessListener { data ->
                        if (data != null) {
                            Timber.tag("AsthmaPlan").d("country code was loaded from firebase storage")
                            // Caching the country means later launches take the local branch
                            // above.
                            tinyDB.putString("HealthCenterCountry", data.country.toString())
                            getAsthmaPlans(
                                tinyDB.getString("HealthCenterCountry").lowercase(Locale.getDefault()),
                                tinyDB.getString("asthmaPlanId")
                            )
                        }
                    }
                    .addOnFailureListener {
                        showErrorDialog()
                    }
            }
        }
    }

    // Re-checks the loading state after two seconds, repeating until the data is ready
    private fun showProgressBar() {
        // Each call starts its own thread that sleeps two seconds and then runs the check on the
        // UI thread, which may start another.
        object : Thread() {
            override fun run() {
                super.run()
                try {
                    sleep(2000)
                } catch (e: InterruptedException) {
                }
                runOnUiThread {
                    checkIfIsLoadingReady()
                }
            }
        }.start()
    }

    /**
     * Poll step: polling stops once loading is marked done. With a stored plan id, waiting
     * continues only while there is no plan data and no data was split by colour. Without a stored
     * id, waiting ends once the plan query has returned.
     */
    internal fun checkIfIsLoadingReady() {
        runOnUiThread {
            if (isLoadingReady.get() == true) return@runOnUiThread
            if (tinyDB.getString("asthmaPlanId") != "") {
                when {
                    selectedPlan?.planData.isNullOrEmpty() && !asthmaPlanDataUpdated -> {
                        showProgressBar()
                    }
                    else -> {
                        isLoadingReady.set(true)
                    }
                }
            } else {
                when (alreadyCheckedForAsthmaPlans) {
                    true -> {
                        isLoadingReady.set(true)
                    }
                    false -> {
                        showProgressBar()
                    }
                }
            }
        }
    }

    private fun showErrorDialog() {
        // Restores the last good name, so a failed plan switch shows the plan that was active
        // before.
        selectedPlanName.set(previousAsthmaPlanName)
        val dialogController =
            OoopsController(
                context.getString(R.string.network_error_title),
                context.getString(R.string.network_error_description),
                context.getString(R.string.okay),
                R.drawable.not_connection
            )

        // Whatever currentController holds when a load fails becomes the target of the dialog.
        dialogController.targetController = currentController
        dialogController.show(router)
    }
}
