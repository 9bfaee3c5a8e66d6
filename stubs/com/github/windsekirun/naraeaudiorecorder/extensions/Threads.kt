// Stand-in for NaraeAudioRecorder's thread extension: runs a block on the main looper.
package com.github.windsekirun.naraeaudiorecorder.extensions

import android.os.Handler
import android.os.Looper

private val mainHandler = Handler(Looper.getMainLooper())

fun runOnUiThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
}
