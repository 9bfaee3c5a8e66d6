/*
 * Decides whether this build and this device may run, by chaining Firebase tasks that each start
 * only in the previous task's success listener. It first fetches the minimum supported version and
 * compares it with the fixed "3.1.0". If that passes, it fetches a version key, then the
 * unsupported-devices reference for it, then asks whether "manufacturer marketName" is on that
 * list. Results are saved as TinyDB flags ("unsupportedVersion", "unsupported", "unsupportedUrl")
 * and the Router root is replaced. Both entry points return at once, so every outcome arrives
 * later through the callbacks.
 */
package com.dortevo.spf.util

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.jaredrummler.android.device.DeviceName
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.Version
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.login.FirstWelcomeController
import com.dortevo.spf.ui.login.UnSupportedController
import com.dortevo.spf.ui.login.WelcomeController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.onboarding.HelloController
import timber.log.Timber

class UnSupportedDevicesUtils {

    /**
     * Startup variant with no UI feedback: every failure is only logged, and a null at any step
     * ends the chain with no flag change and no routing. When the check passes, the router is
     * changed only if an earlier run left "unsupported" or "unsupportedVersion" true. Otherwise
     * the current root stays as it is.
     */
    fun deviceAndVersionCheckInOnCreate(
        context: Context,
        firestoreFactory: FirestoreFactory,
        tinyDB: TinyDB,
        router: Router,
        mAuth: FirebaseAuth
    ) {
        // The lookup runs asynchronously and everything below runs inside its callback. The
        // manufacturer and market name are later joined with a space, for example "Samsung Galaxy
        // S8+" in the sample values noted here.
        DeviceName.with(context).request { info, error ->
            val manufacturer: String? = info!!.manufacturer // "Samsung"
            val name = info.marketName // "Galaxy S8+"
            // One instance is built per callback and shared by both blocking paths below.
            val unSupportedController = UnSupportedController()

            //first get the last supported version
            val lastSupportedVersion = firestoreFactory.getLastSupportedVersion()

            lastSupportedVersion.addOnSuccessListener { lastVersion ->

                val lastSupportedVersionToCompare = lastVersion

                // A null minimum version stops here without touching flags or the router.
                if (lastSupportedVersionToCompare != null) {
                    //here we can compare the last supported version with the app version
                    val version = Version(lastSupportedVersionToCompare)
                    // By the convention in the comment below, a remote minimum of "3.2.0" gives a
                    // positive result and blocks the app. A remote "3.1.0" gives 0, and an older
                    // minimum gives a negative result; both go on to the device check.
                    val version2 = Version("3.1.0")
                    val compareResult = version.compareTo(version2)
                    /*compareResult = 0 equal
                            compareResult < 0 older
                            compareResult > 0 newer*/
                    if (compareResult > 0){
                        //here last supported version is greater and the user needs to update

                        //show unsupported version here and go to controller
                        tinyDB.putBoolean("unsupportedVersion", true)

                        //je dois effacer les alarms ici
                        val reminderList = tinyDB.getListReminder("reminders")
                        // The stored "reminders" list is handed to Utils.deleteAllAlarms before
                        // the screen is swapped. This is done on both blocking paths of this
                        // method.
                        Utils.deleteAllAlarms(reminderList, context)

                        try {
                            // A thrown setRoot is caught and only logged, so the
                            // "unsupportedVersion" flag written above stays true even if the
                            // screen does not change.
                            router.setRoot(RouterTransaction.with(unSupportedController))
                        } catch (e: Exception) {
                            Timber.tag("asdf").e("exception unsupportedVersionCheck")
                        }

                    } else {
                        //here current version is higher or equal to supported devices and unsupported periphs can be checked
                        val getVersions = firestoreFactory.getVersions()

                        getVersions.addOnSuccessListener { getVersion ->
                            val version = getVersion
                            if (version != null) {
                                Timber.tag("asdf").e("getVersion: $version")

                                // The version value fetched above selects which
                                // unsupported-devices reference is queried.
                                val getUnsupportedDevicesRef = firestoreFactory.unsupportedDevicesRef(version)

                                getUnsupportedDevicesRef.addOnSuccessListener { ref ->
                                    val unsupportedDevicesRef = ref
                                    if (unsupportedDevicesRef != null) {

                                        // The key is built by string interpolation, so a null
                                        // manufacturer appears in the key as the text "null".
                                        val isUnsupported = firestoreFactory.isUnsupported(unsupportedDevicesRef, "$manufacturer $name")

                                        isUnsupported.addOnSuccessListener { isUnsupportedList ->
                                            val unsupportedDevicesList = isUnsupportedList
                                            if (unsupportedDevicesList != null) {
                                                Timber.tag("asdf").e("unsupported: $unsupportedDevicesList")

                                                // Despite its name, this value is a Boolean and
                                                // serves directly as the blocked/allowed decision.
                                                if (unsupportedDevicesList) {

                                                    //je vais chercher l'url -- peut devenir une fonction
                                                    val getUnsupportedUrl = firestoreFactory.unsupportedListUrl()
                                                    getUnsupportedUrl.addOnSuccessListener { unsupportedUrlLetAdress ->
                                                        val unsupportedUrl = unsupportedUrlLetAdress
                                                        // The blocked flags are written only once a URL
                                                        // arrives; a null URL leaves the device unflagged
                                                        // and the screen unchanged.
                                                        if (unsupportedUrl != null) {
                                                            Timber.tag("asdf").e(unsupportedUrl)
                                                            tinyDB.putString("unsupportedUrl", unsupportedUrl)
                                                            tinyDB.putBoolean("unsupported", true)

                                                            // Marking the device unsupported also turns the
                                                            // passcode setting off.
                                                            tinyDB.putBoolean("enabledPasscode", false)

                                                            //je dois effacer les alarms ici
                                                            val reminderList = tinyDB.getListReminder("reminders")
                                                            Utils.deleteAllAlarms(reminderList, context)

                                                            try {
                                                                router.setRoot(RouterTransaction.with(unSupportedController))
                                                            } catch (e: Exception) {
                                                                Timber.tag("asdf").e("exception unsupportedListUrl")
                                                            }

                                                        }
                                                    }.addOnFailureListener {
                                                        Timber.tag("asdf").e("error: ${it.localizedMessage}")
                                                    }
                                                } else {
                                                    // Recovery path: it runs only when a previous run
                                                    // had blocked the app. Both flags are cleared first,
                                                    // so the next launch does not take this branch
                                                    // again.
                                                    if (tinyDB.getBoolean(
                                                            "unsupported") || tinyDB.getBoolean(
                                                            "unsupportedVersion")) {

                                                        tinyDB.putBoolean("unsupported", false)
                                                        tinyDB.putBoolean("unsupportedVersion", false)
                                                        try {
                                                            // A signed-in, non-anonymous user goes to the app
                                                            // proper. Anonymous or signed-out users restart at
                                                            // FirstWelcomeController.
                                                            if(mAuth.currentUser != null && !mAuth.currentUser!!.isAnonymous) {

                                                                // A personalBest of 0 sends the user to onboarding;
                                                                // any other value opens MainController.
                                                                if (firestoreFactory.personalBest == 0) {
                                                                    router.setRoot(RouterTransaction.with(HelloController()))
                                                                } else {
                                                                    // The MainController index comes from
                                                                    // Utils.transformMainControllerIndex applied to 0.
                                                                    val routerIndex = Utils.transformMainControllerIndex(context, 0)
                                                                    router.setRoot(RouterTransaction.with(MainController(routerIndex)))
                                                                }
                                                            } else {
                                                                router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                                                            }
                                                        } catch (e: Exception) {
                                                            Timber.tag("asdf").e("exception setRoot unsupportedDevices")
                                                        }
                                                    }
                                                }
                                            }
                                        }.addOnFailureListener {
                                            // Failures at this step and the ones below are only
                                            // logged, and the user stays on the current screen.
                                            Timber.tag("asdf").e("error: isUnsupported")
                                        }
                                    }
                                }.addOnFailureListener {
                                    Timber.tag("asdf").e("error: unsupportedDevicesRef")
                                }
                            }
                        }.addOnFailureListener {
                            Timber.tag("asdf").e("error: getVersions")
                        }
                    }
                }
            }.addOnFailureListener {
                Timber.tag("asdf").e("error: getVersions")
            }
        }
    }

