/*
 * Keeps a per-tag plain-text log in a subdirectory of the app's files directory and reads events
 * back from it. The constructor resolves the directory and file and creates them if needed. Each
 * write method then opens the file in append mode, writes a header from createHeaderLine, and adds
 * either event lines or a message. Header, error, warning and payload lines start with '#', and a
 * readout with no new events is marked by a '-' line. This lets readMeasurementsFromFile skip
 * those lines and parse only event lines such as "[C] 3. " followed by a formatted time.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.service;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.gmail.szilard.gerlei.inhalatortaginfo.R;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.MeasurementEvent;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.NdefData;
import com.gmail.szilard.gerlei.inhalatortaginfo.util.ByteConversionUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class LogHandlerService {
    private static final String FILE_EXT = ".txt";
    private final Context context;
    private File logFile;
    /**
     * Reading and writing share this format, so a time written with it parses back with it;
     * SimpleDateFormat is not thread-safe, so several threads must not use one instance at once.
     */
    private SimpleDateFormat extendedDateFormat;

    public LogHandlerService(Context context, String idInHex) {
        // Without an id, the name falls back to "unknown_" plus the current time to the second, so
        // two such instances made within one second share a file.
        final String fileName = idInHex != null ? idInHex : "unknown_" + new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale(context)).format(new java.util.Date());
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        File dir = new File(context.getFilesDir(), context.getString(R.string.logDirName));
        this.context = context;
        this.extendedDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss z", getLocale(context));
        this.logFile = new File(dir, File.separator + fileName + FILE_EXT);
        if (!dir.exists()) {
            Log.d(getClass().getName(), "Dir not found...create... " + dir);
            // mkdir creates only one level, so the app's files directory must already exist.
            if (!dir.mkdir()) {
                throw new IllegalStateException("Cannot create the log directory.");
            }
        }
        if (!logFile.exists()) {
            try {
                Log.d(getClass().getName(), "File not found with " + fileName + " ...create... " + logFile.getPath());
                if (!logFile.createNewFile()) {
                    throw new IllegalStateException("Cannot create the log file.");
                }
            } catch (IOException e) {
                // An IOException here is only printed, so construction still succeeds and later
                // writes use the same path.
                e.printStackTrace();
            }
        }
    }

    List<MeasurementEvent> readMeasurementsFromFile() {
        String line;
        List<MeasurementEvent> measurementEvents = new LinkedList<>();
        try (BufferedReader br = new BufferedReader(new FileReader(logFile))) {
            while ((line = br.readLine()) != null) {
                // Every line that is not skipped must hold at least two characters, because
                // charAt(1) reads its type letter.
                if (!line.startsWith("#") && !line.startsWith("-")) {
                    char eventType = line.charAt(1);
                    try {
                        // The pattern strips only '[C]' or '[B]' prefixes, so a '[U]' line, or one
                        // holding the ' unknown ' placeholder, fails to parse.
                        Date date = extendedDateFormat.parse(line.replaceFirst("\\[[CB]]\\s\\d+\\.\\s", ""));
                        measurementEvents.add(new MeasurementEvent(date, eventType));
                    } catch (ParseException e) {
                        // An unparsable line still yields an event of the type read from the line,
                        // with no time, keeping one entry per event line.
                        MeasurementEvent measurementEvent = new MeasurementEvent(null, eventType);
                        measurementEvents.add(measurementEvent);
                    }

                }
            }
        } catch (IOException e) {
            Log.e(getClass().getName(), e.getMessage());
        }
        return measurementEvents;
    }

    void writeMeasurementsToFile(NdefData ndefData) {
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(logFile, true))) {
            bw.append(createHeaderLine(ndefData));
            if (!ndefData.getNewMeasurementEvents().isEmpty()) {
                // Prints the last newSize entries of the full list with 1-based positions; for
                // example, 10 events of which 3 are new print as 8., 9. and 10.
                for (int i = ndefData.getMeasurementEvents().size() - ndefData.getNewMeasurementEvents().size(); i < ndefData.getMeasurementEvents().size(); i++) {
                    MeasurementEvent event = ndefData.getMeasurementEvents().get(i);
                    bw.append('[').append(event.getEventType()).append("] ");
                    bw.append(String.valueOf(i + 1));
                    bw.append(". ");
                    if (event.getTime() != null) {
                        bw.append(extendedDateFormat.format(event.getTime()));
                    } else {
                        bw.append(" unknown ");
                    }
                    bw.append('\n');
                }
            } else {
                bw.append("-\n");
            }
        } catch (IOException e) {
            Log.e(getClass().getName(), "Error during write to log file.", e);
        }
    }

    void logError(NdefData ndefData, String errorMessage) {
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(logFile, true))) {
            bw.append(createHeaderLine(ndefData));
            // The message ends without a newline, so the next appended header continues this line;
            // the line still begins with '#' and is skipped when reading.
            bw.append("#Error: ").append(errorMessage);
        } catch (IOException e) {
            Log.e(getClass().getName(), "Error during write to log file.", e);
        }
    }
    /**
     * The payload must be non-null and hold at least two bytes, since copyOfRange(2, length)
     * rejects a shorter array; its first two bytes are written apart from the rest, each part as
     * hex.
     */
    public void logError(NdefData ndefData, String errorMessage, byte[] payload) {
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(logFile, true))) {
            bw.append(createHeaderLine(ndefData));
            bw.append("#Error: ").append(errorMessage).append("\n#");
            bw.append(ByteConversionUtil.splitArrayWith(ByteConversionUtil.byteArrayToHexArray(Arrays.copyOf(payload, 2)), 4, " ", "\n#"));
            bw.append(ByteConversionUtil.splitArrayWith(ByteConversionUtil.byteArrayToHexArray(Arrays.copyOfRange(payload, 2, payload.length)), 4, " ", "\n#"));
            bw.append('\n');
        } catch (IOException e) {
            Log.e(getClass().getName(), "Error during write to log file.", e);
        }
    }

    void logWarning(NdefData ndefData, String warningMessage) {
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(logFile, true))) {
            bw.append(createHeaderLine(ndefData));
            // As in logError, the line is left open for the next header.
            bw.append("#Warning: ").append(warningMessage);
        } catch (IOException e) {
            Log.e(getClass().getName(), "Error during write to log file.", e);
        }
    }


    private String createHeaderLine(NdefData ndefData) {
        // Builds two '#' lines: the read time from Date.toString, then firmware version, reset
        // source, status, measurement count and both battery values under localized labels.
        return new StringBuilder("#")
                .append("[Read time: ").append(new Date()).append("]\n")
                .append("#").append(context.getString(R.string.fwVersion)).append(": ").append(ndefData.getFirmwareVersion()).append(", ")
                .append(context.getString(R.string.resetSource)).append(": ").append(ndefData.getResetSourceInHex()).append(", ")
                .append(context.getString(R.string.status)).append(": ").append(ndefData.getStatusInHex()).append(", ")
                .append(context.getString(R.string.numOfMeasurements)).append(": ").append(ndefData.getNumOfMeasurements()).append(" , ")
                .append(context.getString(R.string.rawBatteryValue)).append(": ").append(ndefData.getRawBatteryValue()).append(" , ")
                .append(context.getString(R.string.batteryValue)).append(": ").append(ndefData.getBatteryValue()).append("\n").toString();

    }

    public File getLogFile() {
        return logFile;
    }

    private Locale getLocale(Context context) {
        // From API level 24 the first entry of the locale list is used; older versions read the
        // single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            return context.getResources().getConfiguration().locale;
        }
    }

    public void removeFile() {
        // The delete result is ignored; the path stays set, so a later write creates the file
        // anew.
        logFile.delete();
    }
}
