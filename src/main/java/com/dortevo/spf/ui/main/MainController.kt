/*
 * Hosts the app's main four-tab screen: a NavigationTabBar bound to a ViewPager, whose tab order
 * depends on layout direction, with the current tab saved to TinyDB and local broadcasts sent on
 * page events. onCreateView must run before onAttach, because onAttach reads the tab models from
 * the binding to pick the profile tab. onAttach then sets up TinyDB and FirestoreFactory. It
 * starts a Firestore snapshot listener whose version fields become stored flags, and those flags
 * drive the profile tab's badge. It also starts the asthma-plan, last-sync and subscription
 * lookups. onDetach removes the snapshot listener so the next attach can register it again.
 */
package com.dortevo.spf.ui.main

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import com.bluelinelabs.conductor.rxlifecycle2.RxController
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.dortevo.spf.R
import com.dortevo.spf.core.MainFlutterChannel
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.MainControllerBinding
import com.dortevo.spf.di.GenerateNoArg
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.Version
import com.dortevo.spf.ui.main.adapter.MainTabAdapter
import com.dortevo.spf.util.Utils

import devlight.io.library.ntb.NavigationTabBar
import devlight.io.library.ntb.NavigationTabBar.Model

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

import timber.log.Timber

/**
 * The index passed in is the page handed to setViewPager as the initial selection. As an Observer,
 * the controller reacts to Boolean notifications through update().
 */
