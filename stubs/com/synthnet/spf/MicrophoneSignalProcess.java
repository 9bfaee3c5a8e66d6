// Stand-in for the maker's signal-processing library: reads the microphone through AudioRecord
// (16-bit mono, 44.1 kHz) on a background thread. Calibration waits for sound, then reports value 1
// with the sound's frequency (Hz, from zero crossings) and power (mean square, full scale 1). Analysis follows each blow
// through LISTENING -> UP -> TRACKING -> LISTENING by each block's peak amplitude against a threshold
// set from the calibrated noise, and reports the blow's peak amplitude (0..1 of full scale) times
// 900 as l/min. Samples go to the record file as raw PCM, events to the log file as text lines.
package com.synthnet.spf;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

public class MicrophoneSignalProcess {
    private static final String TAG = "MicrophoneSignalProcess";
    private static final int SAMPLE_RATE = 44100;
    private static final int BLOCK = 1024;
    private static final double SOUND_LEVEL = 0.01;
    private static final int CALIBRATION_SAMPLES = SAMPLE_RATE / 2;
    private static final double MIN_THRESHOLD = 0.05;
    private static final int UP_BLOCKS = 4;
    private static final int END_BLOCKS = 8;
    private static final double FULL_SCALE_FLOW = 900;

    private static MicrophoneSignalProcess instance;

    private final Object lock = new Object();
    private Session session;
    private Thread worker;
    private OutputStream recordStream;
    private PrintWriter logWriter;
    private volatile double noiseLevel;

    public static synchronized MicrophoneSignalProcess getInstance() {
        if (instance == null) {
            instance = new MicrophoneSignalProcess();
        }
        return instance;
    }

    public String getTag() {
        return "spf-standin-1.0";
    }

    public void logToFile(String logFileName) {
        synchronized (lock) {
            if (logWriter != null) {
                logWriter.close();
                logWriter = null;
            }
            if (logFileName != null) {
                try {
                    logWriter = new PrintWriter(new FileWriter(logFileName, true), true);
                } catch (IOException e) {
                    Log.e(TAG, "cannot open log file " + logFileName, e);
                }
            }
        }
    }

    public void setRecordFile(File file) {
        synchronized (lock) {
            closeRecordFile();
            if (file != null) {
                try {
                    recordStream = new BufferedOutputStream(new FileOutputStream(file));
                } catch (IOException e) {
                    Log.e(TAG, "cannot open record file " + file, e);
                }
            }
        }
    }

    public void startCalibration(SignalProcess.OnCalibrated onCalibrated) {
        begin(new Calibration(onCalibrated));
    }

    public void stopCalibration(boolean closeWaveFileWriter) {
        end(closeWaveFileWriter);
    }

    public void startAnalyze(SignalProcess.OnPeakFound onPeakFound, SignalProcess.OnModeChanged onModeChanged) {
        begin(new Analysis(onPeakFound, onModeChanged));
    }

    public void stopAnalyze() {
        end(false);
    }

    public void stopAnalyze(boolean closeWaveFileWriter) {
        end(closeWaveFileWriter);
    }

    public void close() {
        end(true);
        logToFile(null);
    }

    private void begin(Session next) {
        synchronized (lock) {
            session = next;
            if (worker == null) {
                worker = new Thread(this::capture, TAG);
                worker.start();
            }
        }
    }

    private void end(boolean closeRecordFile) {
        synchronized (lock) {
            session = null;
            if (closeRecordFile) {
                closeRecordFile();
            }
        }
    }

    private boolean isCurrent(Session s) {
        synchronized (lock) {
            return session == s;
        }
    }

    private void closeRecordFile() {
        if (recordStream != null) {
            try {
                recordStream.close();
            } catch (IOException e) {
                Log.e(TAG, "cannot close record file", e);
            }
            recordStream = null;
        }
    }

    private void log(String message) {
        synchronized (lock) {
            if (logWriter != null) {
                logWriter.println(System.currentTimeMillis() + " " + message);
            }
        }
    }

