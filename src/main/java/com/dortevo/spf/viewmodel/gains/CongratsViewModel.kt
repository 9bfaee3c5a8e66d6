/*
 * Holds the rewards to show as an observable list, alongside the injected Conductor router.
 */
package com.dortevo.spf.viewmodel.gains

import androidx.databinding.ObservableArrayList
import com.bluelinelabs.conductor.Router
import com.dortevo.spf.model.Reward
import javax.inject.Inject

class CongratsViewModel @Inject constructor(
    val router: Router
) {
    var congratsList = ObservableArrayList<Reward>()
}
