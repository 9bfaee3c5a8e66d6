/*
 * Builds the profile screen as a Conductor controller. onCreateView injects dependencies and binds
 * ProfileViewModel. onAttach then wires the row click handlers, loads the avatar and starts two
 * Firestore snapshot listeners. The avatar comes from a URI saved in TinyDB, then the Facebook
 * profile, then the Google account photo, then a bundled placeholder, and a newly picked image is
 * saved under that same TinyDB key. The personal-best listener feeds the view model and
 * FirestoreFactory, the version listener toggles the "new" bubble, onDetach removes both, and
 * onActivityResult applies results from child screens and the picker.
 */
package com.dortevo.spf.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.facebook.Profile
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.ListenerRegistration
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.myhexaville.smartimagepicker.ImagePicker
import com.squareup.picasso.Picasso
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerProfileBinding
import com.dortevo.spf.di.GenerateNoArg
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.Version
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.bluetooth.DeviceSettingsController
import com.dortevo.spf.ui.dialog.PermissionErrorController
import com.dortevo.spf.ui.flutter.SubscriptionController
import com.dortevo.spf.ui.healthcenter.HealthController
import com.dortevo.spf.ui.onboarding.EditPersonalBestController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.main.ProfileViewModel

import java.io.File

import javax.inject.Inject

import timber.log.Timber

@GenerateNoArg
class ProfileController : BaseController<ControllerProfileBinding>() {

    /**
     * Built in onAttach, and choosePicture force-unwraps it, so picking a picture only works once
     * attach has run. On a permanent denial it shows PermissionErrorController on this
     * controller's router instead of asking again.
     */
    private var quickPermissionsOption: QuickPermissionsOptions? = null
    /**
     * Set in onAttach and removed in onDetach, so each attach starts one personal-best listener
     * and each detach stops it; stays null when FirestoreFactory has no personalBestRef.
     */
    private var pbReg: ListenerRegistration? = null
    /**
     * Version-support listener with the same attach/detach pairing as pbReg.
     */
    private var versionReg: ListenerRegistration? = null
    /**
     * Created in onAttach; its callback shows the picked URI and saves it, and onActivityResult
     * forwards RESULT_OK results to it.
     */
    private lateinit var imagePicker: ImagePicker
    @Inject
    lateinit var subscriptionController: SubscriptionController

    @Inject
    lateinit var profileViewModel: ProfileViewModel

    /**
     * Rebuilt on every attach with FLAG_ACTIVITY_NEW_TASK, because launchUrl is given the
     * application context, and Android needs that flag to start an activity from a non-activity
     * context.
     */
    lateinit var customTabsIntent: CustomTabsIntent

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Assigned in onAttach; the link buttons and the personal-best branch of onActivityResult log
     * through it, so they depend on attach having run first.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    lateinit var customTabBuilder: CustomTabsIntent.Builder

