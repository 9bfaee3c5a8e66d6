/*
 * Callback for audio focus changes, where true means focus was granted.
 */
package com.dortevo.spf.util

interface FocusChangeListener {
    fun focusChanged(granted: Boolean);
}
