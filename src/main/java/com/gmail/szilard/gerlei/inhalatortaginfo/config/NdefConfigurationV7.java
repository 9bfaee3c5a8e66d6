/*
 * Describes the byte layout of a 978-byte first-record payload. The constructor replaces the
 * payload stored by the base class with a copy cut down to 972 bytes. Each offset is an absolute
 * position minus getFirstRecordByteIdx(), 28, so the fields land inside that cut-down array.
 * Measurements are flagged for normal parsing, and the CRC range starts at payload index 62
 * instead of the base 68.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.config;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import com.gmail.szilard.gerlei.inhalatortaginfo.config.base.NdefConfiguration;

import org.apache.commons.lang3.ArrayUtils;

public class NdefConfigurationV7 extends NdefConfiguration {
    NdefConfigurationV7(NdefMessage ndefMessage) {
        super(ndefMessage);

        // Without a message or records, the untrimmed payload set by the base constructor is kept.
        if (ndefMessage != null) {
            if (ndefMessage.getRecords().length > 0) {
                NdefRecord[] records = ndefMessage.getRecords();
                byte[] rawData = ArrayUtils.clone(records[0].getPayload());
                // trim the payload to at most 972 bytes
                if (rawData.length > 972) {
                    // For the 978-byte payload this layout accepts, diff is 6, and the last six
                    // bytes are dropped one at a time.
                    int diff = rawData.length-972;
                    for (int i = 0; i<diff; i++) {
                        rawData = ArrayUtils.remove(rawData, rawData.length-1);
                    }
                }
                payload = ArrayUtils.clone(rawData);
            }
        }
    }

    @Override
    public int getRecordPayloadByteLength() {
        return 978;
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
        return new int[]{83-getFirstRecordByteIdx(), 84-getFirstRecordByteIdx()};
    }
    public int[] getFwRevByteIdx() {
        return new int[]{85-getFirstRecordByteIdx(), 86-getFirstRecordByteIdx()};
    }
    public boolean parseMeasurementNormally() {
        return true;
    }

    @Override
    public int getHeaderByteLength() {
        return 96-getFirstRecordByteIdx();
    }


    @Override
    public int[] getReadoutTimeIdxArr() {
        return new int[]{976-getFirstRecordByteIdx(), 977-getFirstRecordByteIdx(), 978-getFirstRecordByteIdx(), 979-getFirstRecordByteIdx()};
    }

    @Override
    public int[] getIdIdxArr() {
        return new int[]{996-getFirstRecordByteIdx(), 997-getFirstRecordByteIdx(),
                998-getFirstRecordByteIdx(), 999-getFirstRecordByteIdx()};
    }

    @Override
    public int getCrcPolynomialByteIdx() {
        // After the 28-byte shift the polynomial sits at index 961 and the CRC value at 963.
        return 989-getFirstRecordByteIdx();
    }

    @Override
    public int getCrcValueByteIdx() {
        return 991-getFirstRecordByteIdx();
    }

    @Override
    public String getFwVersion() {
        return "v7";
    }

    @Override
    public int getMaxNumberOfMeasurements() {
        return 219;
    }

    @Override
    public int getNumOfMeasurementsVerByteIdxFirst() {
        return 56;
    }

    @Override
    public int getNumOfMeasurementsVerByteIdxSecond() {
        return 4;
    }

    @Override
    public int getCrcStartIdx() {
        return 90-getFirstRecordByteIdx();
    }
}