@GenerateNoArg
class MainController(
    private val index: Int
) : RxController(), Observer {

    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Null means no snapshot listener is registered; onAttach registers only while this is null,
     * and onDetach removes the listener and resets it.
     */
    private var versionReg: ListenerRegistration? = null
    /**
     * The tab model whose badge shows the version bubble; it is assigned in onAttach, so update()
     * or the snapshot handler running before the first attach would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var modelProfile: NavigationTabBar.Model
    /**
     * The last page reported by the tab bar's onPageSelected; the snapshot handler compares it
     * with the profile tab index before redrawing the badge.
     */
    var position: Int = 0
    private lateinit var localBroadcastManager: LocalBroadcastManager
    /**
     * Although marked for injection, this is also reassigned on every onAttach and created on
     * demand in onPageScrolled if still uninitialised.
     */
    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * The cast needs a Boolean; null or any other type makes it throw. Only true sets the flag and
     * redraws the badge, and refreshBadgeOnProfileTab reads only the version-bubble flags, so the
     * badge result does not depend on showHealthBubble.
     */
    override fun update(observable: Observable?, data: Any?) {
        if (data as Boolean){
            tinyDB.putBoolean( "showHealthBubble", true)
            refreshBadgeOnProfileTab(tinyDB, modelProfile)
        }
    }

    /**
     * Created fresh in each onAttach from the view's context.
     */
    lateinit var firestoreFactory: FirestoreFactory
    private lateinit var binding: MainControllerBinding


    /**
     * Builds the tab models, binds the bar to the pager and installs two page listeners: the
     * pager's listener sends broadcasts, the bar's listener saves state and hides badges.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {

        // activity!! throws if the controller is not attached to an activity at this point.
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        binding = DataBindingUtil.inflate(inflater, R.layout.main_controller, container, false)

        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // when the user switches tabs.
        binding.pagerMain.offscreenPageLimit = 3

        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)

        // The models must exist before setViewPager so the bar can select the initial index.
        binding.ntb.models = addModels(container)
        binding.ntb.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
        binding.ntb.inactiveColor = ContextCompat.getColor(container.context, R.color.dark_blue)
        binding.ntb.bgColor = Color.WHITE
        binding.ntb.badgeBgColor = ContextCompat.getColor(container.context, R.color.red)
        binding.ntb.badgeTitleColor = Color.WHITE
        binding.ntb.setIsBadgeUseTypeface(true)
        binding.pagerMain.adapter = MainTabAdapter(this)
        binding.ntb.setViewPager(binding.pagerMain, index)
        binding.ntb.setIsBadged(true)
        binding.ntb.badgePosition

        binding.pagerMain.currentItem
        // VIEWPAGER_CHANGED goes out only for pages 1 and 2; selecting 0 or 3 sends nothing.
        binding.pagerMain.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            override fun onPageSelected(position: Int) {
                val list = listOf(1,2)
                if (list.contains(position)) {
                    LocalBroadcastManager.getInstance(container.context).sendBroadcast(
                        Intent("VIEWPAGER_CHANGED")
                    )
                }
            }
        })
        // Kept in a field for the two popup helpers, which have no container to get a manager
        // from.
        localBroadcastManager = LocalBroadcastManager.getInstance(container.context)
        binding.ntb.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Runs on every scroll callback, so the saved index follows the scroll. A TinyDB
                // is built from applicationContext if this fires before anything assigned the
                // field.
                if (::tinyDB.isInitialized){
                    Timber.tag("page").e(::tinyDB.isInitialized.toString())
                    tinyDB.putInt("NavTabBarCurrentIndex", position)
                } else {
                    tinyDB = TinyDB(applicationContext!!)
                    tinyDB.putInt("NavTabBarCurrentIndex", position)
                }

                // The CompEx popup takes precedence: while its flag is set, the AI popup path is
                // never checked.
                if(tinyDB.getBoolean("shouldDisplayCompExPopup")) {
                    sendCompExAutoPopupBroadcast(position)
                } else {
                    sendAiAutoPopupBroadcast(position)
                }
            }

            override fun onPageSelected(position: Int) {
                // The gains_open event is logged when the selected page equals the index
                // Utils.transformMainControllerIndex returns for 2.
                val transformedPosition = Utils.transformMainControllerIndex(applicationContext!!, 2)
                if(transformedPosition == position) {
                    firebaseAnalytics.logEvent("gains_open", null)
                }
                // An out-of-range position from the bar is caught and logged rather than crashing
                // the listener.
                try{
                    this@MainController.position = position
                    val currentModel: Model = binding.ntb.models[position] as Model
                    currentModel.hideBadge()
                }catch (exception: Exception){
                    Timber.e("There was a problem with navigation tab bar position: $exception")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        return binding.root
    }

    /**
     * Sends DISPLAY_COMPEX_POPUP when the position matches the index returned for 1. The flag is
     * not cleared here, so the broadcast can repeat on each scroll callback at that page.
     */
    private fun sendCompExAutoPopupBroadcast(position: Int) {
        if (tinyDB.getBoolean("shouldDisplayCompExPopup")){
            val renewProviderPosition = Utils.transformMainControllerIndex(applicationContext!!, 1)
            if(position == renewProviderPosition) {
                localBroadcastManager.sendBroadcast(Intent("DISPLAY_COMPEX_POPUP"))
            }
        }
    }

    /**
     * Unlike the CompEx path, this clears its flag after broadcasting AI_FORECAST_SUCCESSFUL, so
     * the popup is requested only once until the flag is set again.
     */
    private fun sendAiAutoPopupBroadcast(position: Int) {
        if (tinyDB.getBoolean( "shouldDisplayAiPopup")){
            val renewProviderPosition = Utils.transformMainControllerIndex(applicationContext!!, 1)
            if(position == renewProviderPosition) {
                localBroadcastManager.sendBroadcast(Intent("AI_FORECAST_SUCCESSFUL"))
                tinyDB.putBoolean("shouldDisplayAiPopup", false)
            }
        }
    }
    /**
     * Titles longer than 8 characters are cut to 8 and suffixed, e.g. "Statistics" (10 characters)
     * becomes "Statisti..."; titles of 8 or fewer are left as is. The list is changed in place and
     * the same list is returned.
     */
    private fun trimToSize(models:ArrayList<Model>): ArrayList<Model>{
        for (model in models) {
            if (model.title.length > 8) {
                 model.title = model.title.substring(0, 8)
                 model.title += "..."
            }
        }
        return models
    }

    /**
     * Builds four models with the same colour. In right-to-left layouts the order is profile,
     * gains, chart, blow; otherwise it is reversed, so each tab's position depends on layout
     * direction.
     */
    private fun addModels(container: ViewGroup): ArrayList<Model> {
        val models = ArrayList<Model>()
        if (Utils.isRightToLeft(container.context)) {
            models.add(
                Model.Builder(
                    AppCompatResources.getDrawable(applicationContext!!, R.drawable.profile_white),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.profile))
                    .build()
            )
            models.add(
                Model.Builder(
                    AppCompatResources.getDrawable(applicationContext!!, R.drawable.gains_white),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.gains))
                    .build()
            )

            models.add(
                Model.Builder(
                    AppCompatResources.getDrawable(applicationContext!!, R.drawable.chart_active),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.chart))
                    .build()
            )

            models.add(
                Model.Builder(
                    AppCompatResources.getDrawable(applicationContext!!, R.drawable.blow_white),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.blow))
                    .build()
            )
        } else {
            models.add(
                Model.Builder(
                    AppCompatResources.getDrawable(applicationContext!!, R.drawable.blow_white),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.blow))
                    .build()
            )
            models.add(
                Model.Builder(
                    AppCompatResources.getDrawable(applicationContext!!, R.drawable.chart_active),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.chart))
                    .build()
            )
            models.add(
                Model.Builder(
                    AppCompatResources.getDrawable(applicationContext!!, R.drawable.gains_white),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.gains))
                    .build()
            )
            models.add(
                Model.Builder(
                    AppCompatResources.getDrawable(applicationContext!!, R.drawable.profile_white),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.profile))
                    .build()
            )
        }

        return trimToSize(models)

    }

    /**
     * Runs on every attach: it replaces tinyDB and firestoreFactory, re-reads the profile model
     * and redraws its badge.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        tinyDB = TinyDB(view.context)
        firestoreFactory = FirestoreFactory(view.context)
        // The profile model is the bar model at the index Utils.transformMainControllerIndex
        // returns for 3, read from the binding created in onCreateView.
        modelProfile = binding.ntb.models[Utils.transformMainControllerIndex(view.context, 3)] as Model
        refreshBadgeOnProfileTab(tinyDB, modelProfile)
        if (versionReg == null) {
            // If versionSupport is null, no listener is added and versionReg stays null, so the
            // next attach tries again.
            versionReg = firestoreFactory.versionSupport?.addSnapshotListener { snapshot, e ->
                handleVersionSnapshot(snapshot, e)
            }
        }
        downloadAsthmaPlanDataIfNeeded()
        setLastSyncedDate()
        val existingDate = tinyDB.getTimestamp("user_expiration_date")
        // The subscription is checked only when no expiration is stored or the stored one is
        // earlier than now. The callback stores or clears it and then sends SUBSCRIPTION_CHANGED
        // either way.
        if (existingDate === null || existingDate < Timestamp.now()) {
            MainFlutterChannel.checkSubscriptionState(tinyDB.getString("uid")) { expirationDate ->
                if (expirationDate !== null) {
                    tinyDB.putTimestamp("user_expiration_date", expirationDate)
                } else {
                    tinyDB.remove("user_expiration_date")
                }
                LocalBroadcastManager.getInstance(view.context).sendBroadcast(Intent("SUBSCRIPTION_CHANGED"))
            }
        }
    }

    /**
     * Listener errors are only logged. A null error is taken to mean the snapshot is non-null,
     * because of the !! on it.
     */
    private fun handleVersionSnapshot(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
        if (e != null) {
            Timber.tag("asdf").w("listen:error $e")
            return
        }
        if (!snapshot!!.isEmpty) {
            for (dc in snapshot.documentChanges) {
                when (dc.type) {
                    // Any added document with asthmaNfcHardwareVersionSupport stores it and sets
                    // unsupportedNfcHardwareVersion when Version orders 3.1.0 below it. A value
                    // that is not a String makes the cast throw.
                    DocumentChange.Type.ADDED -> {
                        if (dc.document.get("asthmaNfcHardwareVersionSupport") != null) {
                            val asthmaNfcHardwareVersionSupport = dc.document.get("asthmaNfcHardwareVersionSupport") as String
                            tinyDB.putString("asthmaNfcHardwareVersion", asthmaNfcHardwareVersionSupport)
                            if (Version("3.1.0") < Version(asthmaNfcHardwareVersionSupport)) {
                                tinyDB.putBoolean("unsupportedNfcHardwareVersion", true)
                            } else {
                                tinyDB.putBoolean("unsupportedNfcHardwareVersion", false)
                            }
                        }
                    }
                    // App-version flags change only on modification of the document with id
                    // "android" and only when both fields are present. An added "android" document
                    // does not set them.
                    DocumentChange.Type.MODIFIED -> {
                        if (dc.document.id == "android") {
                            if (dc.document.get("lastSupportedVersion") != null
                                && dc.document.get("latestVersion") != null) {
                                val lastSupportedVersion = dc.document.get("lastSupportedVersion") as String
                                val latestVersion = dc.document.get("latestVersion") as String
                                tinyDB.putString("lastSupportedVersion", lastSupportedVersion)
                                tinyDB.putString("latestVersion", latestVersion)
                                tinyDB.putString("currentAppVersion", "3.1.0")
                                // unsupportedVersion becomes true when Version orders the app's
                                // 3.1.0 below lastSupportedVersion, and false otherwise.
                                if (Version("3.1.0") < Version(lastSupportedVersion)) {
                                    tinyDB.putBoolean("unsupportedVersion", true)
                                } else {
                                    tinyDB.putBoolean("unsupportedVersion", false)
                                }
                                when {
                                    // A newer latest version re-arms the bubble by clearing
                                    // clickedVersionBubble. Otherwise showVersionBubble is cleared
                                    // and the badge is redrawn, which hides it.
                                    Version("3.1.0") < Version(latestVersion) -> {
                                        tinyDB.putBoolean("clickedVersionBubble", false)
                                        tinyDB.putBoolean("showVersionBubble", true)
                                        // The badge is not redrawn while the profile tab is
                                        // selected, since selecting that tab hides its
                                        // badge.
                                        if (position != Utils.transformMainControllerIndex(applicationContext!!, 3)) {
                                            refreshBadgeOnProfileTab(tinyDB, modelProfile)
                                        }
                                    }
                                    else -> {
                                        tinyDB.putBoolean("showVersionBubble", false)
                                        refreshBadgeOnProfileTab(tinyDB, modelProfile)
                                    }
                                }
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * The fetch runs only while the stored value is 0, the default for a missing key. A null
     * result or a failure stores 0 again, so the next attach retries.
     */
    private fun setLastSyncedDate() {
        if (tinyDB.getLong("lastTimeSyncedInMillis", 0) == 0L) {
            firestoreFactory.getLastTimeSynced().addOnSuccessListener {
                if (it != null) {
                    // Seconds are turned into milliseconds and any sub-second part is dropped,
                    // e.g. 1,700,000,000 s becomes 1,700,000,000,000 ms.
                    tinyDB.putLong("lastTimeSyncedInMillis", it.seconds * 1000)
                } else {
                    tinyDB.putLong("lastTimeSyncedInMillis", 0L)
                }
            }.addOnFailureListener {
                tinyDB.putLong("lastTimeSyncedInMillis", 0L)
            }
        }
    }

    private fun downloadAsthmaPlanDataIfNeeded() {
        // The plan is fetched only when the remote id differs from the stored one. The new id is
        // stored once the download succeeds, and the downloaded plan is not used here.
        firestoreFactory.getUserAsthmaPlanDataId().addOnSuccessListener {
            // A null or empty remote id only logs and leaves the stored id untouched.
            if (!it.isNullOrEmpty()) {
                if (it != tinyDB.getString("asthmaPlanId")) {
                    firestoreFactory.getAsthmaPlanDataById(it).addOnSuccessListener { asthmaPlan ->
                        tinyDB.putString("asthmaPlanId", it)
                        Timber.tag("asdf").d("Asthma plan data downloaded successfully with id: $it")
                    }
                } else {
                    Timber.tag("asdf").d("Asthma plan data is already downloaded with id: $it")
                }
            } else {
                Timber.tag("asdf").d("There is no saved asthma plan data")
            }
        }
    }

    /**
     * The badge is shown only when showVersionBubble is true and clickedVersionBubble is false.
     * Hiding before showing forces the bar to redraw it with the title "1".
     */
    private fun refreshBadgeOnProfileTab(
        tinyDB: TinyDB,
        modelProfile: Model
    ) {
        if (tinyDB.getBoolean("showVersionBubble") && !tinyDB.getBoolean("clickedVersionBubble")) {
            modelProfile.setBadgeTitle(1.toString())
            modelProfile.hideBadge()
            modelProfile.showBadge()
        } else {
            modelProfile.hideBadge()
        }
    }

    /**
     * Removing the listener and clearing the reference lets the next onAttach register a fresh one
     * instead of stacking listeners.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)
        versionReg?.remove()
        versionReg = null
    }
}
