/*
 * Loads the debug flag and the stored debug id from TinyDB on creation. It can also generate a new
 * random id, which it both persists and publishes to the observable field.
 */
package com.dortevo.spf.viewmodel.main

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dortevo.spf.core.TinyDB
import java.util.Locale
import java.util.Random
import javax.inject.Inject

class DebugViewModel @Inject constructor(val tinyDB: TinyDB) {

    var enabledDebug = ObservableBoolean(false)
    var uniqueDebugId = ObservableField("")
    var debugModeExpirationDays = ObservableField(7)
    private val allowedCharacters: String


    init {
        // Uppercasing the digits and letters gives a 36-character alphabet.
        allowedCharacters = "0123456789qwertyuiopasdfghjklzxcvbnm".uppercase(Locale.ROOT)
        enabledDebug.set(tinyDB.getBoolean("enabledDebug"))
        if (tinyDB.getString("uniqueDebugId") == ""){
            uniqueDebugId.set("")
        } else{
            uniqueDebugId.set(tinyDB.getString("uniqueDebugId"))
        }
    }

    /**
     * Builds the id by drawing each character uniformly from allowedCharacters. A size of 0 stores
     * an empty id, and a negative size makes the StringBuilder constructor throw.
     */
    fun generateRandomDebugId(sizeOfRandomString: Int): String {
        val random = Random()
        val sb = StringBuilder(sizeOfRandomString)
        for (i in 0 until sizeOfRandomString)
            sb.append(allowedCharacters[random.nextInt(allowedCharacters.length)])
        tinyDB.putString("uniqueDebugId", sb.toString())
        uniqueDebugId.set(sb.toString())
        return sb.toString()
    }
}
