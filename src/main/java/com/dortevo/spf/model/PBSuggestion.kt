/*
 * Immutable record pairing an integer id with two texts that default to empty.
 */
package com.dortevo.spf.model

data class PBSuggestion(val id: Int, val text1: String = "", val text2: String = "")
