/*
 * Describes the byte layout of a 1852-byte first-record payload, the only length this layout
 * accepts when chosen by payload length. Each field offset is written as an absolute position
 * minus getFirstRecordByteIdx(), so position 80 maps to payload index 52. The constructor adds
 * nothing to the base, so the full untrimmed payload is used, and measurements are flagged as not
 * parsed normally.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.config;

import android.nfc.NdefMessage;

import com.gmail.szilard.gerlei.inhalatortaginfo.config.base.NdefConfiguration;

public class NdefConfigurationV4 extends NdefConfiguration {
    NdefConfigurationV4(NdefMessage ndefMessage) {
        super(ndefMessage);
    }

    @Override
    public int getRecordPayloadByteLength() {
        return 1852;
    }

    public int getRawBatteryValueByteIdx() {
        return 80-getFirstRecordByteIdx();
    }
    public int getFwVersionByteIdx() {
        return 81-getFirstRecordByteIdx();
    }
    public int getResetSourceVerByteIdx() {
        return 82-getFirstRecordByteIdx();
    }
    public int getStatusByteIdx() {
        return 83-getFirstRecordByteIdx();
    }
    public int[] getNumOfMeasByteIdx() {
        // The count spans positions 83 and 84, so its first byte is the same byte returned as the
        // status byte.
        return new int[]{83-getFirstRecordByteIdx(), 84-getFirstRecordByteIdx()};
    }
    public int[] getFwRevByteIdx() {
        return new int[]{85-getFirstRecordByteIdx(), 86-getFirstRecordByteIdx()};
    }
    public boolean parseMeasurementNormally() {
        return false;
    }

    @Override
    public int getHeaderByteLength() {
        return 96-getFirstRecordByteIdx();
    }


    @Override
    public int[] getReadoutTimeIdxArr() {
        // Positions 1856 to 1859 become payload indices 1828 to 1831.
        return new int[]{1856-getFirstRecordByteIdx(), 1857-getFirstRecordByteIdx(), 1858-getFirstRecordByteIdx(), 1859-getFirstRecordByteIdx()};
    }

    @Override
    public int[] getIdIdxArr() {
        return new int[]{1876-getFirstRecordByteIdx(), 1877-getFirstRecordByteIdx(),
                1878-getFirstRecordByteIdx(), 1879-getFirstRecordByteIdx()};
    }

    @Override
    public int getCrcPolynomialByteIdx() {
        return 1869-getFirstRecordByteIdx();
    }

    @Override
    public int getCrcValueByteIdx() {
        return 1871-getFirstRecordByteIdx();
    }

    @Override
    public String getFwVersion() {
        return "v4";
    }

    @Override
    public int getMaxNumberOfMeasurements() {
        return 440;
    }

    @Override
    public int getNumOfMeasurementsVerByteIdxFirst() {
        // Returned as is, without subtracting the 28-byte offset applied to the other indices.
        return 56;
    }

    @Override
    public int getNumOfMeasurementsVerByteIdxSecond() {
        return 4;
    }
}
