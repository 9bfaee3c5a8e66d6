/*
 * Holds one quote with its rating, claim date and state, orders quotes by claim date and parses
 * one from a JSON response body.
 */
package com.dortevo.spf.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import java.io.Reader
import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class Quote(
    var quoteId: String = "",
    var rate: Int = 0,
    var rateDate: Date? = null,
    var claimDate: Date = Calendar.getInstance().time,
    var quoteText: String = "",
    var quoteAuthor: String = "",
    var state: String = ""
) :
    Serializable, Comparable<Quote> {

    override operator fun compareTo(other: Quote): Int {
        // Only claimDate counts, so quotes claimed at the same instant compare as 0 even when
        // their text differs.
        return claimDate.compareTo(other.claimDate)
    }

    class Deserializer : ResponseDeserializable<Quote> {
        override fun deserialize(reader: Reader): Quote? {
            return try {
                Gson().fromJson(reader, Quote::class.java)
            } catch (e: Exception){
                // Any read or parse error gives null instead of throwing, so callers must treat
                // null as a failed response.
                null
            }
        }
    }
}
