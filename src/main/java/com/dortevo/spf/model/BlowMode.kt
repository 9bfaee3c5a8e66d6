/*
 * Lists blow input modes, each pairing a constant with an upper-case label.
 */
package com.dortevo.spf.model

enum class BlowMode(val mode: String) {
    manual("MANUAL"),
    jack("JACK"),
    bluetooth("BLUETOOTH");
}
