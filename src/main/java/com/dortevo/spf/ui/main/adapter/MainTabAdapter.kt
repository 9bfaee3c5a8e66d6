/*
 * Supplies the four pages of a Conductor view pager. Each page gets its own router, and the root
 * controller is picked by page position. For right-to-left layouts the position-to-controller
 * mapping is reversed, so the same tabs appear mirrored. A router is given a root only the first
 * time it is configured, so a restored page keeps its existing history.
 */
package com.dortevo.spf.ui.main.adapter

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.dortevo.spf.ui.chartcontroller.ChartController
import com.dortevo.spf.ui.gains.GainsController
import com.dortevo.spf.ui.main.BlowTabController
import com.dortevo.spf.ui.main.ProfileController
import com.dortevo.spf.util.Utils

/**
 * Loads the different tabs, in reversed order for right-to-left layouts
 */
class MainTabAdapter(controller: Controller) : RouterPagerAdapter(controller) {


    override fun configureRouter(router: Router, position: Int) {
        // Routers that already have a root are skipped, which keeps a restored back stack instead
        // of replacing it with a fresh controller.
        if (!router.hasRootController()) {
            // Requires the router to be attached to an activity; the !! throws otherwise.
            val context = router.activity!!.applicationContext
            if (Utils.isRightToLeft(context)) {
                // Example: position 0 yields ProfileController here but BlowTabController in the
                // left-to-right branch, and position 3 the reverse. A position outside 0 to 3
                // leaves the router without a root.
                when(position) {
                    0 -> { router.setRoot(RouterTransaction.with(ProfileController())) }
                    1 -> { router.setRoot(RouterTransaction.with(GainsController())) }
                    2 -> { router.setRoot(RouterTransaction.with(ChartController())) }
                    3 -> { router.setRoot(RouterTransaction.with(BlowTabController())) }
                }
            } else {
                when(position) {
                    0 -> { router.setRoot(RouterTransaction.with(BlowTabController())) }
                    1 -> { router.setRoot(RouterTransaction.with(ChartController())) }
                    2 -> { router.setRoot(RouterTransaction.with(GainsController())) }
                    3 -> { router.setRoot(RouterTransaction.with(ProfileController())) }
                }
            }
        }
    }

    /**
     * Must match the four positions handled in configureRouter.
     */
    override fun getCount(): Int {
        return 4
    }

}
