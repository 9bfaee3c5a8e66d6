/*
 * Reads and writes one user's data in Firestore: blows, weekly and monthly averages, personal
 * best, badges, surveys, pipe usage, health and asthma-plan data, plus shared configuration
 * collections. A few values are also mirrored in TinyDB. Most references are built once in init
 * from the uid stored at that moment, so with no uid they stay null; calls through ?. then do
 * nothing and calls through !! throw, while some methods rebuild their path from userId on each
 * call. Reads return Play services Tasks shaped with continueWith. Adding or deleting a blow
 * queries the non-deleted blows around it, splits them into month or ISO-week buckets, and
 * getAvgData turns each bucket into an average document keyed by getAvgOfMonthId or
 * getAvgOfWeekId; the variability queries need setMinAndMaxDateOfWeek or setMinAndMaxDateOfMonth
 * to fill lessDate and greaterDate first.
 */
package com.dortevo.spf.model

import android.content.Context
import com.bluelinelabs.conductor.Router
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.enums.VOICE_RESEARCH_STATUS_TYPE
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.util.SettingPropertiesForUsers
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.compex.RemoteCompExData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.TimeZone
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.WeekFields
import timber.log.Timber

/**
 * The suppression covers the unchecked casts of task results and document maps to generic types
 * such as List<List<BlowFromDb>> and nested maps; because of erasure only the outer type is
 * checked at runtime. The injected context is used only in init, to create TinyDB and
 * FirebaseAnalytics.
 */
@Suppress("UNCHECKED_CAST")
class FirestoreFactory @Inject constructor(context : Context) : Observable() {
    /**
     * Default Firestore instance; methods that call FirebaseFirestore.getInstance() again reach
     * this same default instance.
     */
    val db: FirebaseFirestore
    /**
     * Local key-value store behind the uid, token, personal best and pipe properties below; each
     * property reads it on every access instead of caching the value.
     */
    val tinyDB : TinyDB
    val firebaseAnalytics: FirebaseAnalytics
    /**
     * Formats the calendar year, the literal w and a two-digit week field; getAvgOfWeekId keeps
     * only the year and the w and appends its own ISO week number.
     */
    private val sdfWeek = SimpleDateFormat("yyyy'w'ww", Locale.getDefault())
    /**
     * Month document ids are the year, the literal m and a two-digit month, so a March moment
     * gives the year followed by m03; the English locale keeps the digits ASCII.
     */
    private val sdfMonth = SimpleDateFormat("yyyy'm'MM", Locale.ENGLISH)
    /**
     * Window used by the min and max variability queries. setMinAndMaxDateOfWeek or
     * setMinAndMaxDateOfMonth replaces both fields, and the query copies them when it is built, so
     * a later call does not change a query already sent.
     */
    private var lessDate : Calendar = Calendar.getInstance()
    private var greaterDate : Calendar = Calendar.getInstance()

    /**
     * Filled by getUserData when the personal best document exists and cleared by logout.
     */
    var user : User? = null
    /**
     * Caches filled by getProgressStreak and getProgressBlow and cleared by logout.
     */
    private  var progressStreak : ProgressStreak? = null
    private  var progressBlow: ProgressBlow? = null
    /**
     * The references from here to versionSupport are assigned in init; the ones set inside the uid
     * check stay null when no uid was stored at construction, and a uid stored later does not
     * update them.
     */
    private var avgWeekRef: CollectionReference? = null
    private var avgMonthRef: CollectionReference? = null
    var personalBestRef: DocumentReference? = null
    private var previousPersonalBestsRef: CollectionReference? = null
    var badgeCollectionRef: CollectionReference? = null
    var progressCollectionRef: CollectionReference? = null
    var quoteRef: CollectionReference? = null
    /**
     * Built from the same path as quoteRef, so both point at the claimedQuotes collection.
     */
    var quoteCollectionRef: CollectionReference? = null
    /**
     * Survey definitions live in shared collections outside the user tree, yet like the user
     * references they are only set when a uid was stored.
     */
    private var basicSurveyCollectionRef: CollectionReference? = null
    private var marketingSurveyCollectionRef: CollectionReference? = null
    private var filledBasicSurveyCollectionRef: CollectionReference?= null
    private var filledMarketingSurveyCollectionRef: CollectionReference?= null
    /**
     * These point at the survey root documents whose lastRefreshDate field lastSurveysRefreshDate
     * reads.
     */
    private var basicSurveyLastDateRef: DocumentReference? = null
    private var marketingSurveyLastDateRef: DocumentReference? = null
    internal var healthCenterData : DocumentReference? = null
    /**
     * Points at the blowData document, the same one as lastBlowModeDataRef, so the firstUsage and
     * lastBlowMode fields are both merged into that document.
     */
    var firstUsageDataRef : DocumentReference? = null
    var blowsCollectionReference : CollectionReference? = null
    private var voiceRecordingData : DocumentReference? = null
    var pipeUsageDataRef: DocumentReference? = null
    private var aiForecastDataRef: DocumentReference? = null
    var symptomDataRef: DocumentReference? = null
    private var asthmaPlansRef : CollectionReference? = null
    private var asthmaPlanDataRef: DocumentReference? = null
    private var consultingsCollectionRef: CollectionReference? = null
    private var trialModeDataRef: DocumentReference? = null
    private var lastBlowModeDataRef: DocumentReference? = null
    /**
     * Unlike the user references, this one is non-null and assigned whatever the uid.
     */
    private val loginIdsDocRef: CollectionReference
    var helpLinesCollectionRef: CollectionReference? = null
    private var unsupportedDevicesRef: CollectionReference? = null
    private var unsupportedListUrl: DocumentReference? = null
    var versionSupport: CollectionReference? = null


    init {
        db = FirebaseFirestore.getInstance()
        tinyDB = TinyDB(context)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
		Timber.tag("SPF").d("Firestore Init")
        // Reading userId here also passes a non-empty uid to Crashlytics and Analytics through its
        // getter; every user path below hangs under users/<uid>/data.
        if (userId != "") {
            avgWeekRef = db.collection("users").document(userId).collection("data")
                .document("blowData").collection("avgOfWeeks")

            avgMonthRef = db.collection("users").document(userId).collection("data")
                .document("blowData").collection("avgOfMonths")

            personalBestRef = db.collection("users").document(userId).collection("data")
                .document("personalBestData")

            previousPersonalBestsRef = db.collection("users").document(userId).collection("data")
                .document("personalBestData").collection("previousPersonalBests")

            badgeCollectionRef = db.collection("users").document(userId).collection("data")
                .document("badgesData").collection("earnedBadges")

            progressCollectionRef = db.collection("users").document(userId).collection("data")
                .document("badgesData").collection("badgeProgresses")

            quoteRef = db.collection("users").document(userId).collection("data")
                .document("quotesData")
                .collection("claimedQuotes")

            quoteCollectionRef = db.collection("users").document(userId).collection("data")
                .document("quotesData")
                .collection("claimedQuotes")

            basicSurveyCollectionRef = db.collection("surveys").document("surveysData").collection("active")

            marketingSurveyCollectionRef = db.collection("surveys").document("marketingSurveysData").collection("active")

            filledBasicSurveyCollectionRef = db.collection("users").document(userId).collection("data")
                .document("surveyData")
                .collection("basicSurveys")

            filledMarketingSurveyCollectionRef = db.collection("users").document(userId).collection("data")
                .document("surveyData")
                .collection("marketingSurveys")

            basicSurveyLastDateRef = db.collection("surveys").document("surveysData")

            marketingSurveyLastDateRef = db.collection("surveys").document("marketingSurveysData")

            healthCenterData = db.collection("users").document(userId).collection("data")
                .document("healthCenterData")

            firstUsageDataRef = db.collection("users").document(userId).collection("data")
                .document("blowData")

            // Blows are stored in blowData/blows, next to the sibling avgOfWeeks and avgOfMonths
            // collections that hold the averages computed from them.
            blowsCollectionReference = db.collection("users").document(userId).collection("data")
                    .document("blowData").collection("blows")

            voiceRecordingData = db.collection("users").document(userId).collection("data")
                .document("voiceRecordingData")

            pipeUsageDataRef = db.collection("users").document(userId).collection("data")
                .document("pipeUsageData")

            aiForecastDataRef = db.collection("users").document(userId).collection("data")
                .document("aiForecastData")

            symptomDataRef = db.collection("users").document(userId).collection("data")
                .document("symptomData")

            // asthmaPlans and consultings are shared collections, not part of the user tree.
            asthmaPlansRef = db.collection("asthmaPlans")

            asthmaPlanDataRef = db.collection("users").document(userId).collection("data")
                .document("asthmaPlanData")

            consultingsCollectionRef = db.collection("consultings")

            // Hardware availability comes from a shared configuration document; its
            // availableCountries subcollection lists country codes.
            trialModeDataRef = db.collection("configurations").document("hardwareAvailability")

            lastBlowModeDataRef = db.collection("users").document(userId).collection("data")
                .document("blowData")

        }
        // Login ids, help lines and version data are not tied to a user, so these references are
        // set even before sign-in.
        loginIdsDocRef = db.collection("loginIds")

        helpLinesCollectionRef = db.collection("helplines")

        // unsupportedDevicesRef is the versions collection under versionData, and
        // unsupportedListUrl is the versionData document itself.
        unsupportedDevicesRef = db.collection("unsupportedDevices").document("versionData").collection("versions")
        unsupportedListUrl = db.collection("unsupportedDevices").document("versionData")
        versionSupport = db.collection("versionSupport")
    }

    /**
     * Local mirror of the pipe's alreadyUsed flag; savePipeAlreadyUsed updates it together with
     * the remote value, and saveLastTimeSynced reads it to decide whether to send alreadyUsed as
     * well.
     */
    var pipeAlreadyUsed: Boolean
        get() = tinyDB.getBoolean("pipeAlreadyUsed")
        set(alreadyUsed) {
            tinyDB.putBoolean("pipeAlreadyUsed", alreadyUsed)
        }

    var idToken: String
        get() = tinyDB.getString("idToken")
        set(idToken) {
            tinyDB.putString("idToken", idToken)
        }

    var idTokenExp: Long
        get() = tinyDB.getLong("idTokenExp", 0L)
        set(idTokenExp) {
            tinyDB.putLong("idTokenExp", idTokenExp)
        }

