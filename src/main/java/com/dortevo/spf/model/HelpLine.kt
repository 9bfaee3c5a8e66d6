/*
 * Holds one help line's country, name and number, all as strings.
 */
package com.dortevo.spf.model

data class HelpLine(val country: String, val name: String, val number: String)
