/*
 * Wraps the app's default SharedPreferences as a typed key-value store, using Gson to turn Day,
 * Reminder and arbitrary objects into JSON strings. A single object is stored as one JSON string.
 * A list is stored by serializing each element and joining the strings with a fixed separator into
 * one string preference, which the list getters split and parse back. Every write goes through
 * apply(), so the next read sees the new value at once while the disk write runs in the
 * background. A key must be read with the same kind of getter that wrote it.
 */
package com.dortevo.spf.core

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.google.firebase.Timestamp
import com.google.gson.Gson
import com.dortevo.spf.model.Day
import com.dortevo.spf.model.Reminder
import java.util.Date
import java.util.Objects

class TinyDB(appContext: Context) {

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)

    fun getAll(): Map<String, *> {
        return preferences.all
    }

    // get Int
    fun getInt(key: String): Int {
        // A missing key reads as 0, the same as a stored zero.
        return preferences.getInt(key, 0)
    }

    // get long
    fun getLong(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    // get String
    fun getString(key: String): String {
        // A missing key yields an empty string rather than null.
        return preferences.getString(key, "")!!
    }

    // get String ArrayList
    private fun getListString(key: String): ArrayList<String> {
        // A missing or empty value splits into an empty list. Otherwise the stored text is cut at
        // each separator, reversing the join done in putListString.
        return ArrayList(
            listOf(
                *TextUtils.split(
                    preferences.getString(key, ""),
                    "‚‗‚"
                )
            )
        )
    }

    // get boolean
    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    // get timestamp
    fun getTimestamp(key: String): Timestamp? {
        try {
            // -1 marks a key that was never written; any other stored millisecond count becomes a
            // Timestamp.
            val timeStamp = preferences.getLong(key, -1)
            if (timeStamp != -1L) { // test if it has been once saved
                return Timestamp(Date(timeStamp))
            }
        } catch (exception: Exception) { }
        return null
    }

    // get Day ArrayList
    fun getListDay(key: String): ArrayList<Day> {
        val gson = Gson()
        val list = getListString(key)
        val array: ArrayList<Day> = ArrayList<Day>()
        for (nsp in list) {
            // Each segment is parsed on its own, so the list has one Day per stored segment, in
            // stored order.
            array.add(gson.fromJson(nsp, Day::class.java))
        }
        return array
    }

    // get Reminder ArrayList
    fun getListReminder(key: String): ArrayList<Reminder> {
        val gson = Gson()
        val list = getListString(key)
        val array = ArrayList<Reminder>()
        for (nsp in list) {
            array.add(gson.fromJson(nsp, Reminder::class.java))
        }
        return array
    }

    // get Object
    fun <T> getObject(key: String, mClass: Class<T>): Any? {
        val gson = Gson()
        // A missing key gives an empty string, which Gson parses to null. The result is typed
        // Any?, so callers cast it to T.
        return gson.fromJson(getString(key), mClass)
    }

    // get ArrayList<Object>
    fun <T> getListObject(key: String, mClass: Class<T>): ArrayList<Any?> {
        val gson = Gson()
        val objStrings = getListString(key)
        val objects = ArrayList<Any?>()
        for (jObj in objStrings) {
            // A segment written from a null element holds the JSON text null and comes back as a
            // null entry.
            val value: Any? = gson.fromJson(jObj, mClass)
            objects.add(value)
        }
        return objects
    }

    // put Int
    fun putInt(key: String, value: Int) {
        checkForNullKey(key)
        // apply() updates the in-memory map immediately and writes to disk asynchronously, so no
        // success or failure is reported.
        preferences.edit().putInt(key, value).apply()
    }

    // put long
    fun putLong(key: String, value: Long) {
        checkForNullKey(key)
        preferences.edit().putLong(key, value).apply()
    }

    // put String
    fun putString(key: String, value: String) {
        checkForNullKey(key)
        checkForNullValue(value)
        preferences.edit().putString(key, value).apply()
    }

    // put String ArrayList
    private fun putListString(key: String, stringList: ArrayList<String>) {
        checkForNullKey(key)
        val myStringList = stringList.toTypedArray()
        // The whole list becomes one string preference, so later reading it with getString returns
        // the raw joined text.
        preferences.edit().putString(key, TextUtils.join("‚‗‚", myStringList)).apply()
    }

    // put boolean
    fun putBoolean(key: String, value: Boolean) {
        checkForNullKey(key)
        preferences.edit().putBoolean(key, value).apply()
    }

    // put Timestamp
    fun putTimestamp(key: String, value: Timestamp) {
        // Only the epoch milliseconds are kept, so any sub-millisecond part of the Timestamp is
        // lost on a round trip through getTimestamp.
        preferences.edit().putLong(key, value.toDate().time).apply()
    }

    // put Day ArrayList
    fun putListDay(key: String, objArray: ArrayList<Day>) {
        checkForNullKey(key)
        val gson = Gson()
        val nameList =
            ArrayList<String>()
        // Gson serializes each element by its runtime class.
        for (currentObj: Any in objArray) {
            val days = gson.toJson(currentObj)
            nameList.add(days)
        }
        putListString(key, nameList)
    }

    // put Reminder ArrayList
    fun putListReminder(key: String, objArray: ArrayList<Reminder>) {
        checkForNullKey(key)
        val gson = Gson()
        val nameList =
            ArrayList<String>()
        for (currentObj: Any in objArray) {
            val reminders = gson.toJson(currentObj)
            nameList.add(reminders)
        }
        putListString(key, nameList)
    }

    // put ArrayList<Object>
    fun putListObject(key: String, objArray: List<Any?>) {
        checkForNullKey(key)
        val gson = Gson()
        val objStrings =
            ArrayList<String>()
        for (obj: Any? in objArray) {
            objStrings.add(gson.toJson(obj))
        }
        putListString(key, objStrings)
    }

    // put Object
    fun putObject(key: String, obj: Any) {
        checkForNullKey(key)
        val gson = Gson()
        // Goes through putString, so the JSON sits under the key as a plain string that getObject
        // parses back.
        putString(key, gson.toJson(obj))
    }

    // remove key
    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    // clear all keys
    fun clear() {
        // Empties the whole default preferences file, including keys written by any other code
        // that uses the same default file.
        preferences.edit().clear().apply()
    }

    private fun checkForNullKey(key: String) {
        Objects.requireNonNull(key)
    }

    private fun checkForNullValue(value: String) {
        Objects.requireNonNull(value)
    }
}
