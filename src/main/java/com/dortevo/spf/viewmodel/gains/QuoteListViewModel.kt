/*
 * Holds the quotes bound to a list screen; close() pops the top controller from the injected
 * router.
 */
package com.dortevo.spf.viewmodel.gains

import androidx.databinding.ObservableArrayList

import com.bluelinelabs.conductor.Router
import com.dortevo.spf.model.Quote

import javax.inject.Inject

class QuoteListViewModel @Inject constructor(
    val router: Router
) {
    var quoteList = ObservableArrayList<Quote>()

    fun close() {
        router.popCurrentController()
    }
}
