/*
 * Opens the Bluetooth tutorial or the wired tutorial, depending on the current mode. The tutorial
 * is marked justClose and pushed onto the parent router. It is posted to the main-thread handler
 * from the step-by-step button.
 */
package com.dortevo.spf.ui.main

import com.dortevo.spf.ui.onboarding.BluetoothTutorialController
import com.dortevo.spf.ui.onboarding.TutorialController

internal class BlowTabTutorialRunnable(private val blowTabController: BlowTabController) : Runnable {

    override fun run() {
        if (blowTabController.blowingStartViewModel.isBluetoothUsed.get()) {
            val tutorialController = BluetoothTutorialController()
            tutorialController.justClose = true
            with(blowTabController) { parentController!!.router.pushHorizontally(tutorialController) }
        } else {
            val tutorialController = TutorialController()
            tutorialController.justClose = true
            with(blowTabController) { parentController!!.router.pushHorizontally(tutorialController) }
        }
    }
}
