/*
 * Holds bindable quote text and author, both starting empty, and an integer state starting at 0,
 * with the router supplied by injection.
 */
package com.dortevo.spf.viewmodel.blowing

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.bluelinelabs.conductor.Router

import javax.inject.Inject

class QuoteViewModel
@Inject
constructor(
    val router: Router
){
    var quoteText = ObservableField("")
    var quoteAuthor = ObservableField("")
    var state = ObservableInt(0)
}
