package com.dortevo.spf.di

/**
 * Declares spfEncryptData, which takes a salt, an input and an iteration count and returns a
 * string.
 */
interface SpfEncryptDataInterface {
    fun spfEncryptData(salt: String, input:String,iteration: Int): String
}
