// Stand-in for NaraeAudioRecorder's AudioRecordConfig: the AudioRecord input settings.
package com.github.windsekirun.naraeaudiorecorder.config

import android.media.AudioFormat
import android.media.MediaRecorder

class AudioRecordConfig(
    val audioSource: Int,
    val audioEncoding: Int,
    val channel: Int,
    val frequency: Int
) {
    companion object {
        fun defaultConfig() = AudioRecordConfig(
            MediaRecorder.AudioSource.MIC,
            AudioFormat.ENCODING_PCM_16BIT,
            AudioFormat.CHANNEL_IN_MONO,
            44100
        )
    }
}