    /**
     * Registers each request code with Conductor so results for them reach this controller's
     * onActivityResult; a code left out here would not be delivered.
     */
    init {
        registerForActivityResult(200)
        registerForActivityResult(203)

        registerForActivityResult(204)

        //  name
        registerForActivityResult(852852)

        //  Debug or Not
        registerForActivityResult(898989)

        registerForActivityResult(967345)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {

        // Must run before the binding line, since profileViewModel is lateinit and reading it
        // before injection throws.
        component.inject(this)
        // attachToParent is false because Conductor adds the returned root view to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_profile, container, false)
        binding.profileViewModel = profileViewModel

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        Timber.tag("asdf").e("uid: ${tinyDB.getString("uid")}")
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        firestoreFactory.getHealthCenterData()

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)

        // Rationale handling is turned off; the only custom path is the permanent-denial callback,
        // which explains why camera and storage access are needed.
        quickPermissionsOption = QuickPermissionsOptions(
            handleRationale = false,
            permanentDeniedMethod = {
                PermissionErrorController(
                    activity!!.applicationContext.getString(R.string.permission_title),
                    activity!!.applicationContext.getString(R.string.permission_camera_storage),
                    R.drawable.gears
                ).show(router)
            }
        )

        // Passes no fragment because the picker works through the activity; setWithImageCrop(1, 1)
        // requests a square crop before the callback receives the URI.
        imagePicker = ImagePicker(
            activity,
            null, /* fragment may be null */
            { uri ->
                with(binding) {
                    profileImage. apply {
                        // Clearing first makes the ImageView reload, since setImageURI with the
                        // URI it already holds does nothing.
                        setImageURI(null)
                        setImageURI(uri)
                    }
                }

                val profImage = uri.toString()
                // Saving the URI makes the next attach load this picture through Picasso ahead of
                // any social-account photo.
                tinyDB.putString("profileImageURI", profImage)
            })
            .setWithImageCrop(1, 1)


        binding.editProfile.setOnClickListener {
            Utils.fromAppRequest = true
            choosePicture()
        }

        binding.profileImage.setOnClickListener {
            Utils.fromAppRequest = true
            choosePicture()
        }

        // Source order: a saved picked image wins, then a current Facebook profile, then the last
        // Google sign-in, and the placeholder only when none of these exist; every path resizes to
        // 300 by 300.
        if (tinyDB.getString("profileImageURI") != "") {

            val uri = Uri.parse(tinyDB.getString("profileImageURI"))

            Picasso.with(applicationContext)
                .load(uri)
                .placeholder(
                    AppCompatResources.getDrawable(applicationContext!!, R.drawable.unkown_profile_pic)
                )
                .resize(300, 300)
                .into(binding.profileImage)
        } else {

            // Read up front but only used when no Facebook profile is current.
            val account = GoogleSignIn.getLastSignedInAccount(applicationContext!!)

            if (Profile.getCurrentProfile() != null) {
                val profile = Profile.getCurrentProfile()

                // Builds the Graph picture address from the profile id, using File.separator as
                // the path slash ("/" on Android).
                val fbPicUrl =
                    "http://graph.facebook.com" + File.separator + profile?.id + File.separator + "picture?type=large"

                Picasso.with(applicationContext)
                    .load(fbPicUrl)
                    .placeholder(
                        AppCompatResources.getDrawable(applicationContext!!, R.drawable.unkown_profile_pic)
                    ).resize(300, 300)
                    .into(binding.profileImage)

            } else if (account != null) {
                // Appends the sz query so the account photo comes back at 400 pixels, which
                // Picasso then resizes to 300 by 300 like the other sources.
                val photoUrl = account.photoUrl.toString() + "?sz=400"
                Picasso.with(applicationContext)
                    .load(photoUrl)
                    .placeholder(
                        AppCompatResources.getDrawable(applicationContext!!, R.drawable.unkown_profile_pic)
                    ).resize(300, 300)
                    .into(binding.profileImage)
            } else {
                Picasso.with(applicationContext)
                    .load(R.drawable.unkown_profile_pic)
                    .resize(300, 300)
                    .into(binding.profileImage)
            }
        }

        binding.personalBestBtn.setOnClickListener {
            // personalBest holds a string, so it is parsed here. targetController points the
            // editor back at this controller, and the push goes through the parent's router, so
            // this controller must be hosted under a parent or the !! throws.
            val currentReading = profileViewModel.personalBest.get()!!.toInt()
            EditPersonalBestController(currentReading).apply {
                targetController = this@ProfileController
            }.also {
                parentController!!.router.pushController(
                    RouterTransaction.with(it)
                        .pushChangeHandler(VerticalChangeHandler(true))
                        .popChangeHandler(VerticalChangeHandler(true))
                )
            }
        }
        // The arrow repeats the button's handler.
        binding.personalBestArrow.setOnClickListener {
            val currentReading = profileViewModel.personalBest.get()!!.toInt()
            EditPersonalBestController(currentReading).apply {
                targetController = this@ProfileController
            }.also {
                parentController!!.router.pushController(
                    RouterTransaction.with(it)
                        .pushChangeHandler(VerticalChangeHandler(true))
                        .popChangeHandler(VerticalChangeHandler(true))
                )
            }
        }

        binding.personalInfoBtn.setOnClickListener {
            // SubscriptionController performs the push itself on the router it is given.
            subscriptionController.pushController(parentController!!.router)
        }
        binding.accountInfoArrow.setOnClickListener {
            subscriptionController.pushController(parentController!!.router)
        }

        // region App Settings

        binding.appSettingsArrow.setOnClickListener {
            // Arrows delegate through performClick, so each row keeps a single real handler.
            binding.appSettingsBtn.performClick()
        }

        binding.appSettingsBtn.setOnClickListener {
            val appSettingsController = AppSettingsController()

            // Uses pushHorizontally with true; the system and debug screens below call it without
            // that argument.
            parentController!!.router.pushHorizontally(appSettingsController, true)

        }

        //endregion

        binding.deviceSettingsBtn.setOnClickListener {
            parentController!!.router.pushHorizontally(DeviceSettingsController(), true)
        }

        binding.deviceSettingsArrow.setOnClickListener {
            binding.deviceSettingsBtn.performClick()
        }

        binding.appHealthArrow.setOnClickListener {
            binding.appHealthBtn.performClick()
        }

        binding.appHealthBtn.setOnClickListener {

            val healthController =  HealthController()

            healthController.targetController = this
            parentController!!.router.pushController(
                RouterTransaction.with(healthController)
                    .pushChangeHandler(HorizontalChangeHandler(true))
                    .popChangeHandler(HorizontalChangeHandler(true))
            )

        }

        // Shows the bubble only while clickedVersionBubble is unset and the stored latestVersion
        // compares above 3.1.0. For example, "3.2.0" with the flag unset shows it, while "3.1.0"
        // or a set flag hides it. The version listener repeats this check.
        fun compareVersions() {
            // for bubble
            if (!tinyDB.getBoolean("clickedVersionBubble") &&
                Version(tinyDB.getString("latestVersion")) > Version("3.1.0")
            ) {
                binding.systemNewBubble.visibility = View.VISIBLE
            } else {
                binding.systemNewBubble.visibility = View.GONE
            }

        }

        compareVersions()

        binding.systemNewBubble.setOnClickListener {
            binding.appSystemArrow.performClick()
        }

        binding.appSystemArrow.setOnClickListener {

            // Reads the bubble's visibility before hiding it, so SystemController learns whether
            // it was showing. This handler does not write clickedVersionBubble, so the next
            // compareVersions decides from TinyDB alone.
            val systemController =
                SystemController(binding.systemNewBubble.visibility == View.VISIBLE)
            binding.systemNewBubble.visibility = View.GONE

            parentController!!.router.pushHorizontally(systemController)
        }

        binding.appSystemBtn.setOnClickListener {
            binding.appSystemArrow.performClick()

        }

        // region App Debug

        if (tinyDB.getBoolean("enabledDebug")) {
            // Visibility follows the stored enabledDebug flag on every attach. onActivityResult
            // can change it for the current view, and there it toggles the arrow as well.
            binding.appDebugBtn.visibility = View.VISIBLE
        } else {
            binding.appDebugBtn.visibility = View.GONE
        }

        binding.appDebugArrow.setOnClickListener {

            val debugController = DebugController().apply {
                targetController = this@ProfileController
            }

            parentController!!.router.pushHorizontally(debugController)
        }

        binding.appDebugBtn.setOnClickListener {

            val debugController = DebugController().apply {
                targetController = this@ProfileController
            }

            parentController!!.router.pushHorizontally(debugController)
        }

        // The long press opens the debug screen even while the debug row is hidden; returning true
        // consumes the event so no click follows.
        binding.smartAsthmaLogo.setOnLongClickListener {

            val debugController = DebugController().apply {
                targetController = this@ProfileController
            }

            parentController!!.router.pushHorizontally(debugController)

            true
        }
        //endregion

        // region WebSite
        binding.btnWebsite.setOnClickListener {
            // Each link logs its own analytics event and then opens the page in the prebuilt
            // custom tab.
            firebaseAnalytics.logEvent("profile_spf_faq_open", null)
            customTabsIntent.launchUrl(
                activity!!.applicationContext,
                Uri.parse("https://vendor.example/app/frequently-asked-questions/")
            )
        }
        // endregion

        // region Privacy
        binding.btnPrivacy.setOnClickListener {
            firebaseAnalytics.logEvent("profile_privacy_policy", null)
            customTabsIntent.launchUrl(
                activity!!.applicationContext,
                Uri.parse("https://vendor.example/app/privacy-policy/")
            )
        }
        //endregion

        // region Support
        binding.btnSupport.setOnClickListener {
            firebaseAnalytics.logEvent("profile_contact_support", null)
            customTabsIntent.launchUrl(
                activity!!.applicationContext,
                Uri.parse("http://www.vendor.example/app/contact-support/")
            )
        }
        //endregion

        // region Certificate

        binding.ivCertificate.setOnClickListener {
            firebaseAnalytics.logEvent("profile_certificate_link_open", null)
            customTabsIntent.launchUrl(
                activity!!.applicationContext,
                Uri.parse("https://vendor.example/evidence/#certificates")
            )
        }
        //endregion

        //region Latest PB changes: Update the PB value based on the latest snapshot of PB node in the database.
        pbReg = firestoreFactory.personalBestRef?.addSnapshotListener { snapshot, e ->
                    if (e != null) {
                        // On error the listener only logs, so the view model and FirestoreFactory
                        // keep their previous values.
                        Timber.tag("asdf").w("listen:error $e")
                        return@addSnapshotListener
                    }

                    // When e is null the snapshot is non-null; a missing document leaves the
                    // screen unchanged.
                    if (snapshot!!.exists()) {
                        // Firestore returns whole numbers as Long, so both fields are read as
                        // Number and converted where a string or Int is needed.
                        val pb: Number = snapshot.get("personalBest") as Number
                        val personalBestModifiedReason: Number =
                            snapshot.get("modificationReason") as Number
                        Log.d("Profile", "firebase mr = $personalBestModifiedReason")
                        Log.d(
                            "Profile",
                            "tinydb mr = ${tinyDB.getInt("modification_reason")}"
                        )

                        profileViewModel.personalBest.set(pb.toString())

                        // Code 1 picks the measured label, 2 calculated and 3 manual; any other
                        // code leaves the previous origin label in place.
                        when(personalBestModifiedReason.toInt()){
                            1 -> profileViewModel.personalBestOrigin.set(resources!!.getString(R.string.measured))

                            2 -> profileViewModel.personalBestOrigin.set(resources!!.getString(R.string.calculated))

                            3 -> profileViewModel.personalBestOrigin.set(resources!!.getString(R.string.manual))

                        }

                        // Copies the latest values onto FirestoreFactory after every existing
                        // snapshot, after the view model has been updated.
                        firestoreFactory.personalBest = pb.toInt()
                        firestoreFactory.modificationReason = personalBestModifiedReason.toInt()
                    }

                }
        // endregion

        //region Version Support: Listen for this node to refresh the new version bubble
        versionReg = firestoreFactory.versionSupport?.addSnapshotListener { versinoSnapshot, e ->
                if (e != null) {
                    // An error leaves the bubble as it is.
                    Timber.tag("TAG").w("listen:error $e")
                    return@addSnapshotListener
                }

                // for bubble
                if (!tinyDB.getBoolean("clickedVersionBubble") &&
                    Version(tinyDB.getString("latestVersion")) > Version("3.1.0")
                ) {
                    // The snapshot content is never read. Each event reruns the TinyDB check from
                    // compareVersions, so the bubble only changes if the stored values have
                    // changed by then.
                    binding.systemNewBubble.visibility = View.VISIBLE
                } else {
                    binding.systemNewBubble.visibility = View.GONE
                }
            }
        // endregion

    }