    private void capture() {
        int bufferSize = Math.max(BLOCK * 4,
                AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        short[] samples = new short[BLOCK];
        byte[] bytes = new byte[BLOCK * 2];
        try {
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "microphone not available");
                return;
            }
            record.startRecording();
            long start = System.nanoTime();
            long total = 0;
            while (true) {
                Session current;
                synchronized (lock) {
                    current = session;
                    if (current == null) {
                        release(record);
                        worker = null;
                        return;
                    }
                }
                int read = record.read(samples, 0, BLOCK);
                if (read < 0) {
                    Log.e(TAG, "AudioRecord.read failed: " + read);
                    return;
                }
                if (read == 0) {
                    Thread.sleep(10);
                    continue;
                }
                writeRecord(samples, read, bytes);
                current.process(samples, read);
                total += read;
                // Keeps pace with real time when the source hands samples faster than a microphone.
                long ahead = total * 1000 / SAMPLE_RATE - (System.nanoTime() - start) / 1_000_000;
                if (ahead > 0) {
                    Thread.sleep(ahead);
                }
            }
        } catch (InterruptedException e) {
            Log.e(TAG, "capture interrupted", e);
        } finally {
            synchronized (lock) {
                if (worker == Thread.currentThread()) {
                    release(record);
                    worker = null;
                }
            }
        }
    }

    private void writeRecord(short[] samples, int count, byte[] bytes) {
        synchronized (lock) {
            if (recordStream == null) {
                return;
            }
            for (int i = 0; i < count; i++) {
                bytes[2 * i] = (byte) samples[i];
                bytes[2 * i + 1] = (byte) (samples[i] >> 8);
            }
            try {
                recordStream.write(bytes, 0, count * 2);
            } catch (IOException e) {
                Log.e(TAG, "cannot write record file", e);
                closeRecordFile();
            }
        }
    }

    private static void release(AudioRecord record) {
        if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            record.stop();
        }
        record.release();
    }

    private static double rms(short[] samples, int count) {
        double sum = 0;
        for (int i = 0; i < count; i++) {
            sum += (double) samples[i] * samples[i];
        }
        return Math.sqrt(sum / count) / 32768.0;
    }

    private static double peakLevel(short[] samples, int count) {
        int peak = 0;
        for (int i = 0; i < count; i++) {
            peak = Math.max(peak, Math.abs(samples[i]));
        }
        return peak / 32768.0;
    }

    private abstract static class Session {
        abstract void process(short[] samples, int count);
    }

    private final class Calibration extends Session {
        private final SignalProcess.OnCalibrated onCalibrated;
        private double sumSquares;
        private long counted;
        private long crossings;
        private short last;
        private boolean reported;

        Calibration(SignalProcess.OnCalibrated onCalibrated) {
            this.onCalibrated = onCalibrated;
        }

        @Override
        void process(short[] samples, int count) {
            if (reported || rms(samples, count) < SOUND_LEVEL) {
                return;
            }
            for (int i = 0; i < count; i++) {
                sumSquares += (double) samples[i] * samples[i];
                if ((samples[i] >= 0) != (last >= 0)) {
                    crossings++;
                }
                last = samples[i];
            }
            counted += count;
            if (counted < CALIBRATION_SAMPLES) {
                return;
            }
            reported = true;
            double meanSquare = sumSquares / counted / (32768.0 * 32768.0);
            double frequency = crossings * (double) SAMPLE_RATE / (2.0 * counted);
            noiseLevel = Math.sqrt(meanSquare);
            log("calibrated: frequency " + frequency + " Hz, power " + meanSquare);
            if (isCurrent(this)) {
                onCalibrated.onCalibrated(1, frequency, meanSquare);
            }
        }
    }

    private final class Analysis extends Session {
        private final SignalProcess.OnPeakFound onPeakFound;
        private final SignalProcess.OnModeChanged onModeChanged;
        private SPFMode mode = SPFMode.MODE_LISTENING;
        private double peak;
        private int loudBlocks;
        private int quietBlocks;

        Analysis(SignalProcess.OnPeakFound onPeakFound, SignalProcess.OnModeChanged onModeChanged) {
            this.onPeakFound = onPeakFound;
            this.onModeChanged = onModeChanged;
        }

        @Override
        void process(short[] samples, int count) {
            double level = peakLevel(samples, count);
            boolean loud = level > Math.max(noiseLevel * 4, MIN_THRESHOLD);
            switch (mode) {
                case MODE_LISTENING:
                    if (loud) {
                        peak = level;
                        loudBlocks = 1;
                        changeMode(SPFMode.MODE_UP);
                    }
                    break;
                case MODE_UP:
                    if (!loud) {
                        changeMode(SPFMode.MODE_LISTENING);
                    } else {
                        peak = Math.max(peak, level);
                        if (++loudBlocks >= UP_BLOCKS) {
                            quietBlocks = 0;
                            changeMode(SPFMode.MODE_TRACKING);
                        }
                    }
                    break;
                case MODE_TRACKING:
                    if (loud) {
                        peak = Math.max(peak, level);
                        quietBlocks = 0;
                    } else if (++quietBlocks >= END_BLOCKS) {
                        int flow = (int) Math.round(peak * FULL_SCALE_FLOW);
                        log("peak: " + flow + " l/min");
                        if (isCurrent(this)) {
                            onPeakFound.onResult(flow);
                        }
                        changeMode(SPFMode.MODE_LISTENING);
                    }
                    break;
            }
        }

        private void changeMode(SPFMode next) {
            SPFMode previous = mode;
            mode = next;
            log("mode: " + previous + " -> " + next);
            if (isCurrent(this)) {
                onModeChanged.onModeChanged(previous, next);
            }
        }
    }
}
