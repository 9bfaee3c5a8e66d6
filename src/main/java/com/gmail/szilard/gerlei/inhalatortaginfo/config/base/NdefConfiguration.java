/*
 * Holds an NDEF message and the payload of its first record, and defines the offsets a concrete
 * layout must supply for reading that payload. Subclasses express positions relative to
 * getFirstRecordByteIdx(), and checkPayloadByteLength lets a selector test whether a layout fits.
 * Once set, a non-empty mock payload takes the place of the real one in getPayload.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.config.base;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

public abstract class NdefConfiguration {
    private final NdefMessage ndefMessage;
    protected byte[] payload;
    protected byte[] mockPayload;

    public NdefConfiguration(NdefMessage ndefMessage) {
        this.ndefMessage = ndefMessage;

        if (ndefMessage != null) {
            if (ndefMessage.getRecords() != null) {
                NdefRecord[] records = ndefMessage.getRecords();
                payload = records[0].getPayload();
            }
        }

    }

    public NdefRecord[] getRecords() {
        if (ndefMessage != null) {
            return ndefMessage.getRecords();
        } else {
            return null;
        }
    }

    public byte[] getPayload() {
        // A null or zero-length mock falls back to the stored payload, so setting an empty array
        // turns mocking off.
        if (mockPayload !=null && mockPayload.length>0) {
            return mockPayload;
        } else {
            return payload;
        }
    }

    public void setMockPayload(byte[] mockPayload) {
        this.mockPayload = mockPayload;
    }

    public abstract int getRecordPayloadByteLength();
    public int getCrcStartIdx() {
        // The default CRC start is 96 - 28 = 68, equal to the header length each subclass returns.
        return 96-getFirstRecordByteIdx();
    }
    public int getMagicNumberByteIdx() {
        return 0;
    }


    public int getFirstRecordByteIdx() {
        return 28;
    }

    public abstract int getHeaderByteLength();

    public boolean checkPayloadByteLength(int payloadByteLength) {
        // Only an exact match counts, so a payload one byte longer or shorter matches no layout.
        return getRecordPayloadByteLength() == payloadByteLength;
    }

    public abstract int getRawBatteryValueByteIdx();
    public abstract int getFwVersionByteIdx();
    public abstract int getResetSourceVerByteIdx();
    public abstract int getStatusByteIdx();
    public abstract int[] getNumOfMeasByteIdx();
    public abstract boolean parseMeasurementNormally();
    public abstract int[] getFwRevByteIdx();
    public abstract int[] getReadoutTimeIdxArr();
    public abstract int[] getIdIdxArr();
    public abstract int getCrcPolynomialByteIdx();
    public abstract int getCrcValueByteIdx();
    public abstract String getFwVersion();
    public abstract int getMaxNumberOfMeasurements();
    public abstract int getNumOfMeasurementsVerByteIdxFirst();
    public abstract int getNumOfMeasurementsVerByteIdxSecond();
}
