/*
 * Orders version strings by comparing their dot-separated integer parts left to right, treating
 * missing parts as zero, and keeps equals and hashCode consistent with that order.
 */
package com.dortevo.spf.model

data class Version(private val version: String) : Comparable<Version> {

    fun get(): String = version

    // Compares the dot-separated numeric parts; missing parts count as 0
    override fun compareTo(other: Version): Int {
        // Empty parts left by a trailing dot are dropped; a non-numeric part makes parseInt throw
        // NumberFormatException.
        val vals1 = this.get().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val vals2: Array<String> = other.get().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val length: Int = maxOf(vals1.size, vals2.size)
        for (i in 0 until length) {
            // Example: comparing 1.2 with 1.2.0 pads the third part to 0, so the result is 0.
            val v1: Int = if (i < vals1.size) Integer.parseInt(vals1[i]) else 0
            val v2: Int = if (i < vals2.size) Integer.parseInt(vals2[i]) else 0

            when {
                v1 < v2 -> return -1
                v1 > v2 -> return 1
            }
        }
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        // Equality means compareTo returns 0, so 1.0 equals 1.
        return (javaClass == other.javaClass) &&
                (compareTo(other as Version) == 0)
    }

    override fun hashCode(): Int {
        // Hashes the numeric parts with trailing zero parts dropped, so it agrees with equals.
        return version.split("\\.".toRegex()).map<String, Any> { it.toIntOrNull() ?: it }
            .dropLastWhile { it == 0 || it == "" }.hashCode()
    }
}