    /**
     * The getter has a side effect: each read of a non-empty uid sets it again as the user id in
     * Crashlytics and Analytics. The setter does the same for any value, including an empty one,
     * before storing it. References built in init do not follow a later change; only methods that
     * build paths from userId at call time do.
     */
    var userId: String
        get() {
            val uid = tinyDB.getString("uid")
            if (uid != "") {
                FirebaseCrashlytics.getInstance().setUserId(uid)
                firebaseAnalytics.setUserId(uid)
            }
            return uid
        }
        set(uid) {
            FirebaseCrashlytics.getInstance().setUserId(uid)
            firebaseAnalytics.setUserId(uid)
            tinyDB.putString("uid", uid)
        }

    /**
     * Local copy kept in step by savePersonalBest and getUserData.
     */
    var personalBest: Int
        get() = tinyDB.getInt("personal_best")
        set(pBest) {
            tinyDB.putInt("personal_best", pBest)
        }

    /**
     * Local copy of the reason passed to savePersonalBest.
     */
    var modificationReason: Int
        get() = tinyDB.getInt("modification_reason")
        set(modificationReason) {
            tinyDB.putInt("modification_reason", modificationReason)
        }

    /**
     * Writes a document whose id is the login id itself, so saving the same id twice rewrites one
     * document; getLoginIds checks for its existence. Success and failure are only logged.
     */
    fun saveLoginIds(loginId : String) {
        loginIdsDocRef.document(loginId).set(mapOf("loginId" to loginId)).addOnCompleteListener { task1 ->
            if (task1.isSuccessful) {
                Timber.tag("asdf").e("loginId save ok!")
            } else {
                Timber.tag("asdf").e(task1.exception?.localizedMessage)
            }
        }
    }

    /**
     * Soft-deletes a blow and recomputes the averages it fed. It shows a progress dialog, reads
     * the blow and reports the outcome of setDeletedFlag to callback through a DeleteBlowCallback
     * built with the router. When blowsCollectionReference is null the trailing elvis calls
     * callback(false) at once, and a failed read also reports false.
     */
    fun deleteBlow(id: String, router: Router, callback: (Boolean) -> Unit) {
        ProgressController().show(router)
        blowsCollectionReference?.document(id)?.get()?.continueWith { task1 ->
            var currentMonth = ""
            var previousMonth = ""
            var currentWeek = ""
            var oneWeekPrevious = ""
            var twoWeeksPrevious = ""
            var threeWeeksPrevious = ""
            var fourWeeksPrevious = ""
            var onMonthPrevious = ""
            if (task1.isSuccessful && task1.result != null) {
                Timber.e("delete running...")
                // toObject maps the snapshot to BlowFromDb; its moment decides which month and
                // which weeks need recomputing.
                val blow = task1.result!!.toObject(BlowFromDb::class.java)!!
                val blowMoment = blow.moment
                Timber.e("blowMoment: $blowMoment")
                // The flag write and the average recomputation below are started without waiting
                // for each other.
                setDeletedFlag(id, blow, DeleteBlowCallback(router) { success ->
                    if (success)
                        callback(true)
                    else
                        callback(false)
                })



                // recalculate monthly averages
                blowMoment.toDate().let { date ->
                    val avgOfCurrentAndPreviousMonth = getAvgOfCurrentAndPreviousMonth(date)
                    // Bucket 0 holds the blow's month and bucket 1 the month before, both without
                    // deleted blows. If the blow's month has nothing left, its average document is
                    // removed; otherwise each non-empty bucket is recomputed from scratch and
                    // written over its document.
                    avgOfCurrentAndPreviousMonth?.continueWith { task ->
                        val avgOfMonth = task.result as List<List<BlowFromDb>>
                        if (avgOfMonth[0].isEmpty()) {
                            // Without this delete the month that lost its last blow would keep the
                            // average stored before the deletion.
                            avgMonthRef?.document(getAvgOfMonthId(blowMoment.toDate()))?.delete()
                        }
                        avgOfMonth.forEachIndexed { index, list ->
                            if (list.isEmpty()) return@forEachIndexed
                            // The id comes from the bucket's first blow; every blow in one bucket
                            // shares its month, so any of them would give the same id.
                            onMonthPrevious = getAvgOfMonthId(list[0].moment.toDate())
                            when (index) {
                                0 -> {
                                    currentMonth = onMonthPrevious
                                    // The current month's object takes its year and month from the
                                    // deleted blow's moment, which lies in the same month as the
                                    // bucket.
                                    val avgOfMonth = createAvgOfMonth(blowMoment.toDate())
                                    val avg =
                                        this.getAvgData(avgOfMonth, list) as AvgOfMonth
                                    avgMonthRef?.document(currentMonth)?.set(avg)
                                }
                                1 -> {
                                    previousMonth = onMonthPrevious
                                    if (avgOfMonth[1].isNotEmpty()) {
                                        val avgOfMonthTwo =
                                            createAvgOfMonth(avgOfMonth[1][0].moment.toDate())
                                        val avg = this.getAvgData(
                                            avgOfMonthTwo,
                                            avgOfMonth[1]
                                        ) as AvgOfMonth
                                        avgMonthRef?.document(previousMonth)?.set(avg)
                                    }
                                }
                            }
                        }
                    }
                }
                // recalculate weekly averages
                blowMoment.toDate().let { date ->
                    val avgOfCurrentAndPreviousWeeks = getAvgOfCurrentAndPreviousWeeks(date)
                    // Same pattern for weeks: bucket 0 is the blow's ISO week and buckets 1 to 4
                    // the weeks before it. An empty current week deletes its average document;
                    // each non-empty bucket is recomputed and written under its week id.
                    avgOfCurrentAndPreviousWeeks?.continueWith { task ->
                        val listOfWeeksBlows = task.result as List<List<BlowFromDb>>
                        if (listOfWeeksBlows[0].isEmpty()) {
                            avgWeekRef?.document(getAvgOfWeekId(blowMoment.toDate()))?.delete()
                        }
                        listOfWeeksBlows.forEachIndexed { index, list ->
                            if (list.isEmpty()) return@forEachIndexed
                            // Despite the variable's name it holds a week id in this pass.
                            onMonthPrevious = getAvgOfWeekId(list[0].moment.toDate())
                            when (index) {
                                0 -> {
                                    currentWeek = onMonthPrevious
                                    val avgOfWeek = createAvgOfWeek(blowMoment.toDate())
                                    val avg =
                                        this.getAvgData(avgOfWeek, list) as AvgOfWeek
                                    avgWeekRef?.document(currentWeek)?.set(avg)
                                }
                                1 -> {
                                    oneWeekPrevious = onMonthPrevious
                                    if (listOfWeeksBlows[1].isNotEmpty()) {
                                        val avgOfWeek =
                                            createAvgOfWeek(listOfWeeksBlows[1][0].moment.toDate())
                                        val avg = this.getAvgData(
                                            avgOfWeek,
                                            listOfWeeksBlows[1]
                                        ) as AvgOfWeek
                                        avgWeekRef?.document(oneWeekPrevious)?.set(avg)
                                    }
                                }
                                2 -> {
                                    twoWeeksPrevious = onMonthPrevious
                                    if (listOfWeeksBlows[2].isNotEmpty()) {
                                        val avgOfWeek =
                                            createAvgOfWeek(listOfWeeksBlows[2][0].moment.toDate())
                                        val avg = this.getAvgData(
                                            avgOfWeek,
                                            listOfWeeksBlows[2]
                                        ) as AvgOfWeek
                                        avgWeekRef?.document(twoWeeksPrevious)?.set(avg)
                                    }
                                }
                                3 -> {
                                    threeWeeksPrevious = onMonthPrevious
                                    if (listOfWeeksBlows[3].isNotEmpty()) {
                                        val avgOfWeek =
                                            createAvgOfWeek(listOfWeeksBlows[3][0].moment.toDate())
                                        val avg = this.getAvgData(
                                            avgOfWeek,
                                            listOfWeeksBlows[3]
                                        ) as AvgOfWeek
                                        avgWeekRef?.document(threeWeeksPrevious)?.set(avg)
                                    }
                                }
                                4 -> {
                                    fourWeeksPrevious = onMonthPrevious
                                    if (listOfWeeksBlows[4].isNotEmpty()) {
                                        val avgOfWeek =
                                            createAvgOfWeek(listOfWeeksBlows[4][0].moment.toDate())
                                        val avg = this.getAvgData(
                                            avgOfWeek,
                                            listOfWeeksBlows[4]
                                        ) as AvgOfWeek
                                        avgWeekRef?.document(fourWeeksPrevious)?.set(avg)
                                    }
                                }
                            }
                        }
                    }
                }

            } else {
                // Reached when the read failed or returned no snapshot.
                callback(false)
            }
        }
            ?: callback(false)
    }

