// Stand-in for NaraeAudioRecorder's ffmpeg module finder: picks the stored format from the file
// extension (WAV for ".wav", raw PCM otherwise); no ffmpeg conversion takes place.
package com.github.windsekirun.naraeaudiorecorder.ffmpeg

import java.io.File

class FFmpegRecordFinder {
    fun writesWav(file: File) = file.extension.equals("wav", ignoreCase = true)
}
