/*
 * Plain holder for remote event data: nested boolean maps, an event flag and an identifier.
 */
package com.dortevo.spf.viewmodel.compex

data class RemoteCompExData(
    var compExDetails: Map<String, Map<String, Map<String, Boolean>>>? = null,
    var isCompExEvent: Boolean = false,
    var identifier: String = ""
)
