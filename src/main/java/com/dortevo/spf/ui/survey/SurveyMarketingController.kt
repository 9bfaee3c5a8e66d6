/*
 * Shows the marketing message attached to a survey and measures how long it stays open.
 * `onCreateView` copies the survey into the view model and fills its title, HTML text and button
 * label. `onAttach` records the open time in TinyDB, prepares a Custom Tab and wires the buttons.
 * Back, the link button and the disable button each first log the open duration to Firebase
 * Analytics. Back then pops this screen, the link button opens the survey's link, and the disable
 * button moves on to `SurveyEndController`.
 */
package com.dortevo.spf.ui.survey

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerSurveyMarketingBinding
import com.dortevo.spf.di.GenerateNoArg
import com.dortevo.spf.model.MarketingSurvey
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.viewmodel.survey.SurveyMarketingViewModel
import javax.inject.Inject
import timber.log.Timber

@GenerateNoArg
class SurveyMarketingController : BaseController<ControllerSurveyMarketingBinding>() {

    @Inject
    internal lateinit var surveyMarketingViewModel: SurveyMarketingViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Must be set before `onCreateView`, which copies it into the view model; a null survey leaves
     * the title and button label null.
     */
    var survey: MarketingSurvey? = null

    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var customTabBuilder: CustomTabsIntent.Builder

    lateinit var customTabsIntent: CustomTabsIntent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_survey_marketing, container, false)
        binding.marketingViewModel = surveyMarketingViewModel
        surveyMarketingViewModel.survey = survey

        surveyMarketingViewModel.title.set(survey?.marketingTitle)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Literal backslash-n sequences in the stored text become CR LF before HTML parsing.
            // API 24 and up use the flag overload; older versions use the one-argument form.
            surveyMarketingViewModel.text.set(Html.fromHtml(survey?.marketingText?.replace("\\n", "\r\n"), Html.FROM_HTML_MODE_LEGACY))
        } else {
            @Suppress("DEPRECATION")
            surveyMarketingViewModel.text.set(Html.fromHtml(survey?.marketingText?.replace("\\n", "\r\n")))
        }
        surveyMarketingViewModel.btnTitle.set(survey?.marketingButtonTitle)

        return binding.root
    }

    override fun handleBack(): Boolean {
        sendMarketingAnalyticDataToFirebase()
        router.popCurrentController()
        return true
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // `NEW_TASK` is required because the tab is launched from the application context rather
        // than an Activity.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Overwritten on every attach, so the logged duration counts from the most recent attach.
        tinyDB.putLong("open_marketing_view_seconds_from", Timestamp.now().seconds)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)

        if (surveyMarketingViewModel.survey?.marketingButtonLink.isNullOrEmpty()) {
            binding.nextBtn.visibility = View.GONE
        }

        binding.nextBtn.setOnClickListener {
            sendMarketingAnalyticDataToFirebase()

            val bundle = Bundle()
            bundle.putString("surveyId", surveyMarketingViewModel.survey?.surveyId)
            firebaseAnalytics.logEvent("marketing_button_tap", bundle)

            Timber.tag("asdf").d("opening marketing survey... link: ${surveyMarketingViewModel.survey?.marketingButtonLink}")

            // Any exception from parsing or launching is logged and swallowed, so a bad link
            // leaves this screen open.
            try {
                customTabsIntent.launchUrl(
                    activity!!.applicationContext,
                    Uri.parse(surveyMarketingViewModel.survey?.marketingButtonLink)
                )
            } catch (e: Exception) {
                Timber.tag("asdf").d(e)
            }
        }

        binding.disableBtn.setOnClickListener {
            sendMarketingAnalyticDataToFirebase()

            router.pushHorizontally(SurveyEndController())
        }
    }

    private fun sendMarketingAnalyticDataToFirebase() {
        // Example: opened at 1000 s and checked at 1090 s gives 90, which is logged. A missing
        // start key reads as 0, so the difference equals the full epoch seconds and fails the
        // 3-hour bound. `onAttach` must have run first, because it sets `firebaseAnalytics`.
        val openSeconds = Timestamp.now().seconds - tinyDB.getLong("open_marketing_view_seconds_from", 0)
        if (openSeconds > 0 && openSeconds < 10800 /*3 hours*/) {
            val bundle = Bundle()
            bundle.putLong("seconds", openSeconds)
            firebaseAnalytics.logEvent("marketing_survey_view_check", bundle)
            Timber.tag("asdf").d("Survey Marketing check --> openSeconds: ${bundle.get("seconds")}")
        }
    }
}
