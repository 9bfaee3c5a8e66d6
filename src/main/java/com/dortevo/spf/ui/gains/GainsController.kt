/*
 * Builds the gains screen from three live Firestore listeners: earned badges, claimed quotes and
 * progress counters. onCreateView sets up dependencies, the binding, TinyDB and analytics.
 * onAttach wires the buttons and the rating bar, starts the three listeners and registers this
 * controller as the blur handler of proFrame, and onDetach removes each listener registration.
 * Badge and quote results are also copied into shared lists on FirestoreFactory, and progress and
 * streak values are written to TinyDB under fixed keys. onBlurChanged shows a subscription offer
 * while the frame is blurred.
 */
package com.dortevo.spf.ui.gains

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.SetOptions
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerGainsBinding
import com.dortevo.spf.enums.BADGE_TYPE
import com.dortevo.spf.model.Badge
import com.dortevo.spf.model.EarnedBadge
import com.dortevo.spf.model.EarnedBadgeStreak
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.ProgressBlow
import com.dortevo.spf.model.ProgressStreak
import com.dortevo.spf.model.Quote
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.flutter.SubscriptionController
import com.dortevo.spf.ui.flutter.base.BaseFlutterController
import com.dortevo.spf.ui.viewgroup.BlurLayoutHandler
import com.dortevo.spf.viewmodel.gains.GainsViewModel
import timber.log.Timber
import javax.inject.Inject

class GainsController @Inject constructor() : BaseController<ControllerGainsBinding>(), BlurLayoutHandler {

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var gainsViewModel: GainsViewModel

    @Inject
    lateinit var subscriptionController: SubscriptionController

