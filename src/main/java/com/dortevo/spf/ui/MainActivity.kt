/*
 * Hosts the app's single Conductor router and chooses the first screen on every resume, from the
 * Firebase sign-in state, a stored passcode flag, device-support flags and a stored personal best.
 * It connects a Google location client between onStart and onStop, and turns NFC foreground
 * dispatch on in onResume and off in onPause and onDestroy. Tag intents arrive through onNewIntent
 * and are handed to the router's controllers. It also logs foreground and background analytics,
 * with the time spent open, and locks the screen to portrait or reverse portrait based on the
 * orientation sensor.
 */
package com.dortevo.spf.ui

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.dortevo.spf.R
import com.dortevo.spf.SpfApp
import com.dortevo.spf.core.MainFlutterChannel
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.dialog.SyncNfcDeviceController
import com.dortevo.spf.ui.login.FirstWelcomeController
import com.dortevo.spf.ui.login.UnSupportedController
import com.dortevo.spf.ui.login.WelcomeController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.main.PasscodeController
import com.dortevo.spf.ui.onboarding.HelloController
import com.dortevo.spf.ui.tripleblow.TripleBlowReadInhalerController
import com.dortevo.spf.util.DynamicFeatureService
import com.dortevo.spf.util.UnSupportedDevicesUtils
import com.dortevo.spf.util.Utils
import javax.inject.Inject
import kotlin.system.exitProcess
import org.jetbrains.anko.doAsync
import timber.log.Timber

