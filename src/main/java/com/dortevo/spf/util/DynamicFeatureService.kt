/*
 * Checks whether a language-specific on-demand asset pack is present and downloads it through the
 * Play Asset Delivery AssetPackManager, and makes navigation to the chart tutorial and voice
 * recording screens depend on it. The pack name is fixed at construction from the current
 * language, so every method works on that one pack. Each entry method first tests whether the pack
 * already has a location on disk. If it does not, the method queries the pack state, registers a
 * state listener and then starts the fetch; the listener unregisters itself once it sees a status
 * it treats as final. UI feedback goes through the Conductor router or controller passed in by the
 * caller.
 */
package com.dortevo.spf.util

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.android.play.core.assetpacks.AssetPackLocation
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.AssetPackStates
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import com.google.android.play.core.tasks.Task
import com.dortevo.spf.R
import com.dortevo.spf.ui.charttutorial.ChartTutorialController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.dialog.ResourceDownloadingDialogController
import com.dortevo.spf.ui.voicerecording.VoiceRecordingController

import org.apache.commons.io.FilenameUtils

import timber.log.Timber

class DynamicFeatureService(
    context: Context
) {
    val applicationContext: Context = context
    var assetPackManager: AssetPackManager? = null
    /**
     * Both fields start as defaults: init overwrites locale and appends it to the pack name, so a
     * device language of "de" gives the pack name "Files_de".
     */
    var locale = "en"
    var onDemandAssetPack = "Files_"

    init {
        locale = LocaleManager.getInstance(context).locale.language
        onDemandAssetPack += locale
        Timber.e("onDemandAssetPack: $onDemandAssetPack")
        assetPackManager = AssetPackManagerFactory.getInstance(context)
    }

    /**
     * Returns null when there is no manager or the pack has no location yet. The callers pass an
     * empty relative path and use a null result as their test for a missing pack.
     */
    fun getAbsoluteAssetPath(assetPack: String, relativeAssetPath: String): String? {
        val location: AssetPackLocation = assetPackManager?.getPackLocation(assetPack)
            ?: return null
        // Concatenate asset pack path and relative path.
        return FilenameUtils.concat(location.assetsPath(), relativeAssetPath)
    }

    /**
     * Starts a fetch without registering any listener or showing any UI.
     */
    fun startAssetPackDownloading() { startFetch() }

    /**
     * Downloads only for non-English languages. English, or a pack that already has a location,
     * goes straight to the tutorial, as do a missing pack state, nothing left to download and a
     * failed state query.
     */
    fun handleChartTutorialBtn(parentController: Controller) {
        val path = getAbsoluteAssetPath(onDemandAssetPack, "")
        if (locale != "en" && path == null) {
            getPackStates(onDemandAssetPack)
                .addOnSuccessListener { assetPackStates ->
                    val assetPackState: AssetPackState? =
                        assetPackStates.packStates()[onDemandAssetPack]
                    // A totalBytesToDownload above zero is taken to mean there is data left to
                    // fetch; otherwise the user is sent on without waiting.
                    if (assetPackState != null && assetPackState.totalBytesToDownload() > 0) {
                        val router = parentController.router
                        showInfoPopup(router)
                        // show progressController
                        val progressController = ProgressController()
                        progressController.show(router)
                        // register listener
                        assetPackManager?.registerListener(object : AssetPackStateUpdateListener { override fun onStateUpdate(assetPackState: AssetPackState) {
                            when(assetPackState.status()) {
                                AssetPackStatus.UNKNOWN,
                                AssetPackStatus.NOT_INSTALLED,
                                AssetPackStatus.COMPLETED,
                                AssetPackStatus.FAILED,
                                AssetPackStatus.CANCELED-> {
                                    assetPackManager?.unregisterListener(this)
                                    Timber.e("AssetPack Downloading completed")
                                    progressController.hide(parentController.router)
                                    parentController.router.popCurrentController()

                                    goToChartTutorial(parentController)
                                }
                            } } })

                        startFetch()
                    } else {
                        // ERROR
                        Timber.e("assetPack NULL")
                        goToChartTutorial(parentController)
                    }
                }
                .addOnFailureListener {
                    // ERROR
                    Timber.e("assetPack not exist")
                    goToChartTutorial(parentController)
                }

        } else {
            // Asset pack already exists
            Timber.e("assetPack already exist")
            goToChartTutorial(parentController)
        }
    }

    private fun goToChartTutorial(parentController: Controller) {
        parentController.router?.pushController(RouterTransaction.with(ChartTutorialController())
            .pushChangeHandler(HorizontalChangeHandler(false))
            .popChangeHandler(HorizontalChangeHandler(false)))
    }

    /**
     * Downloads the pack in the background for English only, with no UI and no navigation. The
     * listener only unregisters itself on a final status.
     */
    fun checkAssetsAfterVoiceResearchBubble() {
        val path = getAbsoluteAssetPath(onDemandAssetPack, "")
        if (locale == "en" && path == null) {
            getPackStates(onDemandAssetPack)
                .addOnSuccessListener { assetPackStates ->
                    val assetPackState: AssetPackState? =
                        assetPackStates.packStates()[onDemandAssetPack]
                    if (assetPackState != null && assetPackState.totalBytesToDownload() > 0) {
                        // register listener
                        assetPackManager?.registerListener(object : AssetPackStateUpdateListener { override fun onStateUpdate(assetPackState: AssetPackState) {
                            when (assetPackState.status()) {
                                AssetPackStatus.UNKNOWN,
                                AssetPackStatus.NOT_INSTALLED,
                                AssetPackStatus.COMPLETED,
                                AssetPackStatus.FAILED,
                                AssetPackStatus.CANCELED -> {
                                    assetPackManager?.unregisterListener(this)
                                    Timber.e("AssetPack Downloading completed")
                                }
                            }
                        } })

                        startFetch()

                    } else {
                        // ERROR
                        Timber.e("assetPack NULL")
                    }
                }
                .addOnFailureListener {
                    // ERROR
                    Timber.e("assetPack not exist")
                }
        } else {
            // Asset pack already exists
            Timber.e("voicerecording assetPack already exist")
        }
    }

    /**
     * There are three outcomes. For English with the pack missing, the pack is downloaded behind a
     * progress dialog. For English with the pack present, voice recording opens at once. Any other
     * language shows the error popup whatever the pack state, so "de" always ends in the error
     * popup.
     */
    fun handleAgreeVoiceRecordingBtn(router: Router) {
        val path = getAbsoluteAssetPath(onDemandAssetPack, "")

        if (locale == "en" && path == null) {
            getPackStates(onDemandAssetPack)
                .addOnSuccessListener { assetPackStates ->
                    val assetPackState: AssetPackState? =
                        assetPackStates.packStates()[onDemandAssetPack]
                    if (assetPackState != null && assetPackState.totalBytesToDownload() > 0) {
                        showInfoPopup(router)
                        // show progressController
                        val progressController = ProgressController()
                        progressController.show(router)
                        // register listener
                        assetPackManager?.registerListener(object : AssetPackStateUpdateListener { override fun onStateUpdate(assetPackState: AssetPackState) {
                            when(assetPackState.status()) {
                                // Only COMPLETED opens voice recording, after a 2000 ms delay
                                // posted to the main looper. The hide, the pop and the push all
                                // run inside that delayed block.
                                AssetPackStatus.COMPLETED -> {
                                    assetPackManager?.unregisterListener(this)
                                    Timber.e("AssetPack Downloading completed")
                                    // Waits 2 seconds on the main looper before switching
                                    // screens.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        progressController.hide(router)
                                        router.popCurrentController()
                                        router.pushController(RouterTransaction.with(VoiceRecordingController())
                                            .pushChangeHandler(HorizontalChangeHandler(false))
                                            .popChangeHandler(HorizontalChangeHandler(false)))
                                    }, 2000)
                                }
                                // Here WAITING_FOR_WIFI is treated as a failure, unlike in the
                                // other two flows. NOT_INSTALLED and the in-progress statuses are
                                // ignored, so the listener stays registered and the progress
                                // dialog stays up until a later update.
                                AssetPackStatus.UNKNOWN,
                                AssetPackStatus.CANCELED,
                                AssetPackStatus.WAITING_FOR_WIFI,
                                AssetPackStatus.FAILED-> {
                                    assetPackManager?.unregisterListener(this)
                                    // TODO MOVE TO VALS! DECIDE AN HANDLING STRATEGY
                                    progressController.hide(router)
                                    router.popCurrentController()

                                    showErrorPopup(router)
                                }
                            } } })

                        startFetch()

                    } else {
                        // ERROR
                        Timber.e("assetPack NULL")
                        // In this flow, a missing pack state or nothing left to download ends in
                        // the error popup rather than in navigation.
                        showErrorPopup(router)
                    }
                }
                .addOnFailureListener {
                    // ERROR
                    Timber.e("assetPack not exist")
                    showErrorPopup(router)
                }
        } else if (locale == "en" && path != null) {
            // Asset pack already exists
            Timber.e("voicerecording assetPack already exist")
            router.pushController(RouterTransaction.with(VoiceRecordingController())
                .pushChangeHandler(HorizontalChangeHandler(false))
                .popChangeHandler(HorizontalChangeHandler(false)))
        } else {
            // TODO Warn the user about language interface.
            showErrorPopup(router)
        }

    }

    private fun showInfoPopup(router: Router) {
        ResourceDownloadingDialogController(
            applicationContext.getString(R.string.resource_dl_title),
            "",
            "").show(router)
    }

    private fun showErrorPopup(router: Router) {
        OoopsController(applicationContext.getString(R.string.bad_request_title),
            applicationContext.getString(R.string.bad_request_description),
            applicationContext.getString(R.string.okay_i_try_again))
            .show(router)
    }

    /**
     * The manager is asserted non-null with !!, unlike startFetch. The returned Task delivers its
     * result to the success and failure listeners the callers attach.
     */
    private fun getPackStates(assetPackName: String): Task<AssetPackStates> {
        return assetPackManager!!.getPackStates(mutableListOf(assetPackName))
    }

    /**
     * Always fetches the current language's pack and does nothing when the manager is null.
     */
    private fun startFetch() {
        assetPackManager?.fetch(mutableListOf(onDemandAssetPack))
    }
}