    private fun choosePicture(): Any? {
        // The library runs the block only after camera and both storage permissions are granted;
        // denial goes through quickPermissionsOption.
        return activity.runWithPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            options = quickPermissionsOption!!
        ) {
            Utils.fromAppRequest = true
            imagePicker.choosePicture(true)
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)

        // Removing both registrations stops snapshot callbacks from writing to a detached view;
        // the next attach registers fresh listeners.
        pbReg?.remove()
        versionReg?.remove()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Utils.fromAppRequest = true

        // The first two branches test resultCode. Result code 852852 carries a "name" extra for
        // the name field, and 898989 carries an "enabledDebug" extra.
        if (resultCode == 852852) {
            binding.name.setText(data?.getStringExtra("name"))
        } else if (resultCode == 898989) {
            // Shows or hides the debug arrow and button together, unlike onAttach, which sets only
            // the button.
            if (data?.getBooleanExtra("enabledDebug", false)!!) {
                binding.appDebugArrow.visibility = View.VISIBLE
                binding.appDebugBtn.visibility = View.VISIBLE
            } else {
                binding.appDebugArrow.visibility = View.GONE
                binding.appDebugBtn.visibility = View.GONE
            }

        } else if (requestCode == 0 && data != null) {
            // With request code 0 the result code itself is the new value. For example, resultCode
            // 450 sets the field to "450" and saves 450 with the modification_reason extra, which
            // defaults to 0 when absent.
            profileViewModel.personalBest.set(resultCode.toString())
            profileViewModel.savePersonalBest(
                resultCode!!.toInt(),
                data.getIntExtra("modification_reason", 0)
            )
            firebaseAnalytics.setUserProperty("pb_edited", "YES")
        }

        // Runs regardless of the branches above. RESULT_OK results go to the image picker, and a
        // 204 result code is only logged.
        if (resultCode == Activity.RESULT_OK) {
            imagePicker.handleActivityResult(resultCode, requestCode, data)
        } else if (resultCode == 204) {
            Timber.tag("TAG").d("onActivityResult: Image picker Error")
        }
    }
}