class MainActivity : AppCompatActivity(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    var router                          : Router? = null
    private lateinit var mAuth          : FirebaseAuth
    /**
     * Registered on each foreground and removed on each background in logActivityEvents, so the
     * language user property is set again on every auth state change while the app is visible.
     */
    private val authStateListener = FirebaseAuth.AuthStateListener {
        mFirebaseAnalytics.setUserProperty("app_language", resources.getString(R.string.app_language))
    }
    /**
     * Public flags, refreshed on each resume from the stored preferences; enabledLocation is
     * written from the background block in onResume.
     */
    var enabledLocation                 = false
    var enabledPasscode                 = false
    @Inject lateinit var firestoreFactory : FirestoreFactory
    @Inject lateinit var tinyDB           : TinyDB
    private lateinit var mGoogleApiClient : GoogleApiClient
    lateinit var mFirebaseAnalytics       : FirebaseAnalytics

    private var nfcAdapter                : NfcAdapter? = null

    private lateinit var mOrientationEventListener: OrientationEventListener
    /**
     * Time of the last applied orientation change, used to throttle the listener below; it starts
     * at onCreate time, so the sensor cannot change orientation in the first two seconds.
     */
    var lastUpdateTime                  = 0L
    var curOrientation                  = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Attached before injection and before any setRoot call; with a non-null
        // savedInstanceState the router restores its previous backstack, which is why later code
        // checks hasRootController before replacing it.
        router = Conductor.attachRouter(this, findViewById<ViewGroup>(R.id.controller_container)!!, savedInstanceState)

        // Injection must happen before tinyDB and firestoreFactory are read, starting with the
        // device check below.
        SpfApp.get(this).component.inject(this)

        mAuth = FirebaseAuth.getInstance()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val firestoreInstance = FirebaseFirestore.getInstance()

        // Default settings are applied right after getInstance, before this activity issues any
        // Firestore call, since settings cannot be changed once the instance is in use.
        val settings = FirebaseFirestoreSettings.Builder().build()
        firestoreInstance.firestoreSettings = settings

        mGoogleApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()


        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        lastUpdateTime = System.currentTimeMillis()
        // Follows the sensor between portrait and reverse portrait, at most once every two seconds
        mOrientationEventListener = object : OrientationEventListener(this@MainActivity, SensorManager.SENSOR_DELAY_NORMAL) {

            override fun onOrientationChanged(orientation: Int) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastUpdateTime > 2000) {
                    // Angles 46 to 134 and 226 to 314 (landscape) map to -1. Example: 90 gives -1,
                    // the when below returns early and lastUpdateTime is left unchanged, so the
                    // next portrait reading is applied at once.
                    curOrientation = when (orientation) {
                        in 0..45 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        in 135..225 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        in 315..360 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        else -> -1
                    }

                    when (curOrientation) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        else -> return
                    }

                    lastUpdateTime = currentTime
                }
            }
        }

        // Replaces the process-wide default handler, so every uncaught exception on any thread is
        // recorded to Crashlytics and the process exits with status 2.
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            FirebaseCrashlytics.getInstance().recordException(throwable)
            exitProcess(2)
        }

        UnSupportedDevicesUtils().deviceAndVersionCheckInOnCreate(this, firestoreFactory, tinyDB, router!!, mAuth)

        // Read after the check runs, so an unsupported device or version overrides any restored
        // backstack with UnSupportedController as the only root.
        if (tinyDB.getBoolean("unsupported") || tinyDB.getBoolean("unsupportedVersion")) {
            router!!.setRoot(RouterTransaction.with(UnSupportedController()))
        }


        processIntent(intent)
        mOrientationEventListener.enable()
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)


        MainFlutterChannel.init(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Tag intents come from the foreground dispatch set up in onResume. They are passed to the
        // controllers as an activity result with a fixed request code and RESULT_CANCELED, not as
        // a new intent. Other intents only go to processIntent.
        if (intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG) != null) {
            Timber.d("onNewIntent")

            router?.onActivityResult(2940782, Activity.RESULT_CANCELED, intent)
        } else {
            processIntent(intent)
        }
    }

    /**
     * Only records analytics: an intent whose extras contain NOTIFICATION_PRESSED logs one
     * notification_pressed event, and an intent without extras does nothing.
     */
    fun processIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey("NOTIFICATION_PRESSED")) {
                mFirebaseAnalytics.logEvent("notification_pressed", null)
            }
        }
    }

    /**
     * Location updates start only when both the runtime permission is granted and the stored
     * enabledLocation preference is true.
     */
    override fun onConnected(bundle: Bundle?) {
        if (Utils.isLocationPermissionGranted(applicationContext) && tinyDB.getBoolean("enabledLocation")) {
            Utils.startLocationUpdate(applicationContext)
        }
    }

    /**
     * Reconnects at once; pairs with the connect in onStart and the disconnect in onStop.
     */
    override fun onConnectionSuspended(i: Int) {
        mGoogleApiClient.connect()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Timber.tag("TAG").i("Connection failed. Error: ${connectionResult.errorCode}")
    }

    override fun onStart() {
        super.onStart()

        if (!mGoogleApiClient.isConnected) {
            mGoogleApiClient.connect()
        }
    }

    override fun onResume() {
        super.onResume()
        // Foreground dispatch has to be enabled while the activity is resumed, so it is turned on
        // here and off again in onPause.
        nfcAdapter?.also { setupForegroundDispatch(this, it) }
        tinyDB.putInt("cutoutHeight", 0)
        mOrientationEventListener.enable()
        logActivityEvents(true)

        // On an unsupported device, notifications, alarms and the preference checks are skipped;
        // the routing below still runs.
        if (!tinyDB.getBoolean("unsupported")) {

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()

            // Off the main thread, all reminder alarms are scheduled again from the stored list on
            // every resume, and the location and biometric preferences are corrected against the
            // device's current permission and hardware.
            doAsync {
                Utils.setAllAlarms(tinyDB.getListReminder("reminders"), this@MainActivity)

                // If location permission is missing, the stored preference is cleared so it no
                // longer reads as enabled.
                enabledLocation = if (!Utils.isLocationPermissionGranted(applicationContext)) {
                    tinyDB.putBoolean("enabledLocation", false)
                    false
                } else {
                    tinyDB.getBoolean("enabledLocation")
                }

                try {
                    if (!Utils.hasBiometricCapability(applicationContext)) {
                        tinyDB.putBoolean("enabledBiometricAuthentication", false)
                    }
                } catch (e: RuntimeException) {
                    Timber.tag("MainActivity").w(e.localizedMessage)
                }
            }
        }

        enabledPasscode = tinyDB.getBoolean("enabledPasscode")
        mAuth = FirebaseAuth.getInstance()

        // True when any provider linked to the signed-in user is email/password; the email
        // verification check below uses it.
        var passwordProvider = false
        if (mAuth.currentUser != null) {
            for (userInfo in mAuth.currentUser!!.providerData) {
                if (userInfo.providerId == "password") {
                    passwordProvider = true
                }
            }
        }

        // Three routing cases. A missing or anonymous user gets the first welcome screen.
        // Passcode-protected sessions get the passcode screen. Everyone else gets a home or
        // onboarding root. Utils.fromAppRequest skips the first two cases for a resume the app
        // itself caused.
        if ((mAuth.currentUser == null || mAuth.currentUser!!.isAnonymous) && !Utils.fromAppRequest) {
            if (router != null && !router!!.hasRootController()) {
                router!!.setRoot(RouterTransaction.with(FirstWelcomeController()))
            }
        } else

            if (enabledPasscode && !Utils.fromAppRequest) {
                when {
                    // With no root, MainController is placed under PasscodeController, so
                    // unlocking pops straight to the main screen.
                    router != null && !router!!.hasRootController() -> router!!.setBackstack(mutableListOf<RouterTransaction>(
                            RouterTransaction.with(MainController(Utils.transformMainControllerIndex(this ,0))),
                            RouterTransaction.with(PasscodeController(disable = false, change = false, resume = true))
                    ), VerticalChangeHandler(true))
                    // With an existing stack, a passcode screen is pushed only if one is not
                    // already on top, so repeated resumes do not stack several.
                    router?.backstack?.last()?.controller !is PasscodeController -> router?.pushController(RouterTransaction.with(PasscodeController(disable = false, change = false, resume = true)))
                }
            } else {


                // A password user whose email is not verified is signed out and sent to
                // WelcomeController. Because a root then exists, the block below does not replace
                // it.
                if (mAuth.currentUser != null && passwordProvider && !mAuth.currentUser!!.isEmailVerified) {
                    FirebaseAuth.getInstance().signOut()
                    router?.setRoot(RouterTransaction.with(WelcomeController()))
                }

                if (router != null && !router!!.hasRootController() && mAuth.currentUser != null && !mAuth.currentUser!!.isAnonymous) {
                    // A personal best of zero sends the user to HelloController; any other value
                    // goes straight to MainController.
                    if (firestoreFactory.personalBest == 0) {
                        router!!.setRoot(RouterTransaction.with(HelloController()))
                    } else {
                        router!!.setRoot(RouterTransaction.with(MainController(Utils.transformMainControllerIndex(this ,0))))
                    }
                }
            }


        // Cleared after use, so the flag affects only the one resume that follows the request.
        Utils.fromAppRequest = false

        val ddf = DynamicFeatureService(applicationContext)
        // Runs on every resume, not only the first.
        ddf.startAssetPackDownloading()
    }

    override fun onStop() {
        super.onStop()

        if (mGoogleApiClient.isConnected) {
            mGoogleApiClient.disconnect()
        }
    }

    override fun onDestroy() {
        nfcAdapter?.also { stopForegroundDispatch(this, it) }
        mOrientationEventListener.disable()
        super.onDestroy()
        // Releases what MainFlutterChannel.init set up in onCreate.
        MainFlutterChannel.detach()
    }
    
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Done in attachBaseContext so that code and resources from installed split modules are
        // available to this activity from its first use.
        SplitCompat.installActivity(this)
    }

    override fun onPause() {
        super.onPause()
        nfcAdapter?.also { stopForegroundDispatch(this, it) }
        logActivityEvents()
    }

    /**
     * The foreground call stores a start time in seconds and the background call measures against
     * it. Example: opened at 1000 and paused at 1300 gives 300, which lies between 2 and 10800
     * (three hours), so open_seconds=300 is logged. A value of 2 or less, or 10800 or more, logs
     * the event without parameters, and so does a missing start, which defaults to 0.
     */
    private fun logActivityEvents(isForeground: Boolean = false) {
        if (isForeground) {
            tinyDB.putLong("open_seconds_from", Timestamp.now().seconds)

            mFirebaseAnalytics.logEvent("app_lifecycle_foreground", null)
            FirebaseCrashlytics.getInstance().setCustomKey("app_language", resources.getString(R.string.app_language))
            mAuth.addAuthStateListener(authStateListener)
        } else {
            mAuth.removeAuthStateListener(authStateListener)
            val openSecondsFrom = tinyDB.getLong("open_seconds_from", 0L)
            val openSecondsTo = Timestamp.now().seconds

            if (openSecondsTo - openSecondsFrom > 2 && openSecondsTo - openSecondsFrom < 3 * 60 * 60) {
                val params = Bundle()
                params.putLong("open_seconds", openSecondsTo - openSecondsFrom)
                mFirebaseAnalytics.logEvent("app_lifecycle_background", params)
            } else {
                mFirebaseAnalytics.logEvent("app_lifecycle_background", null)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result so that controllers started through the router receive their own
        // results.
        router?.onActivityResult(requestCode, resultCode, data)
    }


    override fun onBackPressed() {
        // The router pops its backstack first; the activity closes only when there is nothing left
        // to pop.
        if (!router!!.handleBack()) super.onBackPressed()
    }

    private fun setupForegroundDispatch(activity: Activity, adapter: NfcAdapter) {
        try {
            Timber.d("setupForegroundDispatch")
            val intent = Intent(activity.applicationContext, activity.javaClass)
            // SINGLE_TOP makes a tag reach the running instance through onNewIntent instead of
            // opening a new activity.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

            // From Android 12 a mutability flag is required; it is mutable here so the system can
            // add the tag extras to the intent.
            val pendingIntent = PendingIntent.getActivity(activity.applicationContext, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
            val filters = arrayOf(IntentFilter())
            // An empty tech list together with the single ACTION_TAG_DISCOVERED filter means any
            // discovered tag is delivered.
            val techList = arrayOf<Array<String>>()
            filters[0].addAction(NfcAdapter.ACTION_TAG_DISCOVERED)
            filters[0].addCategory(Intent.CATEGORY_DEFAULT)

            adapter.enableForegroundDispatch(activity, pendingIntent, filters, techList)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun stopForegroundDispatch(activity: Activity, adapter: NfcAdapter) {
        try {
            Timber.e("stopForegroundDispatch")

            // Errors from disabling, for example when called from onDestroy as well as onPause,
            // are logged and swallowed.
            adapter.disableForegroundDispatch(activity)
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    private fun shouldHandleNfcIntent(): Boolean {
        // True only when the top controller is one of the two NFC reading screens; the null chain
        // returns false when there is no router.
        val lastController = router?.backstack?.last()?.controller
        return lastController is TripleBlowReadInhalerController || lastController is SyncNfcDeviceController
    }
}
