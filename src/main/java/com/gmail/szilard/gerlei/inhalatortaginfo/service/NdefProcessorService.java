/*
 * Turns a tag's NDEF payload, laid out as an NdefConfiguration describes, into NdefData. Header
 * fields are decoded first. Then the history that LogHandlerService stores for the tag's id is
 * reloaded, and only the measurements recorded since are copied from the payload's ring buffer.
 * Each 4-byte entry becomes an unsigned int and goes to MeasurementParserService together with the
 * payload's readout time. The merged list is written back through LogHandlerService, so each call
 * both reads and updates that store.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.service;

import android.content.Context;
import android.util.Log;

import com.gmail.szilard.gerlei.inhalatortaginfo.config.NdefConfigurationUtil;
import com.gmail.szilard.gerlei.inhalatortaginfo.config.base.NdefConfiguration;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.MeasurementEvent;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.NdefData;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode;
import com.gmail.szilard.gerlei.inhalatortaginfo.exception.MeasurementDataParseException;
import com.gmail.szilard.gerlei.inhalatortaginfo.util.ByteConversionUtil;
import com.gmail.szilard.gerlei.inhalatortaginfo.util.PropertiesUtil;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class NdefProcessorService {

    /**
     * Bytes per measurement entry, and also the length that byteArrayToUnsignedInt demands of
     * every copied entry.
     */
    private static final int BYTE_OFFSET = 4;

    private final Context context;

    public NdefProcessorService(final Context context) {
        this.context = context;
    }

    /**
     * Header decoding must come first because the id it sets picks the stored history. If the tag
     * reports fewer measurements than are stored, say 3 against 5, its counter has restarted. The
     * history is then dropped and all 3 are read as new, and the result codes hold both the
     * warning and OK.
     */
    public NdefData processNdefPayload(final NdefConfiguration ndefConfiguration) {
        final NdefData ndefData = new NdefData();

        collectHeaderData(ndefData, ndefConfiguration);

        final LogHandlerService logHandlerService = new LogHandlerService(this.context, ndefData.getIdInHex());
        List<MeasurementEvent> measurementEvents = logHandlerService.readMeasurementsFromFile();

        if (ndefData.getNumOfMeasurements() < measurementEvents.size()) {
            logHandlerService.logWarning(
                    ndefData,
                    "FW hardware has been restarted. Cause: Sum of read measurements is lower than stored measurements."
            );
            ndefData.getResultCodes().add(ResultCode.WARN_DEVICE_RESTARTED);

            logHandlerService.removeFile();
            measurementEvents.clear();
        }

        // When this is zero nothing is read from the payload and setNewMeasurementEvents is not
        // called.
        final int numOfMeasToRead = ndefData.getNumOfMeasurements() - measurementEvents.size();
        if (numOfMeasToRead > 0) {
            final byte[][] measurements = collectMeasurements(ndefConfiguration, ndefData, measurementEvents.size());

            long[] intMeasurements = new long[measurements.length];
            for (int i = 0; i < measurements.length; i++) {
                intMeasurements[i] = ByteConversionUtil.byteArrayToUnsignedInt(measurements[i]);
            }

            // The readout time is a 4-byte unsigned value at the configured indices and is given
            // to the parser's constructor.
            final long readoutTime = ByteConversionUtil.byteArrayToUnsignedInt(
                    NdefConfigurationUtil.toChunkByteArray(
                            ndefConfiguration.getPayload(),
                            ndefConfiguration.getReadoutTimeIdxArr()
                    )
            );
            final List<MeasurementEvent> newMeasurementEvents = parseMeasurements(ndefConfiguration, intMeasurements, readoutTime);
            measurementEvents.addAll(newMeasurementEvents);
            ndefData.setNewMeasurementEvents(newMeasurementEvents);
        }

        ndefData.getResultCodes().add(ResultCode.OK);
        // The whole merged list, not just the new events, is stored on ndefData and persisted.
        ndefData.setMeasurementEvents(measurementEvents);
        ndefData.setLogFile(logHandlerService.getLogFile());
        logHandlerService.writeMeasurementsToFile(ndefData);

        return ndefData;
    }

    /*
     * Copies the measurements not yet stored out of the payload's ring buffer of 4-byte entries,
     * wrapping around at the configured maximum number of measurements.
     */
    private byte[][] collectMeasurements(NdefConfiguration ndefConfiguration, NdefData ndefData, int storedMeasurements) {
        final int maxMeasurements = ndefConfiguration.getMaxNumberOfMeasurements();
        // Entries start right after the header; entry n occupies bytes n*4 to n*4+3 of this slice.
        final byte[] measPayload = Arrays.copyOfRange(
                ndefConfiguration.getPayload(),
                ndefConfiguration.getHeaderByteLength(),
                ndefConfiguration.getPayload().length
        );
        final int diffMeasurements = ndefData.getNumOfMeasurements() - storedMeasurements;

        // Rows start zero-filled, and the overflow branch below leaves some of them that way.
        final byte[][] measurements = new byte[diffMeasurements][BYTE_OFFSET];

        // Until the count exceeds the capacity nothing has wrapped, so the unread entries are
        // indices stored to count-1; stored 2 and count 5 reads indices 2, 3 and 4.
        if (ndefData.getNumOfMeasurements() <= maxMeasurements) {
            for (int measCtrl = 0, storedMeasCtrl = storedMeasurements; measCtrl < diffMeasurements; measCtrl++, storedMeasCtrl++) {
                int firstByte = storedMeasCtrl * BYTE_OFFSET;

                measurements[measCtrl] = copyEntry(measPayload, firstByte);
            }
        } else {
            int storeMeasRingBuffModulo = storedMeasurements % maxMeasurements;
            int diffNumOfMeasurementsToRingBuffMax = diffMeasurements - maxMeasurements;

            // With fewer new entries than the capacity, all of them survive and are read from
            // stored % max, wrapping to 0. Example: max 10, stored 8 and count 12 give 4 entries
            // from indices 8, 9, 0, 1.
            if (diffNumOfMeasurementsToRingBuffMax < 0) {
                for (int measCtrl = 0, storedMeasCtrl = storeMeasRingBuffModulo; measCtrl < diffMeasurements; measCtrl++, storedMeasCtrl++) {
                    if (storedMeasCtrl == maxMeasurements) {
                        storedMeasCtrl = 0;
                    }

                    int firstByte = storedMeasCtrl * BYTE_OFFSET;
                    measurements[measCtrl] = copyEntry(measPayload, firstByte);
                }
            } else {
                // With at least max new entries, the oldest (diff - max) were overwritten. Those
                // leading rows stay zero, and the last max rows are filled starting from the
                // oldest surviving slot. Example: max 10, stored 3 and count 15 give diff 12,
                // excess 2 and start (3+2)%10 = 5, so rows 2..11 come from indices 5..9 then 0..4.
                if (storeMeasRingBuffModulo != 0) {
                    storeMeasRingBuffModulo = (storeMeasRingBuffModulo + diffNumOfMeasurementsToRingBuffMax) % maxMeasurements;
                } else {
                    storeMeasRingBuffModulo = diffNumOfMeasurementsToRingBuffMax % maxMeasurements;
                }
                for (int measCtrl = diffNumOfMeasurementsToRingBuffMax, storedMeasCtrl = storeMeasRingBuffModulo; measCtrl < diffMeasurements; measCtrl++, storedMeasCtrl++) {
                    if (storedMeasCtrl == maxMeasurements) {
                        storedMeasCtrl = 0;
                    }

                    int firstByte = storedMeasCtrl * BYTE_OFFSET;

                    measurements[measCtrl] = copyEntry(measPayload, firstByte);
                }
            }
        }

        return measurements;
    }

    /**
     * Arrays.copyOfRange pads with zeros past the end, so a start at the end or a partial entry
     * still yields 4 bytes; a negative start or one beyond the end returns four zero bytes.
     */
    private static byte[] copyEntry(final byte[] measPayload, final int firstByte) {
        if (firstByte < 0 || firstByte > measPayload.length) {
            return new byte[BYTE_OFFSET];
        }
        return Arrays.copyOfRange(measPayload, firstByte, firstByte + BYTE_OFFSET);
    }

    /**
     * Every field comes from byte indices or index arrays that the configuration supplies. The
     * measurement count is a big-endian unsigned 16-bit value, 0 to 65535.
     */
    private void collectHeaderData(final NdefData ndefData, final NdefConfiguration ndefConfiguration) {
        ndefData.setFirmwareVersionName(ndefConfiguration.getFwVersion());
        ndefData.setFirmwareVersion(
                ByteConversionUtil.byteToUnsignedInt8(
                        ndefConfiguration.getPayload()[ndefConfiguration.getFwVersionByteIdx()]
                )
        );
        ndefData.setResetSourceInHex(
                ByteConversionUtil.byteArrayToHex(
                        new byte[]{ndefConfiguration.getPayload()[ndefConfiguration.getResetSourceVerByteIdx()]}
                )
        );
        ndefData.setRawBatteryValue(
                ByteConversionUtil.byteToUnsignedInt8(
                        ndefConfiguration.getPayload()[ndefConfiguration.getRawBatteryValueByteIdx()]
                )
        );
        ndefData.setBatteryValue(calcBatteryValueBy(ndefData.getRawBatteryValue()));
        // substring(2) drops the 0x prefix that byteArrayToHex adds, while the id keeps it.
        ndefData.setFirmwareRevision(
                ByteConversionUtil.byteArrayToHex(
                        NdefConfigurationUtil.toChunkByteArray(
                                ndefConfiguration.getPayload(),
                                ndefConfiguration.getFwRevByteIdx()
                        )
                ).substring(2)
        );
        ndefData.setNumOfMeasurements(
                ByteConversionUtil.byteArrayToUnsignedShort(
                        NdefConfigurationUtil.toChunkByteArray(
                                ndefConfiguration.getPayload(),
                                ndefConfiguration.getNumOfMeasByteIdx()
                        )
                )
        );
        ndefData.setStatusInHex(
                ByteConversionUtil.byteArrayToHex(
                        new byte[]{ndefConfiguration.getPayload()[ndefConfiguration.getStatusByteIdx()]}
                )
        );
        ndefData.setIdInHex(
                ByteConversionUtil.byteArrayToHex(
                        NdefConfigurationUtil.toChunkByteArray(
                                ndefConfiguration.getPayload(),
                                ndefConfiguration.getIdIdxArr()
                        )
                )
        );
    }

    /**
     * Compares the raw byte with four limits from the properties in order. The first limit it is
     * below sets the level 1 to 4, and the level is 5 if there is none. Each limit read reopens
     * the properties asset, and a read failure gives -1.
     */
    private int calcBatteryValueBy(final int rawBatteryValue) {
        try {
            int batteryLimitFirst = PropertiesUtil.getIntProperty(PropertiesUtil.BATTERY_LIMIT_FIRST, this.context);
            int batteryLimitSecond = PropertiesUtil.getIntProperty(PropertiesUtil.BATTERY_LIMIT_SECOND, this.context);
            int batteryLimitThird = PropertiesUtil.getIntProperty(PropertiesUtil.BATTERY_LIMIT_THIRD, this.context);
            int batteryLimitFourth = PropertiesUtil.getIntProperty(PropertiesUtil.BATTERY_LIMIT_FOURTH, this.context);

            if (rawBatteryValue < batteryLimitFirst) {
                return 1;
            } else if (rawBatteryValue < batteryLimitSecond) {
                return 2;
            } else if (rawBatteryValue < batteryLimitThird) {
                return 3;
            } else if (rawBatteryValue < batteryLimitFourth) {
                return 4;
            }
        } catch (IOException e) {
            Log.e(getClass().getName(), e.getMessage());
            return -1;
        }

        return 5;
    }

    /**
     * The top bit of each 32-bit entry marks air in the chamber and is cleared before parsing.
     * Example: 0x80000010 gives flag true and value 16, while 0x00000010 gives flag false and 16.
     */
    private List<MeasurementEvent> parseMeasurements(final NdefConfiguration ndefConfiguration, final long[] measurements, final long readoutTime) {
        final MeasurementParserService measurementParserService = new MeasurementParserService(readoutTime);
        final List<MeasurementEvent> measurementEvents = new LinkedList<>();
        final long msb = new BigInteger("80000000", 16).longValue();
        final long lastBits = new BigInteger("FFFFFFFF", 16).longValue();

        for (long measurement : measurements) {
            if (measurement >= 0 && measurement <= lastBits) {
                boolean someAirInChamber = measurement >= msb;

                if (someAirInChamber) {
                    measurement = measurement - msb;
                }

                // A parse failure still adds an event, undated but with the flag, and out-of-range
                // values get an event with both unset, so there is one event per entry.
                try {
                    final Date date = measurementParserService.parseMeasurement(measurement, !ndefConfiguration.parseMeasurementNormally());
                    measurementEvents.add(new MeasurementEvent(date, someAirInChamber));
                } catch (MeasurementDataParseException e) {
                    measurementEvents.add(new MeasurementEvent(null, someAirInChamber));
                }
            } else {
                measurementEvents.add(new MeasurementEvent(null, null));
            }
        }

        return measurementEvents;
    }
}