    var badgeReg: ListenerRegistration? = null
    var quoteReg: ListenerRegistration? = null
    private var progressReg: ListenerRegistration? = null
    /**
     * Rebuilt from scratch on every non-empty quote snapshot.
     */
    private val claimedQuotes: MutableList<Quote> = mutableListOf()
    val earnedBadges: ArrayList<Badge> = ArrayList()

    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var tinyDB: TinyDB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_gains, container, false)
        // TinyDB and analytics need the activity, so they are created here rather than at
        // injection; onAttach and the listeners use both and rely on this having run first.
        tinyDB = TinyDB(activity!!)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        binding.gainsViewModel = gainsViewModel
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binding.btnSeeBadges.setOnClickListener {
            firebaseAnalytics.logEvent("gains_badge_see_all", null)
            // Both list screens are pushed on the parent controller's router; if parentController
            // is null, the click only logs the event.
            RewardsController().let {
                parentController?.router?.pushController(RouterTransaction.with(it)
                    .pushChangeHandler(HorizontalChangeHandler(true))
                    .popChangeHandler(HorizontalChangeHandler(false)))
            }
        }

        binding.btnSeeQuotes.setOnClickListener {
            firebaseAnalytics.logEvent("gains_quote_see_all", null)
            QuoteListController().let {
                parentController?.router?.pushController(RouterTransaction.with(it)
                    .pushChangeHandler(HorizontalChangeHandler(true))
                    .popChangeHandler(HorizontalChangeHandler(false)))
            }
        }

        // Hidden until the quote listener reports at least one quote.
        binding.recentQuoteBox.visibility = View.GONE

        // Each call registers a fresh listener and onDetach removes them, so attach and detach
        // must stay paired or listeners pile up.
        getBadges()
        getQuotes()
        refreshLocalCounters()

        binding.quoteRate.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (fromUser) {
                firebaseAnalytics.logEvent("gains_quote_rate", null)
                // A user can drag the bar to zero; the bar is snapped back to 1 and 1 is stored,
                // so a user rating is never stored below 1.
                if (rating == 0.0f) {
                    ratingBar.rating = 1.0f
                    val timeStamp = Timestamp.now()
                    // The tag holds the id of the quote on screen, set in getQuotes; the merge
                    // keeps the document's other fields, such as quoteText.
                    firestoreFactory.quoteRef?.document(ratingBar.tag.toString())
                        ?.set(mapOf("rate" to 1.0f, "rateDate" to timeStamp), SetOptions.merge())
                } else {
                    val timeStamp = Timestamp.now()
                    firestoreFactory.quoteRef?.document(ratingBar.tag.toString())
                        ?.set(mapOf("rate" to rating, "rateDate" to timeStamp), SetOptions.merge())
                }
            }
        }

        binding.proFrame.setBlurLayoutHandler(this)
    }

    fun getQuotes() {
        // Runs again on every change to the quote collection, so the shown quote follows the
        // latest data.
        quoteReg = firestoreFactory.quoteCollectionRef?.addSnapshotListener { snapshot, e ->
            if (e != null) {
                Timber.tag("TAG").w("listen:error $e")
                return@addSnapshotListener
            }
            // An empty collection hides the quote box instead of reaching first() below.
            if (!snapshot!!.isEmpty) {
                claimedQuotes.clear()
                binding.recentQuoteBox.visibility = View.VISIBLE

                for (doc: QueryDocumentSnapshot in snapshot) {
                    val quote = Quote()

                    //Set Quote Id
                    quote.quoteId = doc.id

                    //Set Quote Author
                    if (doc.data!!["quoteAuthor"] != null) {
                        quote.quoteAuthor = doc.data!!["quoteAuthor"] as String
                    }

                    //Set Quote Text
                    if (doc.data!!["quoteText"] != null) {
                        quote.quoteText = doc.data!!["quoteText"] as String
                    }

                    //Set Quote Rate
                    if (doc.data!!["rate"] != null) {
                        // Rates are written as floats, so a stored rate of 3.5 is read back here
                        // as 3.
                        quote.rate = (doc.data!!["rate"] as Number).toInt()
                    }

                    //Set Quote Date
                    if (doc.getTimestamp("claimDate") != null) {
                        quote.claimDate = doc.getTimestamp("claimDate")!!.toDate()
                    }

                    claimedQuotes.add(quote)
                }

                // Ordered by Quote's own comparison, reversed; the first element is the one shown
                // in the quote box.
                val sortedQuotes = claimedQuotes.sortedDescending()

                // Cleared and refilled so that readers of the shared list see exactly this
                // snapshot's quotes, in the same order.
                FirestoreFactory.ClaimedQuotes.claimedQuotes.clear()
                FirestoreFactory.ClaimedQuotes.claimedQuotes.addAll(sortedQuotes)
                sortedQuotes.first().let {
                    binding.quoteText.text = "\"${it.quoteText}\""
                    binding.quoteAuthor.text = it.quoteAuthor
                    binding.quoteRate.rating = it.rate.toFloat()
                    binding.quoteRate.tag = it.quoteId
                }

            } else {
                binding.recentQuoteBox.visibility = View.GONE
            }
        }
    }

    private fun getBadges() {
        // Each document id in the badge collection names a badge; the longest-streak document also
        // carries a numeric value.
        badgeReg = firestoreFactory.badgeCollectionRef?.addSnapshotListener { snapshot, e ->
            if (e != null) {
                Timber.tag("TAG").w("listen:error $e")
                return@addSnapshotListener
            }

            if (!snapshot!!.isEmpty) {
                // Cleared so the list mirrors only the current snapshot; an empty snapshot leaves
                // the previous badges in place.
                earnedBadges.clear()

                snapshot.forEach { badge_earned ->
                    if (badge_earned.id == BADGE_TYPE.LONGEST_STREAK.value) {
                        val earnedBadgeStreak = EarnedBadgeStreak()
                        earnedBadgeStreak.badgeId = badge_earned.id
                        if (badge_earned.data!!["value"] != null) {
                            // A missing value leaves EarnedBadgeStreak's default, and that default
                            // is still written to TinyDB below.
                            earnedBadgeStreak.value = (badge_earned.data!!["value"] as Number).toInt()
                        }
                        earnedBadgeStreak.earnDate = badge_earned.getTimestamp("earnDate")!!.toDate()

                        earnedBadges.add(earnedBadgeStreak)
                        // Saved under prev_streak_count so the streak badge's value is kept
                        // locally.
                        tinyDB.putInt("prev_streak_count", earnedBadgeStreak.value)
                    } else {
                        val earnedBadge = EarnedBadge()
                        earnedBadge.badgeId = badge_earned.id
                        earnedBadge.earnDate = badge_earned.getTimestamp("earnDate")!!.toDate()

                        earnedBadges.add(earnedBadge)
                    }
                }

                // The view model and the shared FirestoreFactory list receive the same badges,
                // with streak and plain badges mixed.
                gainsViewModel.addGains(earnedBadges)
                FirestoreFactory.EarnedBadges.earnedBadges.clear()
                FirestoreFactory.EarnedBadges.earnedBadges.addAll(earnedBadges)
            }

        }
    }

    private fun refreshLocalCounters() {
        // Only documents with the ids BLOW_COUNT and STREAK are used; any other progress document
        // is ignored.
        progressReg = firestoreFactory.progressCollectionRef?.addSnapshotListener { snapshot, e ->
            if (e != null) {
                Timber.tag("TAG").w("listen:error $e")
                return@addSnapshotListener
            }

            if (!snapshot!!.isEmpty) {
                snapshot.forEach { badge_earned ->
                    if (badge_earned.id == "BLOW_COUNT") {
                        val progress = badge_earned.toObject(ProgressBlow::class.java)
                        tinyDB.putInt("blow_count", progress.progress)
                    } else if (badge_earned.id == "STREAK") {
                        val progress = badge_earned.toObject(ProgressStreak::class.java)
                        tinyDB.putInt("streak_count", progress.progress)
                        // The last streak day is stored as epoch milliseconds, because TinyDB
                        // keeps it as a long.
                        tinyDB.putLong("streak_date", progress.lastDay.toDate().time)
                    }
                }
            }
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Removing the registrations stops the snapshot callbacks, which touch binding, after the
        // view is detached.
        badgeReg?.remove()
        quoteReg?.remove()
        progressReg?.remove()
    }

    override fun onBlurChanged(isBlurred: Boolean) {
        // Skips the update while binding is not yet set.
        if (isBindingInitialized()) {
            // The offer is shown only while the frame is blurred, and its button pushes the
            // subscription screen on the parent's router.
            binding.chartPaymentOffer.visibility = if (isBlurred) View.VISIBLE else View.GONE
            if (isBlurred) {
                binding.chartPaymentOffer.findViewById<Button>(R.id.itemButton)?.setOnClickListener {
                    (subscriptionController as BaseFlutterController).pushController(parentController!!.router)
                }
            }
        }
    }
}
