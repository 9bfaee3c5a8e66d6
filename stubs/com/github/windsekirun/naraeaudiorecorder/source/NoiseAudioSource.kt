// Stand-in for NaraeAudioRecorder's NoiseAudioSource: opens an AudioRecord for the config, with the
// platform noise suppressor on where the device has one.
package com.github.windsekirun.naraeaudiorecorder.source

import android.media.AudioRecord
import android.media.audiofx.NoiseSuppressor
import com.github.windsekirun.naraeaudiorecorder.config.AudioRecordConfig

class NoiseAudioSource(val config: AudioRecordConfig) {

    val bufferSize: Int = maxOf(AudioRecord.getMinBufferSize(config.frequency, config.channel, config.audioEncoding), 4096)

    fun open(): AudioRecord {
        val record = AudioRecord(config.audioSource, config.frequency, config.channel, config.audioEncoding, bufferSize)
        if (record.state == AudioRecord.STATE_INITIALIZED && NoiseSuppressor.isAvailable()) {
            NoiseSuppressor.create(record.audioSessionId)?.enabled = true
        }
        return record
    }
}
