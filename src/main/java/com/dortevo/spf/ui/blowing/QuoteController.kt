/*
 * Fetches a random quote for the current user from a cloud function over HTTP, shows it or an
 * error panel, and saves the user's star rating to Firestore. onCreateView injects dependencies,
 * binds the view model, sends the request with the user id, a zone-shifted timestamp and a
 * lowercase language code, and wires the rating listener. The response callback hides the progress
 * view, then sets the view model's numeric state and the error panel's texts and image. The stored
 * request is cancelled in onDestroyView, and while the progress view is visible the back handler
 * and the back button keep the user here.
 */
package com.dortevo.spf.ui.blowing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.SetOptions
import com.dortevo.spf.BuildConfig
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerQuoteBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.Quote
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.defaultSystemLocale
import com.dortevo.spf.viewmodel.blowing.QuoteViewModel
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

class QuoteController() : BaseController<ControllerQuoteBinding>() {

    /**
     * Supplies the observable text, author and state fields that the layout binds to.
     */
    @Inject lateinit var quoteViewModel: QuoteViewModel
    @Inject lateinit var firestoreFactory: FirestoreFactory
    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var quoteId: String
    /**
     * Held so that onDestroyView can cancel the call while its callback is still pending.
     */
    var request: Request? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_quote, container, false)
        binding.quoteViewModel = quoteViewModel
        // Current time shifted by the default time zone offset
        val tzCurrent = TimeZone.getDefault()
        val localDt = Date().time
        // At an instant where the default zone is UTC+2, getOffset returns 7,200,000, so
        // 1,000,000,000 becomes 1,007,200,000, which is local wall-clock time expressed as epoch
        // millis.
        val millis = localDt + tzCurrent.getOffset(localDt)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        // Only the language part of the system locale is sent, such as "en".
        val language = defaultSystemLocale(applicationContext!!).language.lowercase(Locale.getDefault())
        val params = listOf("userId" to firestoreFactory.userId,
                "localClaimDate" to millis, "lng" to language)

        // Quote states: 1 = quote shown, 2 = already claimed, 3 = error message shown
        request = BuildConfig.cloud_functions_getRandomQuote.httpGet(params)
                .header(mapOf("Authorization" to "Bearer ${firestoreFactory.idToken}"))
                .timeout(30000).timeoutRead(30000)
                .responseObject(Quote.Deserializer()) { _, response, result ->
                    val (quote, _) = result
                    // Runs first in every outcome, and a GONE progress view is what allows leaving
                    // the screen through the button and handleBack.
                    binding.progress.visibility = View.GONE
                    // A 200 response whose body failed to deserialize has a null quote and falls
                    // through to the bad-request branch.
                    if (response.statusCode == 200 && quote != null) {
                        Timber.tag("asdf").e("satus: 200, ok, state: " + quote.state)
                        binding.errorDialog.visibility = View.GONE
                        // "NEW" maps to state 1, "EMPTY" maps to state 3 with the no-more-quotes
                        // panel, and any other string maps to state 2.
                        when (quote.state) {
                            "NEW" -> {
                                firebaseAnalytics.logEvent("blow_result_quote_success", null)
                                // The text is wrapped in literal double quotes for display.
                                quoteViewModel.quoteText.set("\"${quote.quoteText}\"")
                                quoteViewModel.quoteAuthor.set(quote.quoteAuthor)
                                quoteViewModel.state.set(1)
                                // Only this branch sets quoteId, which the rating writes below use
                                // as the document key.
                                quoteId = quote.quoteId
                            }
                            "EMPTY" -> {
                                firebaseAnalytics.logEvent("blow_result_quote_no_more", null)
                                quoteViewModel.state.set(3)
                                binding.txtErrorTitle.text = activity!!.getString(R.string.empty_quote_title)
                                binding.txtErrorMessage.text = activity!!.getString(R.string.empty_quote_subtitle)
                                binding.imgErrorImage.background = AppCompatResources.getDrawable(applicationContext!!, R.drawable.quote_limit)
                                binding.errorDialog.visibility = View.VISIBLE
                            }
                            else -> {
                                firebaseAnalytics.logEvent("blow_result_quote_claimed", null)
                                quoteViewModel.state.set(2)
                            }
                        }
                    } else if (response.statusCode == -1) {
                        // Fuel reports -1 when no HTTP response arrived, for example when there is
                        // no connection or a 30-second limit expires.
                        Timber.tag("asdf").e("satus: -1, network error")
                        firebaseAnalytics.logEvent("blow_result_quote_failed", null)
                        quoteViewModel.state.set(3)
                        binding.txtErrorTitle.text = activity!!.getString(R.string.network_error_title)
                        binding.txtErrorMessage.text = activity!!.getString(R.string.network_error_description)
                        binding.imgErrorImage.background = AppCompatResources.getDrawable(applicationContext!!, R.drawable.not_connection)
                        binding.errorDialog.visibility = View.VISIBLE
                    } else {
                        Timber.tag("asdf").e("satus: else, bad request")
                        firebaseAnalytics.logEvent("blow_result_quote_failed", null)
                        quoteViewModel.state.set(3)
                        binding.txtErrorTitle.text = activity!!.getString(R.string.bad_request_title)
                        binding.txtErrorMessage.text = activity!!.getString(R.string.bad_request_description)
                        binding.imgErrorImage.background = AppCompatResources.getDrawable(applicationContext!!, R.drawable.ic_error_message_icon)
                        binding.errorDialog.visibility = View.VISIBLE
                    }
                }

        binding.simpleRatingBar.setOnRatingBarChangeListener { ratingBar, rating, optional ->
            if (optional) {
                // A rating of zero is not accepted, so it is raised to one star both on screen and
                // in the stored data.
                if (rating == 0f) {
                    ratingBar.rating = 1f
                    val updatedData = mapOf("rate" to 1.0f,
                            "rateDate" to Timestamp.now())
                    val extra = Bundle()
                    extra.putInt("rate_number", 1)
                    firebaseAnalytics.logEvent("blow_result_quote_rate", extra)
                    // Merging updates only rate and rateDate and keeps the other fields of the
                    // quote document, and a null quoteRef skips the write.
                    firestoreFactory.quoteRef?.document(quoteId)?.set(updatedData, SetOptions.merge())
                } else {
                    val updatedData = mapOf("rate" to rating,
                            "rateDate" to Timestamp.now())
                    val extra = Bundle()
                    // toInt truncates, so a 3.5 rating is logged as 3 while Firestore stores 3.5.
                    extra.putInt("rate_number", rating.toInt())
                    firebaseAnalytics.logEvent("blow_result_quote_rate", extra)
                    firestoreFactory.quoteRef?.document(quoteId)?.set(updatedData, SetOptions.merge())
                }
            }
        }
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binding.btnBackToMyResult.setOnClickListener {
            // Taps during loading are ignored.
            if (binding.progress.visibility == View.GONE)
                router.popCurrentController()

        }
    }
    override fun onDestroyView(view: View) {
        // This cancels the pending request when the view is destroyed, because its callback writes
        // to the binding and the activity.
        request?.tryCancel(true)
        super.onDestroyView(view)
    }

    override fun handleBack(): Boolean {
        return try {
            // Returning true consumes back while the request is still loading.
            binding.progress.visibility == View.VISIBLE
        } catch (e: Exception) {
            // If reading the binding throws, back is left to default handling.
            false
        }
    }
}
