/*
 * Forwards spfEncryptData to the wrapped GDPRTools instance, passing salt, input and iteration
 * count unchanged.
 */
package com.dortevo.spf.di

import com.synth.net.spf.gdprwrapper.GDPRTools

class SpfEncryptDataImpl(val encryptData: GDPRTools) : SpfEncryptDataInterface {

    override fun spfEncryptData(salt: String, input: String, iteration: Int): String {
        return encryptData.spfEncryptData(salt, input, iteration)
    }
}
