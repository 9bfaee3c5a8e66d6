/*
 * Holds the state for the app settings screen. On construction it copies stored flags from TinyDB
 * into observable fields and builds a sorted list of language names, so calculateLanguageIndex
 * depends on init having filled availableLanguageStrings first. The location flag is written back
 * as false whenever it cannot stay enabled. close pops the current controller off the router.
 */
package com.dortevo.spf.viewmodel.main

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Router
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.util.LocaleManager
import com.dortevo.spf.util.Utils
import com.dortevo.spf.util.doCapitalize
import java.text.Collator
import java.util.Locale
import javax.inject.Inject

class AppSettingsViewModel @Inject constructor(private val router: Router, context: Context, val tinyDB: TinyDB) {

    var isReminderActive = ObservableBoolean()
    var enabledPassCode = ObservableBoolean()
    var enabledLocation = ObservableBoolean()
    var enabledCongrats = ObservableBoolean()
    var enabledSurveys = ObservableBoolean()
    var appLanguageLabel = ObservableField<String>()
    var availableLanguageStrings: List<String> = listOf()
    val context: Context
    private var localeManager: LocaleManager


    fun close() {
        router.popCurrentController()
    }

    /**
     * Returns the position of the first entry whose Locale display name, rendered in the manager's
     * locale and capitalized, equals the current language label. It returns -1 when nothing
     * matches, including on an empty list.
     */
    fun calculateLanguageIndex(): Int {
        var index = 0
        for (locale in availableLanguageStrings) {
            if (Locale(locale).getDisplayName(localeManager.locale).doCapitalize() == localeManager.getLanguage()) {
                return index
            }
            index++
        }
        index = -1

        return index
    }

    init {
        this.context = context
        localeManager = LocaleManager.getInstance(context)
        // Location stays enabled only when both the permission is granted and the stored flag is
        // true; otherwise the stored flag is overwritten with false.
        if (Utils.isLocationPermissionGranted(context) && tinyDB.getBoolean("enabledLocation")) {
            enabledLocation.set(true)
        } else {
            this.tinyDB.putBoolean("enabledLocation", false)
            enabledLocation.set(false)
        }
        isReminderActive.set(Utils.isReminderNotifEnabled(context))
        enabledPassCode.set(tinyDB.getBoolean("enabledPasscode"))
        enabledCongrats.set(tinyDB.getBoolean("enabledCongrats"))
        enabledSurveys.set(tinyDB.getBoolean("enabledSurveys"))
        appLanguageLabel.set(localeManager.getLanguage())

        // Each language is shown by its own name
        val availableLanguages = localeManager.availableLocales.map {
            // Simplified Chinese is matched by its full language tag and rendered from the
            // predefined constant. Every other entry is turned into a Locale that uses the string
            // as its language.
            if (it == Locale.SIMPLIFIED_CHINESE.toLanguageTag()) {
                Locale.SIMPLIFIED_CHINESE.getDisplayName(Locale.SIMPLIFIED_CHINESE)
            } else {
                Locale(it).getDisplayName(Locale(it))
            }
        }

        // A Collator for the current locale orders the names by that locale's alphabetic rules
        // rather than by raw character codes.
        val collator = Collator.getInstance(localeManager.locale)
        availableLanguageStrings = availableLanguages.map { it.doCapitalize() }.sortedWith(collator)
    }

}
