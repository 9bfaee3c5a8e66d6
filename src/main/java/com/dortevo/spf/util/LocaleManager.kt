/*
 * Manages the app's display language: it picks the language to apply at startup and switches it
 * when the user asks. Two TinyDB keys carry the state across restarts: "appLanguage" holds the
 * applied language and "pendingLanguage" holds one whose resources are still downloading. A
 * language with installed resources is applied at once. Otherwise a split install starts, and the
 * language is applied when the session reports INSTALLED, or by initLanguage on a later launch.
 * Applying a language sets it in Lingver, saves it and restarts MainActivity in a cleared task.
 */
package com.dortevo.spf.util

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import com.bluelinelabs.conductor.Router
import com.google.android.play.core.splitinstall.SplitInstallHelper
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.ui.MainActivity
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.dialog.ResourceDownloadingDialogController
import com.yariksoffice.lingver.Lingver
import java.util.Locale
import timber.log.Timber

class LocaleManager(var context: Context) {

    /**
     * Starts as the device default and is replaced in init and initLanguage; setLanguage compares
     * requests against its language.
     */
    var locale: Locale = Locale.getDefault()

    val pgc = ProgressController()

    private val splitInstallManager = SplitInstallManagerFactory.create(context)
    /**
     * Codes searched by getLanguageCode; the last entry is the simplified-Chinese tag, which
     * changeLanguage and getLanguageCode treat separately.
     */
    val availableLocales = arrayOf("en", "af", "ar", "bg", "cs", "da", "de", "el",
            "es", "fa", "fi", "fr", "hu", "in", "it", "iw", "ja", "ko", "nl", "no", "pl", "pt", "ro", "ru", "sr",
            "sv", "th", "tr", "uk", "zh",
            Locale.SIMPLIFIED_CHINESE.toLanguageTag())

    private val tinyDB = TinyDB(context)
    /**
     * Device locale stored by initLanguage and reloaded in setDefaultAppLang; null when nothing is
     * stored or the stored object is not a Locale.
     */
    var systemLocale: Locale? = Locale.getDefault()
    /**
     * Kept from setLanguage so the install listener can later pop dialogs and show the error
     * popup.
     */
    var router: Router? = null
    private var installListener: SplitInstallStateUpdatedListener? = null

    init {

        val installedLanguages = splitInstallManager.installedLanguages
        Timber.e("Installed langs: ${installedLanguages.joinToString()}")

        // With no saved choice the device language is used, for example "de" when the default
        // locale is German.
        var currentLanguage = tinyDB.getString("appLanguage")
        if (currentLanguage.isEmpty()) {
            currentLanguage = Locale.getDefault().language
        }

        this.setDefaultAppLang(currentLanguage)
    }

    private fun setDefaultAppLang(locLang: String) {
        // An empty code leaves locale unchanged, but systemLocale is still reloaded below.
        if (locLang != "") {

            locale = Locale(locLang)
            Timber.tag("locman").e("Locale init: ${locale.displayLanguage}")
        }

        systemLocale = tinyDB.getObject("systemLocale", Locale::class.java) as? Locale
    }

