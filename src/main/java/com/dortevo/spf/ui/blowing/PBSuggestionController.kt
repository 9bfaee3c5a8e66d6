/*
 * Shows three personal-best choices built from estimatedPb and currentPb, then acts on whichever
 * one comes back as a local broadcast. onAttach fills the list adapter and registers the receiver,
 * and onDetach unregisters it. Keeping the current value pops the screen. Accepting the estimate
 * saves it through firestoreFactory and notifies targetController with code 77193324. The manual
 * route pushes EditPersonalBestController, whose result returns through onActivityResult, is
 * saved, and is forwarded with code 77193325. onCreateView must run before the other callbacks,
 * because it performs injection and sets firebaseAnalytics, which every handler uses.
 */
package com.dortevo.spf.ui.blowing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerPbSuggestionBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.PBSuggestion
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.blowing.adapter.PBSuggestionAdapter
import com.dortevo.spf.ui.onboarding.EditPersonalBestController
import javax.inject.Inject

class PBSuggestionController(private var estimatedPb: Int, private var currentPb: Int) : BaseController<ControllerPbSuggestionBinding>() {

    /**
     * Conductor can rebuild a controller through a no-argument constructor; in that case both
     * values start at 0.
     */
    constructor() : this(0, 0)

    lateinit var adapter: PBSuggestionAdapter

    private val pbSuggestionList = mutableListOf<PBSuggestion>()

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    private lateinit var localBroadcastManager: LocalBroadcastManager

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Each branch matches one action added to the filter in onAttach, and each logs an analytics
     * event before navigating.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "PB_SUGGESTION_DO_NOTHING" -> {
                    firebaseAnalytics.logEvent("pb_suggestion_no_modification", null)
                    router.popCurrentController()
                }
                "PB_SUGGESTION_CHANGE_MANUALLY" -> {
                    firebaseAnalytics.logEvent("pb_suggestion_manual_modification", null)
                    val editPersonalBestController = EditPersonalBestController(currentPb)
                    // Setting the target lets the editor's result reach this controller's
                    // onActivityResult below.
                    editPersonalBestController.targetController = this@PBSuggestionController
                    router.pushController(RouterTransaction.with(editPersonalBestController)
                            .pushChangeHandler(VerticalChangeHandler(true))
                            .popChangeHandler(VerticalChangeHandler(true)))
                }
                "PB_SUGGESTION_CHANGE_TO" -> {
                    firebaseAnalytics.logEvent("pb_suggestion_choose_recommended", null)
                    firebaseAnalytics.setUserProperty("pb_edited", "YES")
                    // This path passes 2 as the second argument, while the manual path passes 3,
                    // so the two saves stay distinguishable.
                    firestoreFactory.savePersonalBest(estimatedPb, 2)
                    router.popCurrentController()
                    // The screen is popped first, and targetController is null-safe, so a missing
                    // target only skips the notification.
                    targetController?.onActivityResult(77193324, 0, null)
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.controller_pb_suggestion,
                container, false)
        adapter = PBSuggestionAdapter(container.context)
        binding.recyclerPbSuggestion.adapter = adapter
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // onAttach can run again on the same instance; without clearing, the list would gain
        // another three entries each time.
        pbSuggestionList.clear()
        binding.appCompatTextView16.text = resources!!.getString(R.string.pb_suggestion_subtitle, currentPb.toString())

        // These action strings must match the when branches in receiver exactly, or the broadcast
        // is ignored.
        val intentFilter = IntentFilter()
        intentFilter.addAction("PB_SUGGESTION_DO_NOTHING")
        intentFilter.addAction("PB_SUGGESTION_CHANGE_MANUALLY")
        intentFilter.addAction("PB_SUGGESTION_CHANGE_TO")
        localBroadcastManager = LocalBroadcastManager.getInstance(activity!!.applicationContext)
        localBroadcastManager.registerReceiver(receiver, intentFilter)

        // The ids 0, 1 and 2 follow the display order: keep, accept the estimate, or edit
        // manually.
        val suggestion1 = PBSuggestion(0, resources!!.getString(R.string.pb_suggestion_fine), resources!!.getString(R.string.pb_suggestion_do_nothing))
        val suggestion2 = PBSuggestion(1, resources!!.getString(R.string.pb_suggestion_set_recommended, estimatedPb.toString()), resources!!.getString(R.string.pb_suggestion_change_to, estimatedPb.toString()))
        val suggestion3 = PBSuggestion(2, resources!!.getString(R.string.pb_suggestion_change_manually), resources!!.getString(R.string.pb_suggestion_set_manually))

        pbSuggestionList.add(suggestion1)
        pbSuggestionList.add(suggestion2)
        pbSuggestionList.add(suggestion3)

        adapter.setList(pbSuggestionList)

        binding.closeBtn2.setOnClickListener {
            firebaseAnalytics.logEvent("pb_suggestion_closed", null)
            router.popCurrentController()
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // The catch also covers onDetach running before onAttach, when localBroadcastManager is
        // still uninitialized.
        try {
            localBroadcastManager.unregisterReceiver(receiver)
        } catch (e: Exception) {
            Log.e("asdf", "Error : ${e.message}")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with non-null data counts as a manual edit, and resultCode carries
        // the new value. For example, a result of 42 saves 42 and forwards 42 to the target.
        if (requestCode == 0 && data != null){
            firebaseAnalytics.setUserProperty("pb_edited", "YES")
            firestoreFactory.savePersonalBest(resultCode, 3)
            router.popCurrentController()
            targetController?.onActivityResult(77193325, resultCode, null)
        }
    }

    /**
     * The close event is logged before the default back handling pops the controller.
     */
    override fun handleBack(): Boolean {
        firebaseAnalytics.logEvent("pb_suggestion_closed", null)
        return super.handleBack()
    }

}
