/*
 * Wraps a deletion result callback: it hides the progress dialog on the router first, then passes
 * the success flag on unchanged.
 */
package com.dortevo.spf.model

import com.bluelinelabs.conductor.Router
import com.dortevo.spf.ui.dialog.ProgressController

class DeleteBlowCallback(
    private val router: Router,
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        ProgressController().hide(router)
        callback.invoke(success)
    }
}
