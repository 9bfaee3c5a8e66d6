/*
 * A ViewPager adapter that builds the four tutorial pages on demand in instantiateItem and removes
 * them in destroyItem. Positions 1 and 3 are inflated through data binding so the shared
 * TutorialViewModel can be bound and their buttons wired to it, while the other positions are
 * plain inflations. Each press and the build of the last page log an analytics event, with an "o_"
 * prefix on the name when isOnBoarding is true. The page view itself is the key object handed to
 * the pager, which isViewFromObject matches by identity.
 */
package com.dortevo.spf.ui.onboarding.adapter

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.databinding.FourthTutorialItemBinding
import com.dortevo.spf.databinding.SecondTutorialItemBinding
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.onboarding.TutorialViewModel

/**
 * This is the adapter responsible for creating all the tutorial pages and showing
 * them when in tutorial screen
 */
class TutorialAdapter(
        val tutorialViewModel: TutorialViewModel,
        val firebaseAnalytics: FirebaseAnalytics,
        val isOnBoarding: Boolean
) : PagerAdapter(){

    /**
     * The array order fixes each page's position. The hard-coded positions 1 and 3 in
     * instantiateItem cast to the second and fourth binding classes, so reordering this array
     * would make those casts throw.
     */
    private val pages = arrayOf(
            R.layout.first_tutorial_item,
            R.layout.second_tutorial_item,
            R.layout.third_tutorial_item,
            R.layout.fourth_tutorial_item
    )

    override fun getCount(): Int {
        return pages.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val inflater = LayoutInflater.from(container.context)

        // Second and fourth pages have buttons and we need here to setup the viewmodel
        // to be able to call button functions
        val view = if (position == 1 || position == 3) {
            // attachToRoot is false because the view is added to the container by hand further
            // down, after any mirroring.
            val binding: ViewDataBinding =
                    DataBindingUtil.inflate(
                            inflater, pages[position], container, false)
            if (position==1){
                val specificBinding = binding as SecondTutorialItemBinding
                specificBinding.tutorialViewModel = tutorialViewModel
                // The description TextView gets its own scrolling, so long text can be scrolled
                // inside the page.
                specificBinding.tutSecondDescriptionTextView.movementMethod = ScrollingMovementMethod.getInstance()
                specificBinding.btnStartCamera.setOnClickListener {
                    if(isOnBoarding){
                        firebaseAnalytics.logEvent("o_tutorial_camera_pressed", null)
                    }else{
                        firebaseAnalytics.logEvent("tutorial_camera_pressed", null)
                    }
                    tutorialViewModel.startCamera()

                    // This check runs right after startCamera returns in the same click. It
                    // records the permission state at that moment.
                    if(Utils.isReadWriteCameraPermissionGranted(container.context)){
                        firebaseAnalytics.logEvent(if (isOnBoarding) "o_camera_permission_ok" else "camera_permission_ok", null)
                    }else{
                        firebaseAnalytics.logEvent(if (isOnBoarding) "o_camera_permission_denied" else "camera_permission_denied", null)
                    }
                }

            }else{
                val specificBinding = binding as FourthTutorialItemBinding
                specificBinding.tutorialViewModel = tutorialViewModel
                // The completion event fires when the page is built, not when it is shown.
                // ViewPager may build a neighbouring page in advance and rebuild it after
                // destroyItem, so this can log before the page is seen or more than once.
                if(isOnBoarding){
                    firebaseAnalytics.logEvent("o_tutorial_completed", null)
                }else{
                    firebaseAnalytics.logEvent("tutorial_completed", null)
                }


                specificBinding.btnFinishTutorial.setOnClickListener {
                    if(isOnBoarding){
                        firebaseAnalytics.logEvent("o_tutorial_start_pressed", null)
                    }else{
                        firebaseAnalytics.logEvent("tutorial_start_pressed", null)
                    }
                    tutorialViewModel.closeTutorial()
                }

                specificBinding.btnStartTutorialVideo.setOnClickListener {
                    if(isOnBoarding){
                        firebaseAnalytics.logEvent("o_tutorial_video_pressed", null)
                    }else{
                        firebaseAnalytics.logEvent("tutorial_video_pressed", null)
                    }
                    // position is always 3 in this branch.
                    tutorialViewModel.startTutorialVideo(position)

                }
            }

            binding.root
        } else {
            inflater.inflate(pages[position], container, false)

        }

        // When Utils.isRightToLeft reports true, a Y rotation of 180 degrees mirrors the page
        // horizontally.
        if(Utils.isRightToLeft(container.context)){
            view.rotationY = 180f

        }
        // The container holds the view until destroyItem removes the same object.
        container.addView(view)
        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }



}