    /**
     * Marks the blow as deleted instead of removing the document, merging the updated object so
     * fields it does not set keep their stored values. Readers in this class skip blows whose
     * deleted flag is true. On success an analytics event is logged before callback(true); a
     * failed write calls callback(false).
     */
    private fun setDeletedFlag(id: String, blow: BlowFromDb, callback: (Boolean) -> Unit) {
        // it changes deleted property from false to true in user collection blows
        blow.deleted = true
        val docRef = blowsCollectionReference?.document(id)
        docRef?.set(blow, SetOptions.merge())?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                firebaseAnalytics.logEvent("chart_blow_delete", null)
                Timber.tag("asdf").d("Successful dot deleting  <-----> $id")
                callback(true)
            } else {
                Timber.tag("asdf").e("Unsuccessful dot deleting")
                Timber.tag("asdf").e("Deleted blow $id")
                callback(false)
            }
        }
    }

    /**
     * Merges only the note field into the blow document; a missing document is created with just
     * that field, and a null reference turns the call into a no-op.
     */
    fun updateNoteText(id: String, note: String) {
        val docRef = blowsCollectionReference?.document(id)
        val data = hashMapOf("note" to note)
        docRef?.set(data, SetOptions.merge())
    }

    /**
     * Recomputes the averages for the blow's month and the month before and for its ISO week and
     * the four weeks before, then settles the personal best and finally writes the blow itself.
     * The two average queries, the personal best read and the blow write are sent independently
     * and none waits for another.
     */
    fun addBlow(blow: Blow, onBoardingSetPb: Boolean = false, modificationReason: Int) {

        // update monthly snapshots
        val avgOfCurrentAndPreviousMonth = getAvgOfCurrentAndPreviousMonth(blow.moment)
        avgOfCurrentAndPreviousMonth?.continueWith { task ->
            val result = task.result as List<List<BlowFromDb>>
            // Empty buckets are skipped, so unlike deleteBlow no average document is removed here.
            for (index in result.indices) {
                if (result[index].isEmpty()) continue
                val avgId = getAvgOfMonthId(result[index][0].moment.toDate())
                if (index == 0) {
                    // The current month's object takes its year and month from the new blow's
                    // moment, the previous month's from its own first blow.
                    val avgOfMonth = createAvgOfMonth(blow.moment)
                    val avg =
                        this.getAvgData(avgOfMonth, result[index]) as AvgOfMonth
                    avgMonthRef?.document(avgId)?.set(avg)
                } else if (result[index].isNotEmpty()) {
                    val avgOfMonth =
                        createAvgOfMonth(result[index][0].moment.toDate())
                    val avg = this.getAvgData(
                        avgOfMonth,
                        result[index]
                    ) as AvgOfMonth
                    avgMonthRef?.document(avgId)?.set(avg)
                }
            }
        }

        // update weekly snapshots
        val avgOfCurrentAndPreviousWeeks = getAvgOfCurrentAndPreviousWeeks(blow.moment)
        avgOfCurrentAndPreviousWeeks?.continueWith { task ->
            val result = task.result as List<List<BlowFromDb>>
            for (index in result.indices) {
                if (result[index].isEmpty()) continue
                val avgId = getAvgOfWeekId(result[index][0].moment.toDate())
                // Buckets 1 to 4 are handled the same way; only bucket 0 builds its AvgOfWeek from
                // the new blow's moment rather than from the bucket's first blow.
                when (index) {
                    0 -> {
                        val avgOfWeek =
                            createAvgOfWeek(blow.moment)
                        val avg =
                            this.getAvgData(avgOfWeek, result[index]) as AvgOfWeek
                        avgWeekRef?.document(avgId)?.set(avg)
                    }
                    1 -> {
                        if (result[index].isNotEmpty()) {
                            val avgOfWeek =
                                createAvgOfWeek(result[index][0].moment.toDate())
                            val avg = this.getAvgData(
                                avgOfWeek,
                                result[index]
                            ) as AvgOfWeek
                            avgWeekRef?.document(avgId)?.set(avg)
                        }
                    }
                    2 -> {
                        if (result[index].isNotEmpty()) {
                            val avgOfWeek =
                                createAvgOfWeek(result[index][0].moment.toDate())
                            val avg = this.getAvgData(
                                avgOfWeek,
                                result[index]
                            ) as AvgOfWeek
                            avgWeekRef?.document(avgId)?.set(avg)
                        }
                    }
                    3 -> {
                        if (result[index].isNotEmpty()) {
                            val avgOfWeek =
                                createAvgOfWeek(result[index][0].moment.toDate())
                            val avg = this.getAvgData(
                                avgOfWeek,
                                result[index]
                            ) as AvgOfWeek
                            avgWeekRef?.document(avgId)?.set(avg)
                        }
                    }
                    4 -> {
                        if (result[index].isNotEmpty()) {
                            val avgOfWeek =
                                createAvgOfWeek(result[index][0].moment.toDate())
                            val avg = this.getAvgData(
                                avgOfWeek,
                                result[index]
                            ) as AvgOfWeek
                            avgWeekRef?.document(avgId)?.set(avg)
                        }
                    }
                }
            }
        }


        // set the personal best if it is not set yet, or when it is set during onboarding
        personalBestRef?.get()?.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result!!.exists()) {
                // With an existing personal best document, only onboarding replaces it with the
                // given value.
                if (onBoardingSetPb)
                    savePersonalBest(blow.personalBest, modificationReason)
            } else {
                // A failed read lands here too. During onboarding the given personal best is saved;
                // otherwise the blow's own peak flow becomes the personal best only when the read
                // succeeded and found none.
                if (onBoardingSetPb)
                    savePersonalBest(blow.personalBest, modificationReason)
                else if (task.isSuccessful)
                    savePersonalBest(blow.peakFlow, modificationReason)
            }
        }
        // document() with no argument creates a new auto-id document, so each call adds a separate
        // blow.
        val task = blowsCollectionReference?.document()?.set(blow)
        // continueWith runs whether or not the write succeeded, so checkBlowCount follows every
        // attempted write.
        task?.continueWith {
            SettingPropertiesForUsers(firebaseAnalytics, this, tinyDB).checkBlowCount()
        }
    }

    /**
     * Copies the status and the three recorded counts from the voice recording document into
     * TinyDB. Firestore returns whole numbers as Long, hence the Long casts narrowed to Int. The
     * snapshot is passed through unchanged; on a failed read it.result throws and the returned
     * task fails, and a null reference returns null.
     */
    fun getVoiceResearchFromFirestore() : Task<DocumentSnapshot>?{
        val task = voiceRecordingData?.get()
        return task?.continueWith {
            if (it.isSuccessful) {
                if(it.result != null){
                    // Without a status field nothing is stored locally; with a status, all three
                    // count fields must be present for the casts to succeed.
                    if(it.result!!["status"] != null){
                        val researchStatus = it.result!!["status"] as String
                        val redColorCount = it.result!!["recordedRedCount"] as Long
                        val yellowColorCount = it.result!!["recordedYellowCount"] as Long
                        val greenColorCount = it.result!!["recordedGreenCount"] as Long

                        tinyDB.putInt("recordedRedCount", redColorCount.toInt())
                        tinyDB.putInt("recordedYellowCount", yellowColorCount.toInt())
                        tinyDB.putInt("recordedGreenCount", greenColorCount.toInt())

                        tinyDB.putString("researchStatus", researchStatus)

                        Timber.tag("asdf").d("Research status -> $researchStatus")
                    } else {
                        Timber.tag("asdf").d("Did not get anything for researchData from firestore")

                    }
                } else {
                    Timber.tag("asdf").d("Did not get anything for researchData from firestore")
                }
            }
            it.result
        }
    }

    /**
     * Only ACCEPTED and DECLINED are acted on; any other status string leaves the stored document
     * as it is.
     */
    fun initResearchData(status : String){
        if(status == VOICE_RESEARCH_STATUS_TYPE.ACCEPTED.value){
            // Both writes replace the whole document without merging and are issued in this order,
            // so the later one, with the status and zeroed counts, is the one that remains.
            saveVoiceResearchStatus(VOICE_RESEARCH_STATUS_TYPE.ACCEPTED)
            initResearchCount(VOICE_RESEARCH_STATUS_TYPE.ACCEPTED.value)
        } else if(status == VOICE_RESEARCH_STATUS_TYPE.DECLINED.value){
            saveVoiceResearchStatus(VOICE_RESEARCH_STATUS_TYPE.DECLINED)
            initResearchCount(VOICE_RESEARCH_STATUS_TYPE.DECLINED.value)
        }
    }

    /**
     * Resets the three counts to zero next to the status given as its raw value.
     */
    private fun initResearchCount(status: String){
        val map = mapOf("status" to status,
            "recordedGreenCount" to 0,
            "recordedYellowCount" to 0,
            "recordedRedCount" to 0)
        voiceRecordingData?.set(map)?.addOnCompleteListener {
            Timber.tag("savingColorCount").d("Successful saving color count...")
        }
    }

    private fun saveVoiceResearchStatus(status: VOICE_RESEARCH_STATUS_TYPE ){
        val map = mapOf("status" to status)
        voiceRecordingData?.set(map)?.addOnCompleteListener {
            Timber.tag("completeSavingStatus").d("Successful saving status...")
        }
    }

    /**
     * The merge changes the status while keeping the recorded counts.
     */
    fun saveVoiceResearchStatusWithMerge(status: VOICE_RESEARCH_STATUS_TYPE){
        val map = mapOf("status" to status)
        voiceRecordingData?.set(map, SetOptions.merge())?.addOnCompleteListener {
            Timber.tag("completeSavingStatus").d("Successful saving status...")
        }
    }

    /**
     * color becomes the field name; getVoiceResearchFromFirestore reads recordedRedCount,
     * recordedYellowCount and recordedGreenCount, so only those names are read back.
     */
    fun saveVoiceResearchCountWithMerge(color: String, count : Int){
        val map = mapOf(color to count)
        voiceRecordingData?.set(map, SetOptions.merge())?.addOnCompleteListener {
            Timber.tag("savingColorCount").d("Successful saving color count...")
        }
    }

    /**
     * The badge id is the document id, so saving the same badge again overwrites it rather than
     * adding a copy.
     */
    fun saveEarnedBadge(badge: Badge) {
        badgeCollectionRef?.document(badge.badgeId)?.set(badge)
    }

    /**
     * Updates the local personal best and modification reason before the remote write, so local
     * reads see the new value even while the write is pending or after it fails. The whole
     * personalBestData document is replaced, and getUserData reads it back as a User.
     */
    fun savePersonalBest(personalBest: Int, modificationReason: Int) {
        val personalBestObject = PersonalBest(personalBest, modificationReason)
        this.personalBest = personalBest
        this.modificationReason = modificationReason
        personalBestRef?.set(personalBestObject)
    }

    /**
     * The document id comes from progressId. STREAK is stored as ProgressStreak; any other id is
     * cast to ProgressBlow, and the cast throws for a Progress that is neither. getProgressBlow
     * reads the document named BLOW_COUNT.
     */
    fun saveProgress(progress: Progress) {
        if (progress.progressId == "STREAK") {
            val progressStreak = progress as ProgressStreak
            progressCollectionRef?.document(progress.progressId)?.set(progressStreak)
        } else {
            progressCollectionRef?.document(progress.progressId)?.set(progress as ProgressBlow)
        }
    }

    fun saveSymptomData(symptom: Symptom) {
        Timber.tag("asdf").d("symptomtosave: $symptom")
        // One document per local calendar day, so a second symptom on the same day replaces the
        // first.
        val dateId = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(symptom.date)
        // Adding the zone offset stores the local wall-clock time as if it were UTC: at an offset
        // of two hours, 08:00 local, which is 06:00 UTC, is written as 08:00 UTC.
        val offset: Int = TimeZone.getDefault().getOffset(symptom.date.time)
        val date = Date()
        // Date() is only a holder; its time is overwritten with the shifted instant.
        date.time = symptom.date.time + offset
        val map = mapOf(
            "symptomValue" to symptom.symptomCode,
            "symptomDate" to date
        )
        symptomDataRef?.collection("symptoms")?.document(dateId)?.set(map)
    }

    /**
     * Same day id and offset shift as saveSymptomData, but merged, so fields outside the map
     * survive on that day's document.
     */
    fun savePipeUsageData(pipeUsage: PipeUsage, lastModifiedWith: String) {
        val dateId = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(pipeUsage.usageDate)
        val offset: Int = TimeZone.getDefault().getOffset(pipeUsage.usageDate.time)
        val date = Date()
        date.time = pipeUsage.usageDate.time + offset
        val map = mapOf(
            "usageCount" to pipeUsage.usageCount,
            "usageDate" to date,
            "lastModifiedWith" to lastModifiedWith
        )
        pipeUsageDataRef?.collection("usages")?.document(dateId)
            ?.set(map, SetOptions.merge())
    }

    /**
     * Once the remote flag is true it is not changed here; the local mirror and the remote value
     * are written only when the document is missing or its flag is false. A failed read makes
     * it.result throw inside the continuation, so nothing is written.
     */
    fun savePipeAlreadyUsed(alreadyUsed: Boolean) {
        pipeUsageDataRef?.get()?.continueWith {
            if (it.result!!.exists()){
                val alreadyUsedFromFirestore = it.result!!["alreadyUsed"] as Boolean
                if (!alreadyUsedFromFirestore){
                    pipeAlreadyUsed = alreadyUsed
                    pipeUsageDataRef?.set(mapOf("alreadyUsed" to alreadyUsed))
                }
            } else {
                pipeAlreadyUsed = alreadyUsed
                pipeUsageDataRef?.set(mapOf("alreadyUsed" to alreadyUsed))
            }
        }
    }

    /**
     * The millis are stored locally right away. alreadyUsed is sent as true only while the local
     * flag is still false, and the merge keeps the document's other fields.
     */
    fun saveLastTimeSynced(lastTimeSynced: Date) {
        tinyDB.putLong("lastTimeSyncedInMillis", lastTimeSynced.time)

        val usedBefore = if (!pipeAlreadyUsed) mapOf("lastTimeSynced" to lastTimeSynced, "alreadyUsed" to true)
        else mapOf("lastTimeSynced" to lastTimeSynced )

        pipeUsageDataRef?.set(usedBefore, SetOptions.merge())
    }

    /**
     * A null pipeUsageDataRef makes the !! throw at once. A missing document yields null; an
     * existing one without lastTimeSynced makes the cast fail the task.
     */
    fun getLastTimeSynced(): Task<Timestamp?> {
        return pipeUsageDataRef?.get()!!.continueWith { task ->
            if (task.result!!.exists()) {
                task.result!!["lastTimeSynced"] as Timestamp
            } else null
        }
    }

    /**
     * Looks up the document that savePipeUsageData wrote for the same local day; Locale.ROOT and
     * Locale.ENGLISH both format these digits in ASCII, so the ids agree. A day without a document
     * gives null.
     */
    fun getPipeUsageCount(date: Date): Task<Number?> {
        val dateId = SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(date)
        var usageCount: Number? = null
        return pipeUsageDataRef?.collection("usages")?.document(dateId)?.get()?.continueWith {
            if (it.result!!.exists()) {
                usageCount = it.result!!["usageCount"] as Number
                usageCount
            } else null
        }!!
    }

    /**
     * Returns null, not an empty list, when there are no usage documents. Dates are rebuilt from
     * whole seconds, dropping any sub-second part, and still carry the offset shift applied when
     * saving.
     */
    fun getPipeUsages(): Task<ArrayList<PipeUsage>?> {
        return pipeUsageDataRef?.collection("usages")?.get()?.continueWith {
            if (!it.result!!.isEmpty) {
                val pipeUsages = arrayListOf<PipeUsage>()
                for (document in it.result!!) {
                    val number = document.data["usageCount"] as Number
                    val usageCount = number.toInt()
                    val timeStamp = document.data["usageDate"] as Timestamp
                    val usageDate = Date(timeStamp.seconds * 1_000)
                    pipeUsages.add(PipeUsage(usageCount, usageDate))
                }
                return@continueWith pipeUsages
            }
            null
        }!!
    }

    /**
     * Replaces the whole forecast document; the two-argument overload below also replaces it, so
     * probability and MPB stored here disappear after that call.
     */
    fun saveAiForecastData(
        forecastDate: Date,
        forecastZone: String,
        probability: Double,
        withMPB: Double
    ) {
        val aiForecastData = mapOf(
            "forecastDate" to forecastDate,
            "forecastZone" to forecastZone,
            "forecastProbability" to probability,
            "MPB" to withMPB
        )
        Timber.e("Saved fcast data $aiForecastData")
        aiForecastDataRef?.set(aiForecastData)
    }

    fun saveAiForecastData(forecastDate: Date, forecastZone: String) {
        val aiForecastData = mapOf("forecastDate" to forecastDate, "forecastZone" to forecastZone)
        aiForecastDataRef?.set(aiForecastData)
    }

    /**
     * Builds the path from the current userId on each call instead of a reference fixed in init. A
     * missing document gives null; missing fields make the casts fail the task.
     */
    fun getDoctorPeakFlowData(): Task<DoctorPeakFlowData?> {
        val firestore = FirebaseFirestore.getInstance()
        return firestore.collection("users").document(userId).collection("data")
                .document("doctorPeakFlowData").get().continueWith {
                    if (it.result!!.exists()) {
                        val kcn = it.result!!["clinicId"] as String
                        val ccn = it.result!!["countryCode"] as String
                        // The two values are passed as clinic id and country code, in that order.
                        DoctorPeakFlowData(kcn, ccn)
                    } else null
                }
    }

    /**
     * The country code is lowercased for the document id. Optional text fields default to empty
     * strings, while archive, name, selectable and userCount are required and fail the task when
     * absent.
     */
    fun getClinicById(countryCode: String, clinicId: String): Task<Clinic?> {
        return db.collection("clinics")
                .document(countryCode.lowercase(Locale.getDefault()))
                .collection("clinics")
                .document(clinicId)
                .get().continueWith {
                    if (it.result!!.exists()) {
                        val isClinicArchive = it.result!!["archive"] as Boolean
                        val clinicName = it.result!!["name"] as String
                        val privacy = it.result!!["privacy"] as String? ?: ""
                        val isClinicSelectable = it.result!!["selectable"] as Boolean
                        val userCount = (it.result!!["userCount"] as Number).toInt()
                        val connectionPassword = it.result!!["connectionPassword"] as String? ?: ""
                        val customContentText = it.result!!["customContentText"] as String? ?: ""
                        val customContentUrl = it.result!!["customContentUrl"] as String? ?: ""

                        Clinic(
                                isClinicArchive,
                                clinicName,
                                privacy,
                                isClinicSelectable,
                                userCount,
                            clinicId,
                            connectionPassword,
                            customContentText,
                            customContentUrl
                        )
                    } else null
                }
    }

    /**
     * Reads from the server only, so an offline device gets a failed task instead of cached data.
     * Only clinics that are not archived, are selectable and are multi-user are kept. An empty
     * collection logs an analytics error event and yields null; a non-empty one can still yield an
     * empty list when every clinic is filtered out. The country code is used exactly as given.
     */
    fun getClinicListByCountryCode(countryCode: String): Task<ArrayList<Clinic>?> {
        return db.collection("clinics")
                .document(countryCode)
            .collection("clinics").get(Source.SERVER).continueWith {
                if (!it.result!!.isEmpty) {
                    val clinics = arrayListOf<Clinic>()
                    for (document in it.result!!) {
                        val archive = document.data["archive"] as Boolean
                        val multiUsers = document.data["isMultiUser"] as Boolean
                        val name = document.data["name"] as String
                        val privacy = document.data["privacy"] as String? ?: ""
                        val selectable = document.data["selectable"] as Boolean
                        val userCount = (document.data["userCount"] as Number).toInt()
                        val clinicKey = document.id
                        val connectionPassword = document.data["connectionPassword"] as String? ?: ""
                        val customContentText = document.data["customContentText"] as String? ?: ""
                        val customContentUrl = document.data["customContentUrl"] as String? ?: ""

                        if (!archive && selectable && multiUsers)
                            clinics.add(Clinic(archive, name, privacy, selectable, userCount, clinicKey, connectionPassword, customContentText, customContentUrl))
                    }
                    return@continueWith clinics
                } else {
                    Utils.logErrorEvent(
                            firebaseAnalytics,
                            "download_error_dpf_clinics",
                            it.exception?.message
                    )
                }
                null
            }
    }

    /**
     * Loads every asthma plan and filters on the client. && binds tighter than ||, so a plan is
     * kept when it is not archived and matches code, or when it is the selected plan and matches
     * code; an archived plan therefore survives only as the selected one. A null code never equals
     * a countryCode cast to String. An empty collection yields null.
     */
    fun getAsthmaPlans(code: String?, selectedPlanId: String): Task<ArrayList<AsthmaPlan>?> {
        Timber.tag("AsthmaPlan").d("getAsthmaPlans")
        return FirebaseFirestore.getInstance().collection("asthmaPlans").get().continueWith {
            val asthmaPlans = arrayListOf<AsthmaPlan>()
            if (!it.result!!.isEmpty) {
                for (document in it.result!!) {
                    val archive = document.data["archive"] as Boolean
                    val fileName = document.data["fileName"] as String
                    val countryCode = document.data["countryCode"] as String
                    val name = document.data["name"] as String
                    val helpLine = document.data["helpline"] as String
                    if (!archive && code == countryCode || document.id == selectedPlanId && code == countryCode) {
                        val id = document.id
                        asthmaPlans.add(AsthmaPlan(id, archive, fileName, countryCode, name, helpLine))
                    }
                }
                return@continueWith asthmaPlans
            } else null
        }
    }

    /**
     * Field names here differ from getAsthmaPlans: the country code comes from lngCode and the
     * helpline from phone. The !! throws at once when asthmaPlansRef is null.
     */
    fun getAsthmaPlanById(id: String): Task<AsthmaPlan?> {
        Timber.tag("AsthmaPlan").d("getAsthmaPlanById")
        return asthmaPlansRef?.document(id)?.get()?.continueWith {
            if (it.result!!.exists()) {
                val archive = it.result!!["archive"] as Boolean
                val fileName = it.result!!["fileName"] as String
                val countryCode = it.result!!["lngCode"] as String
                val name = it.result!!["name"] as String
                val helpLine = it.result!!["phone"] as String

                return@continueWith AsthmaPlan(id, archive, fileName, countryCode, name, helpLine)
            } else null
        }!!
    }

    /**
     * Entries keep the order of the query result; the order field is read into each entry but not
     * used for sorting here.
     */
    fun getAsthmaPlanDataById(id: String): Task<ArrayList<AsthmaPlanData>?> {
        Timber.tag("AsthmaPlan").d("getAsthmaPlanDataById")
        return asthmaPlansRef?.document(id)?.collection("planData")?.get()?.continueWith {
            if (!it.result!!.isEmpty) {
                val asthmaPlanData = arrayListOf<AsthmaPlanData>()
                for (document in it.result!!) {
                    val color = document.data["color"] as String
                    val order = (document.data["order"] as Number).toInt()
                    val text = document.data["text"] as String
                    val type = document.data["type"] as String
                    asthmaPlanData.add(AsthmaPlanData(color, order, text, type))

                }
                return@continueWith asthmaPlanData
            } else null
        }!!
    }

    /**
     * Replaces the user's plan document; getUserAsthmaPlanDataId reads asthmaPlanID back from it.
     */
    fun saveAsthmaPlanForUser(countryCode: String, asthmaPlanID: String) {
        Timber.tag("AsthmaPlan").d("saveAsthmaPlanForUser")
        Timber.tag("AsthmaPlan").d("code: $countryCode, id: $asthmaPlanID")
        val asthmaPlanData = mapOf(
            "countryCode" to countryCode,
            "asthmaPlanID" to asthmaPlanID
        )
        asthmaPlanDataRef?.set(asthmaPlanData)
    }

    /**
     * Fetches all consultings and scans them; when several match, the last one wins. With
     * documents but no match the result is an empty Consulting rather than null; only an empty
     * collection gives null.
     */
    fun getConsultingByCountryCode(countryCode: String): Task<Consulting?> {
        return consultingsCollectionRef?.get()?.continueWith {
            var consulting: Consulting? = Consulting()
            if (!it.result!!.isEmpty) {
                for (document in it.result!!) {
                    // Plain equality against the stored value, so a document without a country
                    // field never matches.
                    if (document.data["country"] == countryCode) {
                        consulting!!.country = document.data["country"] as String
                        consulting.name = document.data["name"] as String
                        consulting.url = document.data["url"] as String
                    }
                }
            } else consulting = null
            return@continueWith consulting
        }!!
    }

    /**
     * Returns the plan id saved by saveAsthmaPlanForUser, or null when none was saved.
     */
    fun getUserAsthmaPlanDataId(): Task<String?> {
        Timber.tag("AsthmaPlan").d("getUserAsthmaPlanDataId")
        return asthmaPlanDataRef?.get()?.continueWith {
            if (it.result!!.exists()) {
                it.result!!.get("asthmaPlanID") as String
            } else null
        }!!
    }

    /**
     * True when a document exists under this id, as saveLoginIds writes; a failed read fails the
     * task.
     */
    fun getLoginIds(loginId: String): Task<Boolean> {
        val firestore = FirebaseFirestore.getInstance()
        return firestore.collection("loginIds").document(loginId).get().continueWith {
            return@continueWith it.result!!.exists()
        }
    }

    /**
     * Reads personalBestData as a User and, when it exists, caches it in user and copies its
     * personal best into TinyDB. A missing document returns a fresh User without touching the
     * cache.
     */
    fun getUserData(): Task<User?> {
        val firestore = FirebaseFirestore.getInstance()
        return firestore.collection("users").document(userId).collection("data")
                .document("personalBestData").get().continueWith {
                    if (it.result!!.exists()) {
                        user = it.result!!.toObject(User::class.java)
                        personalBest = user!!.personalBest
                        Timber.tag("asdf").e("pbByLogin: ${user!!.personalBest}")
                        return@continueWith user!!
                    } else return@continueWith User()
                }
    }

    /**
     * Caches the streak in this instance; a missing document returns a new ProgressStreak that is
     * not cached.
     */
    fun getProgressStreak(): Task<ProgressStreak> {
        val firestore = FirebaseFirestore.getInstance()
        return firestore.collection("users").document(userId).collection("data")
                .document("badgesData").collection("badgeProgresses").document("STREAK").get().continueWith {
                    if (it.result!!.exists()){
                        val streak = it.result!!.toObject(ProgressStreak::class.java)!!
                        progressStreak = streak
                        return@continueWith streak }
                    else return@continueWith ProgressStreak()
                }
    }

    /**
     * Same as getProgressStreak for the BLOW_COUNT document.
     */
    fun getProgressBlow(): Task<ProgressBlow> {
        val firestore = FirebaseFirestore.getInstance()
        return firestore.collection("users").document(userId).collection("data")
                .document("badgesData").collection("badgeProgresses").document("BLOW_COUNT").get().continueWith {
                    if (it.result!!.exists()){
                        val blowProgress = it.result!!.toObject(ProgressBlow::class.java)!!
                        progressBlow = blowProgress
                        return@continueWith blowProgress }
                    else return@continueWith ProgressBlow()
                }
    }

    /**
     * Builds the week id from ISO weeks in the device zone. Example: a Friday in early January
     * that belongs to ISO week 53 of the year before has its Thursday in December, so the id is
     * that earlier year, w and 53; week 7 becomes 07.
     */
    fun getAvgOfWeekId(blowMoment: Date): String {
        val zonedMoment = Instant.ofEpochMilli(blowMoment.time).atZone(ZoneId.systemDefault())
        // weekOfWeekBasedYear counts Monday-to-Sunday weeks, with week 1 holding the year's first
        // Thursday.
        val weekNo = zonedMoment.get(WeekFields.ISO.weekOfWeekBasedYear())
        // The Thursday of an ISO week always lies in its week-based year, so its calendar year
        // is the year that belongs with weekNo.
        val formattedDate = sdfWeek.format(Date(zonedMoment.with(DayOfWeek.THURSDAY).toInstant().toEpochMilli()))
        // dropLast(2) removes the two week digits that ww produces for weeks 1 to 53, leaving the
        // year and the letter w.
        val yearPrefix = formattedDate.dropLast(2)
        return (if (weekNo < 10)
            "${yearPrefix}0$weekNo"
        else
            "$yearPrefix$weekNo")
    }

    /**
     * Uses the calendar month of the moment in the device zone.
     */
    private fun getAvgOfMonthId(blowMoment: Date): String {
        return sdfMonth.format(blowMoment)
    }

    /**
     * Sets lessDate to Monday 00:00:00 and greaterDate to Sunday 23:59:59 of the week holding the
     * blow's localMoment, replacing both fields. Must run just before the min or max query so the
     * query picks up this window.
     */
    fun setMinAndMaxDateOfWeek(blow: Blow) {
        lessDate = Calendar.getInstance()
        greaterDate = Calendar.getInstance()
        lessDate.firstDayOfWeek = Calendar.MONDAY
        greaterDate.firstDayOfWeek = Calendar.MONDAY
        lessDate.time = blow.localMoment
        greaterDate.time = blow.localMoment
        lessDate[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        // Hours, minutes and seconds go to their minimums; milliseconds are not reset, so lessDate
        // keeps the millisecond of the current time.
        lessDate[Calendar.HOUR_OF_DAY] = lessDate.getActualMinimum(Calendar.HOUR_OF_DAY)
        lessDate[Calendar.MINUTE] = lessDate.getActualMinimum(Calendar.MINUTE)
        lessDate[Calendar.SECOND] = lessDate.getActualMinimum(Calendar.SECOND)

        // With Monday as the first day of week, this resolves to the Monday of the blow's week,
        // and the add then moves it to that week's Sunday.
        greaterDate[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        greaterDate.add(Calendar.DAY_OF_WEEK, 6)
        greaterDate[Calendar.HOUR_OF_DAY] = greaterDate.getActualMaximum(Calendar.HOUR_OF_DAY)
        greaterDate[Calendar.MINUTE] = greaterDate.getActualMaximum(Calendar.MINUTE)
        greaterDate[Calendar.SECOND] = greaterDate.getActualMaximum(Calendar.SECOND)
    }

    /**
     * Same for the month: the first day at 00:00:00 through the last day at 23:59:59, where
     * getActualMaximum gives 28 to 31 depending on month and year.
     */
    fun setMinAndMaxDateOfMonth(blow: Blow) {
        lessDate = Calendar.getInstance()
        greaterDate = Calendar.getInstance()
        lessDate.time = blow.localMoment
        greaterDate.time = blow.localMoment

        lessDate[Calendar.DAY_OF_MONTH] = lessDate.getActualMinimum(Calendar.DAY_OF_MONTH)
        lessDate[Calendar.HOUR_OF_DAY] = lessDate.getActualMinimum(Calendar.HOUR_OF_DAY)
        lessDate[Calendar.MINUTE] = lessDate.getActualMinimum(Calendar.MINUTE)
        lessDate[Calendar.SECOND] = lessDate.getActualMinimum(Calendar.SECOND)
        greaterDate[Calendar.DAY_OF_MONTH] = greaterDate.getActualMaximum(Calendar.DAY_OF_MONTH)
        greaterDate[Calendar.HOUR_OF_DAY] = greaterDate.getActualMaximum(Calendar.HOUR_OF_DAY)
        greaterDate[Calendar.MINUTE] = greaterDate.getActualMaximum(Calendar.MINUTE)
        greaterDate[Calendar.SECOND] = greaterDate.getActualMaximum(Calendar.SECOND)
    }

    /**
     * The query reads lessDate and greaterDate when built and uses strict bounds, so a blow
     * exactly on a bound is left out. Deleted blows are dropped and the rest sorted by ascending
     * peakFlow, so the first element is the minimum. No match gives an empty list; a failed read
     * gives null.
     */
    private fun getMinimumsOfBlowForVariabilityCalculating(): Task<List<Blow>?>? {
        val blows = ArrayList<Blow>()

        Timber.tag("asdf").e("lessDate in minimum ${lessDate.time}")
        Timber.tag("asdf").e("greaterDate in minimum ${greaterDate.time}")

        return blowsCollectionReference?.whereGreaterThan("localMoment", lessDate.time)
                ?.whereLessThan("localMoment", greaterDate.time)?.get()?.continueWith {
                    if (it.isSuccessful) {
                        if (it.result != null && it.result!!.size() >= 1) {
                            val chartBlows = it.result!!.toObjects(Blow::class.java)
                            for (b in chartBlows){
                                if(b.deleted != true){
                                    blows.add(b)
                                }
                            }

                            // With zero or one element sorting would change nothing, so it is
                            // skipped.
                            if (blows.size > 1)
                                blows.sortBy { blow -> blow.peakFlow }
                        }
                        return@continueWith blows
                    } else {
                        Timber.tag("asdf").e("Getting blows with filters was unsuccessful")
                        return@continueWith null
                    }
                }
    }

    /**
     * Same window and filtering as the minimum query, but sorted by descending peakFlow so the
     * first element is the maximum.
     */
    private fun getMaximumsOfBlowForVariabilityCalculating(): Task<List<Blow>?>? {
        val blows = ArrayList<Blow>()

        Timber.tag("asdf").e("lessDate in maximum ${lessDate.time}")
        Timber.tag("asdf").e("greaterDate in maximum ${greaterDate.time}")

        return blowsCollectionReference?.whereGreaterThan("localMoment", lessDate.time)
                ?.whereLessThan("localMoment", greaterDate.time)?.get()?.continueWith {
                    if (it.isSuccessful) {
                        if (it.result != null && it.result!!.size() >= 1) {
                            val chartBlows = it.result!!.toObjects(Blow::class.java)
                            for (b in chartBlows) {
                                if (b.deleted != true) {
                                    blows.add(b)
                                }
                            }

                            if (blows.size > 1)
                                blows.sortByDescending { blow -> blow.peakFlow }
                        }
                        return@continueWith blows
                    } else {
                        Timber.tag("asdf").e("Getting blows with filters is unsuccessful")
                        return@continueWith null
                    }
                }
    }


    /**
     * Collects non-deleted blows from the start of the previous month through the end of the
     * blow's month, newest first, and splits them into the blow's month and the previous month.
     * The range filters on localMoment while the split reads moment in the device zone.
     */
    private fun getAvgOfCurrentAndPreviousMonth(blow: Date): Task<List<List<BlowFromDb>>?>? {
        val month =
            Instant.ofEpochMilli(blow.time).atZone(ZoneId.systemDefault()).month
        // Month.value is 1-based and Calendar.MONTH 0-based, so subtracting 2 gives the previous
        // month: March, value 3, becomes 1, Calendar's February.
        val onePreviousMonth = month.value - 2

        val calendarMin = Calendar.getInstance()

        calendarMin.time = blow

        // January has no previous month in the same year; add moves to December of the year before
        // instead.
        if(month.value == 1) {
            calendarMin.add(Calendar.MONTH, -1)
        }else{
            calendarMin[Calendar.MONTH] = onePreviousMonth
        }

        // Day 1 at midnight, milliseconds included, is the inclusive lower bound.
        calendarMin[Calendar.DAY_OF_MONTH] = 1
        calendarMin[Calendar.HOUR_OF_DAY] = 0
        calendarMin[Calendar.MINUTE] = 0
        calendarMin[Calendar.SECOND] = 0
        calendarMin[Calendar.MILLISECOND] = 0

        val maxDate = Calendar.getInstance()
        maxDate.time = blow

        // The range runs from the first instant of the previous month to the last instant of the
        // last day of the blow's month.
        maxDate[Calendar.DAY_OF_MONTH] = maxDate.getActualMaximum(Calendar.DAY_OF_MONTH)
        maxDate[Calendar.HOUR_OF_DAY] = 23
        maxDate[Calendar.MINUTE] = 59
        maxDate[Calendar.SECOND] = maxDate.getActualMaximum(Calendar.SECOND)
        maxDate[Calendar.MILLISECOND] = maxDate.getActualMaximum(Calendar.MILLISECOND)

        Timber.tag("qwert").e("getAvgOfCurrentAndPreviousMonth: mindate: ${calendarMin.time} -- maxdate: ${maxDate.time}")

        val blows = ArrayList<BlowFromDb>()
        // Index 0 receives blows of the argument's month, index 1 the rest of the range.
        val monthsOfBlows = mutableListOf(ArrayList<BlowFromDb>(), ArrayList())

        // Inclusive bounds here, unlike the strict ones of the variability queries.
        return blowsCollectionReference?.whereGreaterThanOrEqualTo("localMoment", calendarMin.time)
            ?.whereLessThanOrEqualTo("localMoment", maxDate.time)?.orderBy("localMoment", Query.Direction.DESCENDING)?.get()
            ?.continueWith { task ->
                if (task.isSuccessful) {
                    if (task.result != null && task.result!!.size() >= 1) {
                        val chartBlows = task.result!!.toObjects(BlowFromDb::class.java)
                        for (b in chartBlows) {
                            if (b.deleted != true) {
                                blows.add(b)
                            }
                        }
                    }

                    Timber.e("getAvgOfCurrentAndPreviousMonth: ${blows.joinToString()}")

                    for (blow in blows) {
                        val bMonth = LocalDateTime.ofInstant(Instant.ofEpochMilli(blow.moment.toDate().time), ZoneId.systemDefault()).monthValue

                        // Only the month number is compared; the range spans two consecutive
                        // months, so the year cannot mix them up.
                        if (month.value == bMonth) {
                            monthsOfBlows[0].add(blow)
                        } else {
                            monthsOfBlows[1].add(blow)
                        }
                    }

                    // A successful read with no blows still returns two empty buckets.
                    return@continueWith monthsOfBlows
                } else {
                    Timber.tag("asdf").e("Getting blows with filters is unsuccessful")
                    return@continueWith null
                }
            }
    }

    /**
     * Collects non-deleted blows from the Monday four weeks before the blow's week through the
     * Sunday ending it, newest first, and splits them into five buckets by how many weeks before
     * the blow's week each falls.
     */
    private fun getAvgOfCurrentAndPreviousWeeks(blow: Date): Task<List<List<BlowFromDb>>?>? {
        // Monday of the blow's week, by local date in the device zone.
        val weekStart = Instant.ofEpochMilli(blow.time).atZone(ZoneId.systemDefault())
            .toLocalDate().with(DayOfWeek.MONDAY)

        val calendarMin = Calendar.getInstance()
        // The start is the Monday four weeks before the Monday of the blow's ISO week, also
        // across the turn of a year.
        calendarMin.time = Date(weekStart.minusWeeks(4).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
        calendarMin[Calendar.HOUR_OF_DAY] = 0
        calendarMin[Calendar.MINUTE] = 0
        calendarMin[Calendar.SECOND] = 0
        calendarMin[Calendar.MILLISECOND] = 0

        val calendarMax = Calendar.getInstance()
        calendarMax.time = blow
        // With Monday as first day of week, setting Sunday resolves to the Sunday that ends the
        // blow's week.
        calendarMax.firstDayOfWeek = Calendar.MONDAY
        calendarMax[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        calendarMax[Calendar.HOUR_OF_DAY] = 23
        calendarMax[Calendar.MINUTE] = 59
        calendarMax[Calendar.SECOND] = 59
        // Milliseconds are set to 0, so the upper bound is Sunday 23:59:59.000.
        calendarMax[Calendar.MILLISECOND] = 0

        Timber.tag("qwert").e("mindate: ${calendarMin.time} --  maxdate: ${calendarMax.time}")


        val blows = ArrayList<BlowFromDb>()

        // Index 0 is the blow's week, 1 to 3 the weeks before, and 4 the oldest week of the range.
        val weeksOfBlows = mutableListOf(
                ArrayList<BlowFromDb>(),
                ArrayList(),
                ArrayList(),
                ArrayList(),
                ArrayList()
                )

        return blowsCollectionReference?.whereGreaterThanOrEqualTo("localMoment", calendarMin.time)
            ?.whereLessThanOrEqualTo("localMoment", calendarMax.time)?.orderBy("localMoment", Query.Direction.DESCENDING)?.get()
            ?.continueWith { task ->
                if (task.isSuccessful) {
                    if (task.result != null && task.result!!.size() >= 1) {
                        val chartBlows = task.result!!.toObjects(BlowFromDb::class.java)
                        for (b in chartBlows) {
                            if (b.deleted != true) {
                                blows.add(b)
                            }
                        }
                    }

                    Timber.e("getAvgOfCurrentAndPreviousWeeks: ${blows.joinToString()}")

                    for (blow in blows) {
                        // weeksBack counts whole weeks between two Mondays. Example: a blow whose
                        // Monday lies 14 days before weekStart gives 2 and lands in bucket 2; a
                        // blow four weeks back falls to the final else and bucket 4.
                        val weeksBack = ChronoUnit.WEEKS.between(
                            Instant.ofEpochMilli(blow.moment.toDate().time).atZone(ZoneId.systemDefault())
                                .toLocalDate().with(DayOfWeek.MONDAY),
                            weekStart
                        )
                        if (weeksBack == 0L) {
                            weeksOfBlows[0].add(blow)
                        } else if (weeksBack == 1L) {
                            weeksOfBlows[1].add(blow)
                        } else if (weeksBack == 2L) {
                            weeksOfBlows[2].add(blow)
                        } else if (weeksBack == 3L) {
                            weeksOfBlows[3].add(blow)
                        } else weeksOfBlows[4].add(blow)
                    }

                    return@continueWith weeksOfBlows
                } else {
                    Timber.tag("asdf").e("Getting blows with filters is unsuccessful")
                    return@continueWith null
                }
            }
    }

    /**
     * These four wrappers set the window first and then build the query, since the query reads
     * lessDate and greaterDate when built. getMaxBlowsOfMonth throws through !! when the blows
     * reference is null, while the other three return null.
     */
    fun getMaxBlowsOfMonth(blow: Blow): Task<List<Blow>?> {
        setMinAndMaxDateOfMonth(blow)
        return getMaximumsOfBlowForVariabilityCalculating()!!
    }

    fun getMinBlowsOfMonth(blow: Blow): Task<List<Blow>?>? {
        setMinAndMaxDateOfMonth(blow)
        return getMinimumsOfBlowForVariabilityCalculating()
    }

    fun getMinBlowsOfWeek(blow: Blow): Task<List<Blow>?>? {
        setMinAndMaxDateOfWeek(blow)
        return getMinimumsOfBlowForVariabilityCalculating()
    }

    fun getMaxBlowsOfWeek(blow: Blow): Task<List<Blow>?>? {
        setMinAndMaxDateOfWeek(blow)
        return getMaximumsOfBlowForVariabilityCalculating()
    }

    /**
     * Fills avg from the bucket: count, sum of peak flows, sum of deltaPFPB and the number of peak
     * flows above 800, then the mean and variability as (max − min) / mean. Example: peak flows
     * 400, 500 and 600 give sum 1500, mean 500.0, min 400, max 600 and variability 0.4. Callers
     * pass only non-empty buckets; an empty one would make minOrNull() return null and the !!
     * throw.
     */
    private fun getAvgData(avg: Avg, blowData: List<BlowFromDb>): Avg {
        avg.count = blowData.size
        val peakFlows = ArrayList<Int>()
        for (i in blowData.indices) {
            // The sums add onto the values already in avg, which comes fresh from createAvgOfWeek
            // or createAvgOfMonth for each bucket.
            avg.sum = avg.sum + blowData[i].peakFlow
            avg.deltaPFPBSum += blowData[i].deltaPFPB
            if (blowData[i].peakFlow > 800)
                avg.estimatedCount = avg.estimatedCount + 1
            peakFlows.add(blowData[i].peakFlow)
        }
        avg.avg = avg.sum.toDouble() / avg.count
        avg.deltaPFPBAvg = avg.deltaPFPBSum / avg.count
        avg.variability.min = peakFlows.minOrNull()!!
        avg.variability.max = peakFlows.maxOrNull()!!

        avg.variability.value = (avg.variability.max - avg.variability.min) / avg.avg
        return avg
    }

    /**
     * year and week follow the default Calendar's week rules, which can differ from the ISO week
     * in weekId, for instance around the turn of the year.
     */
    private fun createAvgOfWeek(blowMoment: Date): AvgOfWeek {
        val avgOfWeek = AvgOfWeek()
        val calendar = Calendar.getInstance()
        calendar.time = blowMoment
        avgOfWeek.year = calendar[Calendar.YEAR]
        avgOfWeek.week = calendar[Calendar.WEEK_OF_YEAR]
        avgOfWeek.weekId = getAvgOfWeekId(blowMoment)
        return avgOfWeek
    }

    private fun createAvgOfMonth(blowMoment: Date): AvgOfMonth {
        val avgOfMonth = AvgOfMonth()
        val calendar = Calendar.getInstance()
        calendar.time = blowMoment
        avgOfMonth.year = calendar[Calendar.YEAR]
        // Calendar.MONTH is 0-based, so March is stored as 3.
        avgOfMonth.month = calendar[Calendar.MONTH] + 1
        avgOfMonth.monthId = getAvgOfMonthId(blowMoment)
        return avgOfMonth
    }

    /**
     * Clears only in-memory state, including the shared EarnedBadges and ClaimedQuotes lists;
     * values kept in TinyDB, such as the uid, stay.
     */
    fun logout() {
        user = null
        progressBlow = null
        progressStreak = null
        EarnedBadges.earnedBadges.clear()
        ClaimedQuotes.claimedQuotes.clear()
    }

    /**
     * Merges into blowData so other fields such as lastBlowMode are kept; a null timestamp writes
     * a null field.
     */
    fun setFirstUsage(firstUsage: Timestamp?) {
        val firstUsageMap = mapOf("firstUsage" to firstUsage)
        firstUsageDataRef?.set(firstUsageMap, SetOptions.merge())?.addOnSuccessListener {
            Timber.tag("FIRST_USAGE_REF").d("First usage updated")
        }
    }

    /**
     * Process-wide lists shared by every instance of this class; logout empties them.
     */
    object EarnedBadges {
        val earnedBadges = ArrayList<Badge>()
    }

    object ClaimedQuotes {
        val claimedQuotes = ArrayList<Quote>()
    }

    /**
     * Fetches compex documents whose id, a yyyyMMdd day, sorts after the day 25 days before today.
     * Because the id is fixed-width digits, string order equals date order, and the boundary day
     * itself is excluded. The path uses the current userId; nothing matching gives null.
     */
    fun getCompExData(): Task<ArrayList<RemoteCompExData>?> {
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        // Midnight today in the device's default zone, then moved 25 days back.
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.DAY_OF_YEAR, -25)
        return db.collection("users").document(userId).collection("data")
            .document("compExData")
            .collection("compexes")
            .whereGreaterThan(FieldPath.documentId(), dateFormat.format(calendar.time)).get().continueWith { docSnapshot ->
                val compExObjectList = arrayListOf<RemoteCompExData>()
                if (!docSnapshot.result!!.isEmpty) {
                    for (document in docSnapshot.result!!) {
                        val identifier = document.id
                        val compExDetails =
                            document.data["compExDetails"] as Map<String, Map<String, Map<String, Boolean>>>
                        val compExEvent = document.data["isCompExEvent"] as Boolean
                        compExObjectList.add(RemoteCompExData(compExDetails, compExEvent, identifier))
                    }
                    Timber.tag("RemoteCompEx").e("RemoteCompEx count: ${compExObjectList.size}")
                    compExObjectList
                } else null
            }
    }

    /**
     * Merges into the document named by the identifier, the same id getCompExData compares against
     * its day string.
     */
    fun storeCompExData(dataToStore: RemoteCompExData) {
        val storeMap = mapOf(
            "isCompExEvent" to dataToStore.isCompExEvent,
            "compExDetails" to dataToStore.compExDetails
        )
        Timber.e("CompEx data to send: $storeMap with identifier: ${dataToStore.identifier}")

        db.collection("users").document(userId).collection("data")
            .document("compExData")
            .collection("compexes").document(dataToStore.identifier)
            .set(storeMap, SetOptions.merge())
    }
    /**
     * Server-only read of versionSupport/android; a null reference makes the !! throw, and a
     * missing document yields null.
     */
    fun getLastSupportedVersion(): Task<String?> {
        return versionSupport?.document("android")?.get(Source.SERVER)!!.continueWith {
            return@continueWith if (it.result!!.exists()) it.result?.get("lastSupportedVersion") as String else null
        }
    }

    /**
     * Server-only read of every listed version; documents without a version field are skipped, and
     * an empty collection gives null.
     */
    fun getVersions(): Task<String?> {
        return unsupportedDevicesRef?.get(Source.SERVER)!!.continueWith {
            return@continueWith if (!it.result!!.isEmpty) {
                val versions = arrayListOf<Version>()
                for (document in it.result!!) {
                    if (document.get("version") != null) {
                        val documentVersion = document.get("version") as String
                        versions.add(Version(documentVersion))
                    }
                }
                versions.sort()
                // If "3.1.0" is listed it is returned. Otherwise it is inserted, and the version
                // just below it in Version's ordering is returned, or null when none is below.
                if (versions.contains(Version("3.1.0"))) {
                    Version("3.1.0").get()
                } else {
                    val addNewVersion = Version("3.1.0")
                    versions.add(addNewVersion)
                    versions.sort()
                    val previousVersion = versions.getOrNull(versions.indexOf(addNewVersion) - 1)
                    previousVersion?.get()
                }
            } else null
        }
    }

    /**
     * Finds the first versions document whose version field equals the given text; a null argument
     * is searched as the string null, since toString on null returns that text. No match gives
     * null.
     */
    fun unsupportedDevicesRef(version: String?): Task<DocumentReference?> {
        return unsupportedDevicesRef?.whereEqualTo("version", version.toString())
            ?.get(Source.SERVER)!!.continueWith {
                return@continueWith if (!it.result!!.isEmpty) {
                    it.result!!.first().reference
                } else null
            }
    }

    /**
     * Builds manufacturer and market name pairs joined by one space from the devices subcollection
     * and checks for an exact match with deviceInfo, so case and spacing must agree. A null ref
     * makes the !! throw at once; an empty subcollection gives false.
     */
    fun isUnsupported(ref: DocumentReference?, deviceInfo: String?): Task<Boolean> {
        val models = arrayListOf<String>()
        return ref?.collection("devices")?.get(Source.SERVER)!!
            .continueWith {
                return@continueWith if (!it.result!!.isEmpty) {
                    for (document in it.result!!) {
                        val manufacturer = document.get("manufacturer") as String
                        val marketName = document.get("marketName") as String
                        models.add("$manufacturer $marketName")
                    }
                    models.contains(deviceInfo)
                } else false
            }
    }

    /**
     * Server-only read of the unsupportedListUrl field from the versionData document; a missing
     * document gives null.
     */
    fun unsupportedListUrl(): Task<String?> {
        return unsupportedListUrl?.get(Source.SERVER)!!.continueWith {
            return@continueWith if (it.result!!.exists()) {
                it.result!!.get("unsupportedListUrl") as String
            } else null
        }
    }

    /**
     * Picks the survey root document by type; the !! throws when it was not set in init, which is
     * the case when no uid was stored.
     */
    fun lastSurveysRefreshDate(type: SurveyType): Task<Timestamp?> {
        val searchedRef = when(type) {
            SurveyType.basic -> basicSurveyLastDateRef
            SurveyType.marketing -> marketingSurveyLastDateRef
        }
        return searchedRef!!.get().continueWith {
            return@continueWith if(it.result!!.exists()){
                it.result!!["lastRefreshDate"] as Timestamp
            } else null
        }
    }

    /**
     * Builds a BasicSurvey or MarketingSurvey from each active document, returned as Any. The
     * basic frequency is parsed with valueOf, which throws on unknown names, while marketing
     * surveys always get once. A missing required field or unknown frequency fails the whole task;
     * no documents gives null.
     */
    fun getActiveSurveys(type: SurveyType): Task<ArrayList<Any>?> {
        val surveyCollectionRef = when(type) {
            SurveyType.basic -> basicSurveyCollectionRef
            SurveyType.marketing -> marketingSurveyCollectionRef
        }
        return surveyCollectionRef!!.get().continueWith {
            var surveyList: ArrayList<Any>? = null
            if(!it.result!!.isEmpty){
                surveyList = arrayListOf()
                for(document in it.result!!) {
                    val survey = when(type) {
                        SurveyType.basic -> BasicSurvey(
                            document["surveyId"] as String,
                            SurveyType.basic,
                            document["title"] as String,
                            document["description"] as String,
                            document["fileName"] as String,
                            document["startDate"] as Timestamp,
                            document["endDate"] as Timestamp,
                            FrequencyType.valueOf(document["frequency"] as String),
                            document["remoteConfig"] as List<String>?,
                            document["language"] as String,
                            document["status"] as String?,
                            null,
                            null,
                            null
                        )

                        SurveyType.marketing -> MarketingSurvey(
                            document["surveyId"] as String,
                            SurveyType.marketing,
                            document["marketingTitle"] as String,
                            document["marketingText"] as String,
                            document["popupTitle"] as String,
                            document["popupDescription"] as String,
                            document["marketingButtonTitle"] as String,
                            document["marketingButtonLink"] as String,
                            document["fileName"] as String,
                            document["startDate"] as Timestamp,
                            document["endDate"] as Timestamp,
                            FrequencyType.once,
                            document["remoteConfig"] as List<String>,
                            document["language"] as String,
                            document["status"] as String?,
                            null,
                            null,
                            null
                        )
                    }
                    surveyList!!.add(survey)
                }
            }

            return@continueWith surveyList
        }
    }

    /**
     * Same shape as getActiveSurveys for the user's filled surveys, which carry only id,
     * frequency, language, status and fill date; every other field is null.
     */
    fun getFilledSurveys(type: SurveyType): Task<ArrayList<Any>?> {
        val surveyCollectionRef = when(type) {
            SurveyType.basic -> filledBasicSurveyCollectionRef
            SurveyType.marketing -> filledMarketingSurveyCollectionRef
        }
        return surveyCollectionRef!!.get().continueWith {
            var surveyList: ArrayList<Any>? = null
            if(!it.result!!.isEmpty){
                surveyList = arrayListOf()
                for(document in it.result!!) {
                    val survey = when(type) {
                       SurveyType.basic -> BasicSurvey(
                            document["surveyId"] as String,
                            SurveyType.basic,
                            null,
                            null,
                            null,
                            null,
                            null,
                            FrequencyType.valueOf(document["frequency"] as String),
                            null,
                            document["language"] as String,
                            document["status"] as String?,
                            document["fillDate"] as Timestamp,
                            null,
                            null
                        )

                        SurveyType.marketing -> MarketingSurvey(
                            document["surveyId"] as String,
                            SurveyType.marketing,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            FrequencyType.once,
                            null,
                            document["language"] as String,
                            document["status"] as String?,
                            document["fillDate"] as Timestamp,
                            null,
                            null
                        )
                    }
                    surveyList!!.add(survey)
                }
            }

            return@continueWith surveyList
        }
    }

    /**
     * A null survey writes nothing. The survey gets an auto-id document and each answer its own
     * auto-id document in that document's answers subcollection; the writes are sent separately,
     * not as one batch.
     */
    fun saveBasicSurvey(filledBasicSurvey: FilledBasicSurvey?, filledAnswerList: List<FilledAnswer>) {
        if(filledBasicSurvey != null){
            val docRef = filledBasicSurveyCollectionRef?.document()
            docRef?.set(filledBasicSurvey)
            filledAnswerList.forEach {
                val answerDocRef = docRef?.collection("answers")?.document()
                answerDocRef?.set(it)
            }
        }
    }

    /**
     * Each call adds a new auto-id document.
     */
    fun saveMarketingSurvey(filledMarketingSurvey: FilledMarketingSurvey) {
        val docRef = filledMarketingSurveyCollectionRef?.document()
        docRef?.set(filledMarketingSurvey)
    }

    /**
     * Creates the root users document with a userId field only when it does not exist yet; only a
     * success listener is attached, so a failed read writes nothing. An empty uid skips
     * everything.
     */
    fun saveUserIdAsField() {
        val uid = userId
        if(uid != ""){
            db.collection("users").document(uid).get().addOnSuccessListener { userSnapshot ->
                val docMap = mapOf(
                    "userId" to uid
                )
                if( !userSnapshot.exists() ) {
                    db.collection("users").document(uid).set(docMap, SetOptions.merge()).addOnCompleteListener { task ->
                        if(task.isSuccessful) {
                            Timber.tag("saveUserIdAsField: ").i("saved user successfully!")
                        } else {
                            Timber.tag("saveUserIdAsField: ").i("unsuccessfully saved user id")
                        }
                    }
                }
            }
        }
    }

    /**
     * Required fields are cast directly and fail the task when missing; relieverInhalerType and
     * isDiagnosedAsthma become null and prescribedInhalerCount 0 when absent. Enum fields are
     * parsed with valueOf, which throws on unknown names.
     */
    fun getHealthCenterData() : Task<HealthData?>{
        val firestore = FirebaseFirestore.getInstance()
        return firestore.collection("users").document(userId)
                .collection("data").document("healthCenterData").get().continueWith {
                    if(it.result!!.exists()){
                        val fillDate = it.result!!["fillDate"] as Timestamp
                        val birthYear = it.result!!["birthYear"] as Number
                        val sex = Gender.valueOf(it.result!!["sex"] as String)
                        val unit = HeightUnit.valueOf(it.result!!["heightUnit"] as String)
                        val height = it.result!!["height"] as Number
                        val country = it.result!!["country"] as String
                        val firstDiagnosis = it.result!!["firstDiagnosis"] as Timestamp
                        val relieverInhalerType = if(it.result!!["relieverInhalerType"] == null) null else
                            InhalerType.valueOf(it.result!!["relieverInhalerType"] as String)
                        val prescribedInhalerCount = if(it.result!!["prescribedInhalerCount"] == null) 0 else it.result!!["prescribedInhalerCount"] as Number
                        val isDiagnosedAsthma = if(it.result!!["isDiagnosedAsthma"] == null) null else it.result!!["isDiagnosedAsthma"] as Boolean

                        return@continueWith HealthData(fillDate, birthYear, sex, unit, height, country, firstDiagnosis, relieverInhalerType, prescribedInhalerCount, isDiagnosedAsthma)
                    } else null
                }
    }

    /**
     * isDiagnosedAsthma is not in this map, and the merge keeps the value saveAsthmaStatusData
     * wrote.
     */
    fun saveHealthCenterData(data: HealthData){
        val map = mapOf(
                "fillDate" to data.fillDate,
                "birthYear" to data.birthYear,
                "sex" to data.sex,
                "height" to data.height,
                "heightUnit" to data.unit,
                "country" to data.country,
                "firstDiagnosis" to data.firstDiagnosis,
                "relieverInhalerType" to data.relieverInhalerType,
                "prescribedInhalerCount" to data.prescribedInhalerCount)
        healthCenterData?.set(map, SetOptions.merge())
    }

    fun saveAsthmaStatusData(isDiagnosedAsthma: Boolean){
        var map: Map<String, Any>? = null
        // The write waits for getHealthCenterData to complete, whether the read succeeds, finds
        // no document, or fails on fields the health form has not filled yet.
        getHealthCenterData().addOnCompleteListener {
            map = mapOf("isDiagnosedAsthma" to isDiagnosedAsthma)
            healthCenterData?.set(map!!, SetOptions.merge())?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.tag("isDiagnosed: Success").d("isDiagnosedAsthma: ${map?.get("isDiagnosedAsthma")}")
                }else
                    Timber.tag("isDiagnosed: Failed").d("isDiagnosedAsthma didn't set for existing document")
            }
        }
    }

    /**
     * Returns the earliest blow by moment, limited to one; deleted blows are not filtered out
     * here.
     */
    fun getBlowsOrderedLimitedRef(): Task<QuerySnapshot>? =
        blowsCollectionReference?.orderBy("moment")?.limit(1)?.get()


    /**
     * Both an empty collection and a failed read make the returned task fail, because the else
     * branch throws.
     */
    fun getHardwareAvailability(): Task<ArrayList<String>?>?{
        val availableCountryCodeList = arrayListOf<String>()
        return trialModeDataRef?.collection("availableCountries")?.get()?.continueWith{
            if (it.isSuccessful && !it.result!!.isEmpty){
                for(document in it.result!!) {
                    val countryCode = document["countryCode"] as String
                    availableCountryCodeList.add(countryCode)
                }

                return@continueWith availableCountryCodeList
            }  else throw it.exception as FirebaseFirestoreException
        }
    }

    /**
     * TrialModeData gets false for its first two flags and the two URLs from the configuration
     * document; a missing document or failed read fails the task.
     */
    fun getHardwareMarketingURLs(): Task<TrialModeData?>?{
        return trialModeDataRef?.get()?.continueWith{
            if (it.isSuccessful && it.result!!.exists()){
                val hardwareAvailableMarketingURL = it.result!!["hardwareAvailableMarketingURL"] as String
                val hardwareNotAvailableMarketingURL = it.result!!["hardwareNotAvailableMarketingURL"] as String
                return@continueWith TrialModeData(false, false,hardwareAvailableMarketingURL, hardwareNotAvailableMarketingURL)
            }  else throw it.exception as FirebaseFirestoreException
        }
    }

    /**
     * The stored text is lowercased before valueOf, so it has to match a lowercase enum constant
     * name. A missing document or failed read gives null.
     */
    fun getLastBlowMode(): Task<BlowMode?>?{
        return lastBlowModeDataRef?.get()?.continueWith{
            if (it.isSuccessful && it.result!!.exists()){
                val lastMode = it.result!!["lastBlowMode"] as String
                return@continueWith BlowMode.valueOf(lastMode.lowercase(Locale.getDefault()))
            }
            else null
        }
    }

    /**
     * Merges into the shared blowData document, keeping firstUsage and the other fields there.
     */
    fun saveLastBlowMode(mode: BlowMode){
        val blowModeData = mapOf("lastBlowMode" to mode.mode)
        lastBlowModeDataRef?.set(blowModeData, SetOptions.merge())
    }

    /**
     * Finds tag subscription documents linked to this userId, keeps those with both TagId and
     * UserId, and loads measurements for each. callback runs once with all usages: each lookup
     * calls back exactly once, and the counter fires the final callback when it reaches the number
     * of tags. Listeners without an executor run on the main thread, so the counter and list are
     * not updated concurrently. No tags or a failed query gives an empty list.
     */
    fun getSRUserPipeUsages(callback: (List<SrPipeUsage>) -> Unit) {
        db.collection("/Subscriptions/tagSubscriptions/Tags")
                .whereEqualTo("SmartAsthmaID", userId)
                .get()
                .addOnCompleteListener { tagsSnapshot ->
                    if (tagsSnapshot.isSuccessful
                            && tagsSnapshot.result!!.documents.isNotEmpty())
                    {
                        // Ref.IntRef is a mutable int box, so every lambda increments the same
                        // count.
                        val callsCount = Ref.IntRef()
                        val allPipeUsages = mutableListOf<SrPipeUsage>()

                        val relevantTagDocuments = tagsSnapshot.result!!.documents
                                .filter { doc ->
                                    val tagId = doc["TagId"]?.toString()
                                    val srUid = doc["UserId"]?.toString()
                                    tagId != null && srUid != null
                                }
                        // With no usable tag the forEach below does nothing, so this is the only
                        // callback.
                        if (relevantTagDocuments.isEmpty()) {
                            callback(emptyList())
                        }
                        relevantTagDocuments.forEach { tagDoc ->
                            val tagId = tagDoc["TagId"]?.toString()
                            val srUid = tagDoc["UserId"]?.toString()
                            getSRUserMeasurements(srUserId = srUid!!, tagId = tagId!!) { pipeUsages ->
                                allPipeUsages.addAll(pipeUsages)
                                callsCount.element += 1

                                if (callsCount.element == relevantTagDocuments.size) {
                                    callback(allPipeUsages)
                                }
                            }
                        }
                    }
                    else {
                        callback(emptyList())
                    }
                }
    }

    /**
     * Loads measurements of type B for one tag and maps each document to SrPipeUsage. A failed
     * read or an empty user id calls back with an empty list, so the caller's counter always
     * advances.
     */
    private fun getSRUserMeasurements(srUserId: String, tagId: String, callback: (List<SrPipeUsage>) -> Unit)
    {
        if (srUserId.length > 0) {
            db.collection("/SRusers/$srUserId/Tags/$tagId/Measurements")
                    .whereEqualTo("type", "B")
                    .get()
                    .addOnCompleteListener { measurementsSnapshot ->
                        if (measurementsSnapshot.isSuccessful) {
                            callback(measurementsSnapshot.result!!.documents.map { SrPipeUsage(it) })
                        } else {
                            callback(emptyList())
                        }
                    }
        }
        else {
            callback(emptyList())
        }
    }
}