    /**
     * First-welcome variant: it shows a progress overlay while the chain runs. Every null or
     * failed step ends in showError, except a null device answer, which is treated as supported.
     * Unlike the startup variant, it clears no alarms and sets neither "unsupported" nor the
     * passcode setting. On a version pass it also writes "unsupportedVersion" false.
     */
    fun deviceAndVersionCheckInFirstWelcome(
        context: Context,
        progress: FrameLayout,
        firestoreFactory: FirestoreFactory,
        tinyDB: TinyDB,
        router: Router,
    ) {
        // The overlay stays visible until showError or a device answer hides it.
        progress.visibility = View.VISIBLE
        DeviceName.with(context).request { info, error ->
            val manufacturer: String? = info!!.manufacturer // "Samsung"
            val name = info.marketName // "Galaxy S8+"
            val welcome = WelcomeController()

            //first get the last supported version
            val lastSupportedVersion = firestoreFactory.getLastSupportedVersion()

            lastSupportedVersion.addOnSuccessListener { lastVersion ->

                val lastSupportedVersionToCompare = lastVersion

                if (lastSupportedVersionToCompare != null) {
                    //here we can compare the last supported version with the app version
                    val version = Version(lastSupportedVersionToCompare)
                    val version2 = Version("3.1.0")
                    val compareResult = version.compareTo(version2)
                    /*compareResult = 0 equal
                            compareResult < 0 older
                            compareResult > 0 newer*/
                    if (compareResult > 0){
                        //here last supported version is greater and the user needs to update

                        //show unsupported version here and go to controller
                        tinyDB.putBoolean("unsupportedVersion", true)
                        // Unlike the startup path, this setRoot is not wrapped in a try.
                        router.setRoot(RouterTransaction.with(UnSupportedController()))

                    } else {
                        //here current version is higher or equal to supported devices and unsupported periphs can be checked
                        tinyDB.putBoolean("unsupportedVersion", false)

                        val getVersions = firestoreFactory.getVersions()

                        getVersions.addOnSuccessListener { getVersion ->
                            val version = getVersion
                            if (version != null) {
                                Timber.tag("asdf").e("getVersion: $version")

                                val getUnsupportedDevicesRef = firestoreFactory.unsupportedDevicesRef(version)

                                getUnsupportedDevicesRef.addOnSuccessListener { ref ->
                                    val unsupportedDevicesRef = ref
                                    if (unsupportedDevicesRef != null) {

                                        val isUnsupported = firestoreFactory.isUnsupported(unsupportedDevicesRef, "$manufacturer $name")

                                        isUnsupported.addOnSuccessListener { isUnsupportedList ->
                                            val unsupportedDevicesList = isUnsupportedList
                                            // This value is logged before the null check, so a
                                            // null answer is logged too.
                                            Timber.tag("asdf").e("unsupported: $unsupportedDevicesList")
                                            // A null answer follows the same route as "supported":
                                            // the overlay is hidden and the welcome screen is
                                            // shown.
                                            if (unsupportedDevicesList != null) {
                                                // The overlay is hidden as soon as the device answer
                                                // is known, before the URL fetch on the blocked
                                                // path.
                                                progress.visibility = View.GONE

                                                Timber.tag("asdf").e("unsupported: $unsupportedDevicesList - $manufacturer $name")

                                                if (unsupportedDevicesList) {

                                                    //je vais chercher l'url -- peut devenir une fonction
                                                    val getUnsupportedUrl = firestoreFactory.unsupportedListUrl()
                                                    getUnsupportedUrl.addOnSuccessListener { unsupportedUrlLandingAdress ->
                                                        val unsupportedUrl = unsupportedUrlLandingAdress
                                                        if (unsupportedUrl != null) {
                                                            Timber.tag("asdf").e(unsupportedUrl)
                                                            tinyDB.putString("unsupportedUrl", unsupportedUrl)
                                                            // Only the URL is stored before routing; this
                                                            // variant leaves the "unsupported" flag untouched.
                                                            router.setRoot(RouterTransaction.with((UnSupportedController())))

                                                        } else { showError(context, progress, router) }
                                                    }.addOnFailureListener {
                                                        showError(context, progress, router)
                                                    }
                                                } else {
                                                    progress.visibility = View.GONE
                                                    // The WelcomeController created at the top of the
                                                    // callback is shown through its own show method.
                                                    welcome.show(router)
                                                }
                                            } else { progress.visibility = View.GONE
                                                welcome.show(router)
                                            }
                                        }.addOnFailureListener {
                                            // A failed device lookup is reported as a network
                                            // error, the same as every other failed task in this
                                            // chain.
                                            showError(context, progress, router)
                                        }
                                    } else { showError(context, progress, router) }
                                }.addOnFailureListener {
                                    showError(context, progress, router)
                                }
                            } else { showError(context, progress, router) }
                        }.addOnFailureListener {
                            // A failed version-key fetch ends in the same error dialog.
                            showError(context, progress, router)
                        }
                    }
                } else { showError(context, progress, router) }
            }.addOnFailureListener {
                // A failed minimum-version fetch ends the chain at its first step with the error
                // dialog.
                showError(context, progress, router)
            }
        }
    }

    /**
     * The shared error handler for the first-welcome chain. A null progress is accepted, in which
     * case only the dialog appears.
     */
    fun showError (context: Context, progress: FrameLayout?, router: Router){
        progress?.visibility = View.GONE
        try {
            // The dialog uses the network-error title, the description and the okay label from
            // resources, with the not_connection drawable.
            OoopsController(context.resources.getString(R.string.network_error_title), context.resources.getString(R.string.network_error_description), context.resources.getString(R.string.okay), R.drawable.not_connection).show(router)

        } catch (e: Exception) {
            // Any exception from building or showing the dialog is swallowed after logging, so the
            // caller never sees it.
            Timber.tag("asdf").e("trying to show error message on firstWelcomeController")
        }
    }
}
