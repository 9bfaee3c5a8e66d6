/*
 * Wraps a user name and supplies a Fuel deserializer that reads it from JSON with Gson.
 */
package com.dortevo.spf.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson

import java.io.Reader
import java.io.Serializable

data class UserData(var userName: String = "") : Serializable {
    class Deserializer : ResponseDeserializable<UserData> {
        override fun deserialize(reader: Reader) = Gson().let {
            try {
                it.fromJson(reader, UserData::class.java)
            } catch (e: Exception) {
                // Any exception while parsing yields null instead of propagating.
                null
            }
        }
    }
}
