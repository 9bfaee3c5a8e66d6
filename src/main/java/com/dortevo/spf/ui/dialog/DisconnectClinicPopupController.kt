/*
 * Asks the user to confirm disconnecting from a clinic. On yes, it gets a fresh Firebase ID token,
 * then posts the clinic and user IDs to a cloud function while a progress dialog shows. clinicId
 * and tinyDB are lateinit state, filled either by the argument constructor or from args at view
 * creation, so onCreateDialogContentView must run before the onAttach click handlers. Success
 * clears analytics and stored clinic content, closes the dialog and notifies the target
 * controller. Failures open an error dialog, and any pending request is cancelled on detach.
 */
package com.dortevo.spf.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.dortevo.spf.BuildConfig
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerDisconnectClinicPopupBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseDialogController

import org.json.JSONObject

import timber.log.Timber

class DisconnectClinicPopupController : BaseDialogController {

    lateinit var myBinding: ControllerDisconnectClinicPopupBinding
    private lateinit var  clinicId: String
    companion object {
        // Request code passed back to the target controller after a successful disconnect
        private const val SYNC_POPUP_CLINIC_DIALOG_CODE = 20018865
    }
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * The no-arg constructor is for Conductor to recreate the controller. Only the second
     * constructor sets clinicId and tinyDB; after the no-arg one they are read back from args and
     * the app's TinyDB when the view is created.
     */
    constructor()

    /**
     * clinicId is also copied into args so that a recreation through the no-arg constructor can
     * read it back.
     */
    constructor(clinicId: String, tinyDB: TinyDB) : this() {
        this.clinicId = clinicId
        this.tinyDB = tinyDB
        args.putString("clinicId", clinicId)
    }

    lateinit var firestoreFactory: FirestoreFactory
    var removeClinicRequest : Request? = null

    // Tiny DB
    private lateinit var tinyDB: TinyDB

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate(inflater, R.layout.controller_disconnect_clinic_popup, container, false)
        // This is the restore path: when the no-arg constructor ran, clinicId is read from args,
        // and a missing key throws here.
        if (!::clinicId.isInitialized) clinicId = args.getString("clinicId")!!
        if (!::tinyDB.isInitialized) tinyDB = TinyDB(applicationContext!!)

        // The factory is rebuilt on every view creation, and its userId is read later, when yes is
        // tapped.
        firestoreFactory = FirestoreFactory(applicationContext!!)

        // Initialize Firebase Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(container.context)

        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // The request body is built at tap time, so it uses the current userId rather than the one
        // seen at attach.
        myBinding.btnYes.setOnClickListener{

            // JSON object for request
            val bodyJSONObject = JSONObject()
            bodyJSONObject.put("clinicId", clinicId)
            bodyJSONObject.put("userId", firestoreFactory.userId)

            // getIdToken(true) forces a token refresh instead of reusing a cached one. A null
            // currentUser throws at the !! below.
            val user = FirebaseAuth.getInstance().currentUser

            // Get the ID token from FirebaseAuth
            user!!.getIdToken(true).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // ID token retrieved successfully
                    val idToken = task.result!!.token

                    // The progress dialog appears only once the token is available. It is hidden
                    // in the response callback of removeClinicForUser.
                    val pgc = ProgressController()
                    pgc.show(router)

                    // DEBUG
                    Timber.tag("asdf").d("jsonobj: " + bodyJSONObject)

                    // Post the clinic id to be removed from the user
                    removeClinicForUser(bodyJSONObject, idToken, pgc)
                } else {
                    // Error occurred while retrieving ID token
                    val networkErrorTitle = applicationContext!!.getString(R.string.network_error_title)
                    val networkErrorDesc = applicationContext!!.getString(R.string.network_error_description)
                    val okayBtnTxt = applicationContext!!.getString(R.string.okay)
                    val oopsModal = OoopsController(networkErrorTitle, networkErrorDesc, okayBtnTxt, R.drawable.not_connection)
                    oopsModal.show(router)
                }
            }
        }
        // No just closes the dialog; nothing is sent.
        myBinding.btnNo.setOnClickListener {
            router.popCurrentController()
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // This stops an in-flight removal when the view detaches. removeClinicRequest stays null
        // until yes has led to a post, so the safe call skips the cancel.
        removeClinicRequest?.tryCancel(true)
    }

    /**
     * The token goes into a Bearer Authorization header. The result is stored in
     * removeClinicRequest so that onDetach can cancel it.
     */
    private fun removeClinicForUser(jsonfile: JSONObject, idToken: String?, pgc: ProgressController) {
        val removeClinicUrl = BuildConfig.cloud_functions_removeClinicFromUser

        // Execute post
        removeClinicRequest = removeClinicUrl.httpPost()
            .body(jsonfile.toString())
            .header(mapOf(
                "Authorization" to "Bearer " + idToken,
                "Content-Type" to "application/json; charset=utf-8"))
            .response { _, response, _ ->

                pgc.hide(router)

                // Order matters: -1 also satisfies != 200, so the network-error branch must come
                // before the generic bad-request branch.
                when {
                    response.statusCode == 200 -> {
                        // Pass back result data, update analytics
                        mFirebaseAnalytics.setUserProperty("datasharing_clinic_id", null)
                        mFirebaseAnalytics.logEvent("doctor_peak_flow_disconnected", null)

                        // The clinic's custom content text and URL are reset to empty strings.
                        tinyDB.putString("clinicCustomContentText", "")
                        tinyDB.putString("clinicCustomContentUrl", "")

                        // The dialog is popped first, then the target gets request code
                        // SYNC_POPUP_CLINIC_DIALOG_CODE, result code 0 and no data.
                        router.popCurrentController()
                        targetController?.onActivityResult(SYNC_POPUP_CLINIC_DIALOG_CODE, 0, null)
                        Timber.tag("asdf").d(response.responseMessage)
                    }

                    response.statusCode == -1 -> {
                        val networkErrorTitle = applicationContext!!.getString(R.string.network_error_title)
                        val networkErrorDesc = applicationContext!!.getString(R.string.network_error_description)
                        val okayBtnTxt = applicationContext!!.getString(R.string.okay)
                        val oopsModal = OoopsController(networkErrorTitle, networkErrorDesc, okayBtnTxt, R.drawable.not_connection)
                        oopsModal.show(router)
                    }

                    response.statusCode != 200 -> {
                        val badReqErrorTitle = applicationContext!!.getString(R.string.bad_request_title)
                        val badReqErrorDesc = applicationContext!!.getString(R.string.bad_request_description)
                        val okayBtnTxt = applicationContext!!.getString(R.string.okay)
                        val oopsModal = OoopsController(badReqErrorTitle, badReqErrorDesc, okayBtnTxt, R.drawable.ic_error_message_icon)
                        oopsModal.show(router)
                    }
                }
            }
    }
}
