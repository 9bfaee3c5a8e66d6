/*
 * Carries a single exists flag, false by default, read from a Fuel response body through Gson.
 */
package com.dortevo.spf.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import java.io.Reader
import java.io.Serializable

data class Exists (
    var exists: Boolean = false
) : Serializable {
    class Deserializer: ResponseDeserializable<Exists> {
        /**
         * Fuel hands over the response reader, and Gson maps the JSON onto Exists.
         */
        override fun deserialize(reader: Reader): Exists
                = Gson().fromJson(reader, Exists::class.java)
    }
}
