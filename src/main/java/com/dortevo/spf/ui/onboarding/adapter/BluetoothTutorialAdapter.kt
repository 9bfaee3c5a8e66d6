/*
 * Supplies the four pages of the Bluetooth tutorial to a ViewPager. Each page is inflated on
 * demand in instantiateItem and bound to the shared BluetoothTutorialViewModel. Its buttons log a
 * Firebase event and then call into the view model. Most event names get an "o_" prefix when
 * isOnBoarding is true, keeping onboarding traffic apart from later visits. The page's View itself
 * serves as the page key, which destroyItem and isViewFromObject both depend on.
 */
package com.dortevo.spf.ui.onboarding.adapter

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.databinding.FirstBluetoothTutorialItemBinding
import com.dortevo.spf.databinding.FourthBluetoothTutorialItemBinding
import com.dortevo.spf.databinding.SecondBluetoothTutorialItemBinding
import com.dortevo.spf.enums.TUTORIAL_TYPE
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.onboarding.BluetoothTutorialViewModel

class BluetoothTutorialAdapter(val bluetoothTutorialViewModel: BluetoothTutorialViewModel,
                               val firebaseAnalytics: FirebaseAnalytics, val isOnBoarding: Boolean) : PagerAdapter() {

    /**
     * This order defines page positions 0 to 3; the when branches in instantiateItem assume it, so
     * reordering means updating both together.
     */
    private val pages = arrayOf(R.layout.first_bluetooth_tutorial_item, R.layout.second_bluetooth_tutorial_item,
            R.layout.third_bluetooth_tutorial_item, R.layout.fourth_bluetooth_tutorial_item)

    override fun getCount(): Int = pages.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val view: View
        when (position) {
            0 -> {
                // The cast must match the layout at pages[0], otherwise it throws
                // ClassCastException.
                val layout = DataBindingUtil.inflate(inflater, pages[position], container, false) as FirstBluetoothTutorialItemBinding
                layout.bluetoothTutorialViewModel = bluetoothTutorialViewModel
                // Lets a long description scroll inside the page instead of being clipped.
                layout.btFirstDescriptionTextView.movementMethod = ScrollingMovementMethod.getInstance()
                layout.btnStartCamera.setOnClickListener {
                    if (isOnBoarding)
                        firebaseAnalytics.logEvent("o_bt_tutorial_camera_pressed", null)
                    else
                        firebaseAnalytics.logEvent("bt_tutorial_camera_pressed", null)
                    bluetoothTutorialViewModel.startCamera()
                    // Checked right after startCamera returns, so the logged outcome is the
                    // permission state at the moment of the click.
                    if (Utils.isReadWriteCameraPermissionGranted(container.context))
                        firebaseAnalytics.logEvent(if (isOnBoarding) "o_camera_permission_ok" else "camera_permission_ok", null)
                    else
                        firebaseAnalytics.logEvent(if (isOnBoarding) "o_camera_permission_denied" else "camera_permission_denied", null)
                }
                view = layout.root
            }
            1 -> {
                val layout = DataBindingUtil.inflate(inflater, pages[position], container, false) as SecondBluetoothTutorialItemBinding
                layout.bluetoothTutorialViewModel = bluetoothTutorialViewModel
                // Seeds the switch from the view model each time the page is recreated, so it
                // shows the current flashlight state after the page is scrolled away and back.
                layout.switchFlashlight.isChecked = bluetoothTutorialViewModel.isUsedFlashlight.get()
                layout.btSecondDescriptionTextView.movementMethod = ScrollingMovementMethod.getInstance()
                layout.btnStartTutorialVideo.setOnClickListener {
                    if (isOnBoarding) firebaseAnalytics.logEvent("o_bt_tutorial_video_pressed", null)
                    else firebaseAnalytics.logEvent("bt_tutorial_video_pressed", null)
                    bluetoothTutorialViewModel.startTutorialVideo(TUTORIAL_TYPE.FLASHLIGHT, "otqbE7aP5Po", 0F)
                }
                // This is a click listener rather than a checked-change listener, so setting
                // isChecked in code above does not call setFlashlightSwitch.
                layout.switchFlashlight.setOnClickListener {
                    bluetoothTutorialViewModel.setFlashlightSwitch()
                }
                view = layout.root
            }
            // Static page with no binding or listeners.
            2 -> view = inflater.inflate(pages[position], container, false)
            3 -> {
                val layout = DataBindingUtil.inflate(inflater, pages[position], container, false) as FourthBluetoothTutorialItemBinding
                layout.bluetoothTutorialViewModel = bluetoothTutorialViewModel
                // Logged when the page is instantiated, not when it is tapped; ViewPager can
                // create a page before it is on screen, for example while the user is still on the
                // previous page.
                if (isOnBoarding)
                    firebaseAnalytics.logEvent("o_bt_tutorial_completed", null)
                else
                    firebaseAnalytics.logEvent("bt_tutorial_completed", null)

                layout.btnFinishTutorial.setOnClickListener {
                    if (isOnBoarding)
                        firebaseAnalytics.logEvent("o_bt_tutorial_start_pressed", null)
                    else
                        firebaseAnalytics.logEvent("bt_tutorial_okay", null)
                    bluetoothTutorialViewModel.closeTutorial()
                }
                layout.btnStartTutorialVideo.setOnClickListener {
                    if (isOnBoarding) firebaseAnalytics.logEvent("o_bt_tutorial_video_pressed", null)
                    else firebaseAnalytics.logEvent("bt_tutorial_video_pressed", null)
                    bluetoothTutorialViewModel.startTutorialVideo(TUTORIAL_TYPE.PEAKFLOW_MEASUREMENT, "azkQLhFL-ys", 0F)
                }
                view = layout.root
            }
            else -> view = inflater.inflate(pages[position], container, false)
        }
        // Counter-rotates each page so its content reads normally when the hosting pager is itself
        // rotated 180 degrees for right-to-left.
        if (Utils.isRightToLeft(container.context))
            view.rotationY = 180f
        container.addView(view)
        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // Receives the View returned by instantiateItem, which is why the cast holds.
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