    private fun initListener() {

        // Drops the previous listener so repeated requests do not leave several listeners reacting
        // to the same updates.
        installListener?.let { splitInstallManager.unregisterListener(it) }
        installListener = SplitInstallStateUpdatedListener { state ->
            if (state.sessionId() == sessionID) {

                // Updates from sessions other than the one started in requestLangChange are
                // ignored.
                when (state.status()) {
                    SplitInstallSessionStatus.DOWNLOADING -> {
                        Timber.tag("locman").e("downloading...")
                    }
                    SplitInstallSessionStatus.FAILED,
                    SplitInstallSessionStatus.CANCELED,
                    SplitInstallSessionStatus.UNKNOWN -> {
                        installListener?.let { splitInstallManager.unregisterListener(it) }
                        // Two pops undo the two dialogs pushed on success in requestLangChange,
                        // progress first because it was pushed last.
                        router?.popCurrentController() //hides progress popup
                        router?.popCurrentController() //hides info popup
                        router?.let { showErrorPopup(it) }
                        Timber.e("SplitInstallStateUpdatedListener error: ${state.status()}")
                    }
                    SplitInstallSessionStatus.INSTALLED -> {
                        Timber.tag("locman").e("INSTALLED")
                        installListener?.let { splitInstallManager.unregisterListener(it) }
                        // Below API O nothing is applied here; the language stays pending and
                        // initLanguage applies it on the next start once it is installed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Refreshes the app info so the newly installed resources are visible
                            // before changeLanguage restarts the activity.
                            SplitInstallHelper.updateAppInfo(context)
                            changeLanguage(tinyDB.getString("pendingLanguage"))
                        }
                    }

                    else -> Timber.e("SplitInstallStateUpdatedListener unhandled state: ${state.status()}")
                }

            }
        }
        splitInstallManager.registerListener(installListener!!)
    }

    /**
     * Call at application start: it stores the device locale, resolves locale from the pending or
     * saved language, then initializes Lingver with it.
     */
    fun initLanguage(application: Application) {

        val pendingLanguage = tinyDB.getString("pendingLanguage")
        val appLanguage = tinyDB.getString("appLanguage")


        Timber.tag("LocalManager").d("System locale is set to: ${Locale.getDefault().country}")
        val currentDefaultSystemLocale = Locale.getDefault()

        // Saved on every start so that setDefaultAppLang can restore it as systemLocale.
        tinyDB.putObject("systemLocale", currentDefaultSystemLocale)


        if (pendingLanguage != "") { //check if we have pending language
            // A pending language whose resources arrived is promoted to appLanguage and cleared,
            // so it is promoted only once.
            if (splitInstallManager.installedLanguages.contains(pendingLanguage)) { //if resource is already downloaded
                locale = Locale(pendingLanguage)
                tinyDB.putString("appLanguage", pendingLanguage)
                tinyDB.putString("pendingLanguage", "")
                Timber.e("Locale init from pending language: ${locale.displayLanguage}")

            } else { //If resource is not downloaded

                // The pending value stays stored, so it is checked again on the next start.
                setDefaultAppLang(appLanguage)
            }

        } else { //No pending language

            setDefaultAppLang(appLanguage)
        }

        val localLanguage = locale.language
        Lingver.init(application, localLanguage)
    }


    private fun showInfoPopup(router: Router) {

        val infoPopup = ResourceDownloadingDialogController(context.getString(R.string.resource_dl_title),
                context.getString(R.string.resource_dl_description), "")
        infoPopup.show(router)
    }

    private fun showErrorPopup(router: Router) {

        val downloadingPopup = OoopsController(
                context.getString(R.string.bad_request_title),
                context.getString(R.string.bad_request_description),
                context.getString(R.string.okay_i_try_again))
        downloadingPopup.show(router)
    }

    //Set language
    fun setLanguage(language: String?, router: Router) {

        // Stored before the early return, so even a same-language call replaces the router.
        this.router = router
        Timber.e("language to set: $language and lang to check: ${locale.language}")
        if (language != null) {
            // A null or unchanged language does nothing, which avoids a needless restart.
            if (language == locale.language) return
            // Cancels running downloads asynchronously; the checks below do not wait for it.
            this.checkForActiveDownloads()

            val installedLanguages = splitInstallManager.installedLanguages
            Timber.e("Installed langs: ${installedLanguages.joinToString()}")
            if (splitInstallManager.installedLanguages.contains(language)) { //check if we already have installed resources
                //lang change
                Timber.tag("LocaleManager").e("Language was installed earlier: $language")
                changeLanguage(language)
            } else { //If resource is not downloaded we request it
                requestLangChange(language, router)
            }
        }
    }

    private fun requestLangChange(lang: String, router: Router) {

        // Only one language is requested, given as a language tag.
        val request = SplitInstallRequest.newBuilder()
        // Request the language resources.
        request.addLanguage(Locale.forLanguageTag(lang)).build()

        val task = splitInstallManager.startInstall(request.build())
        // On success the language is saved as pending so that it survives a restart; the info
        // popup and then the progress popup are pushed on the router.
        task.addOnSuccessListener { sessionId ->

            initListener()
            Companion.sessionID = sessionId
            tinyDB.putString("pendingLanguage", lang)
            showInfoPopup(router)
            val progressController = ProgressController()
            progressController.show(router)

        }.addOnFailureListener { exception ->
            tinyDB.putBoolean("isModuleDownloading", false)
            Timber.tag("LocaleManager").e("Cannot download language resources. Error: ${exception.localizedMessage}")
            showErrorPopup(router)
        }
    }

    /**
     * Switches the language via Lingver, saves it as appLanguage, clears the pending entry, calls
     * SurveyUtils.surveyReset and restarts MainActivity in a cleared task.
     */
    private fun changeLanguage(lang: String) {

        //Override for chinese
        if (lang == Locale.SIMPLIFIED_CHINESE.toLanguageTag()) {
            // The simplified-Chinese tag is passed as the Locale constant rather than as a plain
            // string.
            Lingver.getInstance().setLocale(context, Locale.SIMPLIFIED_CHINESE)
        } else {
            Lingver.getInstance().setLocale(context, lang)
        }
        Timber.tag("locman").e("Lang to save $lang")
        tinyDB.putString("appLanguage", lang)
        tinyDB.putString("pendingLanguage", "")
        SurveyUtils.surveyReset(context)
        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK is needed because context may not be an Activity; CLEAR_TASK rebuilds the UI in
        // the new language.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * Reverse of getLanguage: it finds the code whose name in its own language, after
     * doCapitalize, equals the given string. For example, "de" gives "Deutsch". Null or unmatched
     * input returns null.
     */
    fun getLanguageCode(languageString: String?): String? {

        var langCode: String? = null

        if (languageString != null){
            for (al in availableLocales) {
                val locale = Locale(al)
                if (locale.getDisplayName(Locale(al)).doCapitalize() == languageString) {
                    langCode = al
                    break
                }
            }

            //Fixing for chinese
            if (langCode == null) {
                // Locale built from the "zh-CN" entry by the loop treats the whole tag as a
                // language, so the simplified-Chinese name is compared here instead.
                val chineseCodeLanguage = Locale.SIMPLIFIED_CHINESE.getDisplayName(Locale.SIMPLIFIED_CHINESE)

                if (languageString == chineseCodeLanguage.doCapitalize()) {
                    return Locale.SIMPLIFIED_CHINESE.toLanguageTag()
                }
            }

            return langCode
        }
            else return langCode
    }

    fun getLanguage(): String {
        // Locale("zh-CN") built from a saved tag has language "zh-cn", which equals the lowercased
        // tag, so it gets the simplified-Chinese display name.
        if (Locale.SIMPLIFIED_CHINESE.toLanguageTag().lowercase(Locale.getDefault()) == locale.language) {
            return Locale.SIMPLIFIED_CHINESE.getDisplayName(Locale.SIMPLIFIED_CHINESE).doCapitalize()
        }
        return locale.getDisplayName(locale).doCapitalize()
    }

    companion object {
        /**
         * Kept in the companion, so every instance shares it and the listener checks against the
         * most recent session.
         */
        private var sessionID = 0

        /**
         * Creates a new instance on every call; each one runs init, which reads TinyDB and queries
         * installed languages.
         */
        fun getInstance(context: Context): LocaleManager {
            return LocaleManager(context)
        }
    }

    /**
     * Cancels every session still downloading, not only language sessions, and clears the
     * isModuleDownloading flag.
     */
    private fun checkForActiveDownloads() {

        splitInstallManager
                .sessionStates
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        for (state in task.result) {
                            if (state.status() == SplitInstallSessionStatus.DOWNLOADING) {
                                Timber.tag("LocaleManager").e("There was an active resource downloading")
                                splitInstallManager.cancelInstall(state.sessionId())
                                tinyDB.putBoolean("isModuleDownloading", false)
                            }
                        }
                    }
                }
    }
}
