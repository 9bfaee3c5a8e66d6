// Stand-in for the maker's GDPR wrapper: one-way pseudonymisation of personal data as iterated
// SHA-256 over salt and input (JDK MessageDigest), given as lowercase hex.
package com.synth.net.spf.gdprwrapper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GDPRTools {
    public String spfEncryptData(String salt, String input, int iteration) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest((salt + input).getBytes(StandardCharsets.UTF_8));
            for (int i = 1; i < iteration; i++) {
                hash = digest.digest(hash);
            }
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
