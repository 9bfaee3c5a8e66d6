// Stand-in for NaraeAudioRecorder (WindSekirun): records the microphone through AudioRecord into the
// destination file on a background thread, as WAV or raw PCM as the finder decides; the timer
// callback gets (elapsed milliseconds, recorded bytes) about once a second.
package com.github.windsekirun.naraeaudiorecorder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import androidx.core.content.ContextCompat
import com.github.windsekirun.naraeaudiorecorder.config.AudioRecordConfig
import com.github.windsekirun.naraeaudiorecorder.ffmpeg.FFmpegRecordFinder
import com.github.windsekirun.naraeaudiorecorder.source.NoiseAudioSource
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.concurrent.thread

class NaraeAudioRecorder {

    class AudioRecorderConfig {
        var destFile: File? = null
        var recordConfig: AudioRecordConfig = AudioRecordConfig.defaultConfig()
        var audioSource: NoiseAudioSource? = null
        var timerCountCallback: ((Long, Long) -> Unit)? = null
    }

    private var config = AudioRecorderConfig()
    private var finder: FFmpegRecordFinder? = null
    @Volatile
    private var recording = false
    private var worker: Thread? = null

    fun create(finderClass: Class<FFmpegRecordFinder>, block: AudioRecorderConfig.() -> Unit) {
        finder = finderClass.getDeclaredConstructor().newInstance()
        config = AudioRecorderConfig().apply(block)
    }

    fun startRecording(context: Context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            throw IOException("RECORD_AUDIO permission not granted")
        }
        val file = config.destFile ?: throw IOException("no destination file")
        val source = config.audioSource ?: NoiseAudioSource(config.recordConfig)
        val record = source.open()
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            throw IOException("microphone not available")
        }
        val wav = finder?.writesWav(file) == true
        val out = RandomAccessFile(file, "rw")
        out.setLength(0)
        if (wav) out.write(ByteArray(WAV_HEADER_SIZE))
        record.startRecording()
        recording = true
        worker = thread(name = "NaraeAudioRecorder") { capture(record, source.bufferSize, out, wav) }
    }

    fun stopRecording() {
        recording = false
        worker?.join()
        worker = null
    }

    private fun capture(record: AudioRecord, bufferSize: Int, out: RandomAccessFile, wav: Boolean) {
        val recordConfig = config.recordConfig
        val bytesPerSecond = recordConfig.frequency * channels(recordConfig) * bytesPerSample(recordConfig)
        val buffer = ByteArray(bufferSize)
        val start = System.nanoTime()
        var bytes = 0L
        var lastTick = 0L
        try {
            while (recording) {
                val read = record.read(buffer, 0, buffer.size)
                if (read < 0) break
                if (read == 0) {
                    Thread.sleep(10)
                    continue
                }
                out.write(buffer, 0, read)
                bytes += read
                val elapsed = (System.nanoTime() - start) / 1_000_000
                // Keeps pace with real time when the source hands data faster than it is recorded.
                val ahead = bytes * 1000 / bytesPerSecond - elapsed
                if (ahead > 0) Thread.sleep(ahead)
                if (elapsed - lastTick >= 1000) {
                    lastTick = elapsed
                    config.timerCountCallback?.invoke(elapsed, bytes)
                }
            }
        } finally {
            record.stop()
            record.release()
            if (wav) writeWavHeader(out, bytes, recordConfig)
            out.close()
        }
    }

    private fun writeWavHeader(out: RandomAccessFile, dataSize: Long, recordConfig: AudioRecordConfig) {
        val channels = channels(recordConfig)
        val bytesPerSample = bytesPerSample(recordConfig)
        val header = ByteBuffer.allocate(WAV_HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt((36 + dataSize).toInt()).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
            .putInt(recordConfig.frequency).putInt(recordConfig.frequency * channels * bytesPerSample)
            .putShort((channels * bytesPerSample).toShort()).putShort((bytesPerSample * 8).toShort())
            .put("data".toByteArray()).putInt(dataSize.toInt())
        out.seek(0)
        out.write(header.array())
    }

    private fun channels(recordConfig: AudioRecordConfig) = if (recordConfig.channel == AudioFormat.CHANNEL_IN_STEREO) 2 else 1

    private fun bytesPerSample(recordConfig: AudioRecordConfig) = if (recordConfig.audioEncoding == AudioFormat.ENCODING_PCM_8BIT) 1 else 2

    private companion object {
        const val WAV_HEADER_SIZE = 44
    }
}
