/*
 * Picks the payload layout for an NDEF message by offering the first record's payload length to
 * the V4, V7 and V9 layouts in turn and returning the first that expects exactly that length, or
 * null if none does. A helper slices byte ranges described by index arrays.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.config;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import com.gmail.szilard.gerlei.inhalatortaginfo.config.base.NdefConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NdefConfigurationUtil {
    public static NdefConfiguration getNdefConfiguration(NdefMessage ndefMessage) {
        NdefConfiguration output = null;
        int recordLen = 0;
        try {
            NdefRecord[] records = ndefMessage.getRecords();
            recordLen = records[0].getPayload().length;
        } catch (Exception e) {
            return output;
        }

        List<NdefConfiguration> parserList = new ArrayList<>();

        //add available parsers here
        parserList.add(new NdefConfigurationV4(ndefMessage));
        parserList.add(new NdefConfigurationV7(ndefMessage));
        parserList.add(new NdefConfigurationV9(ndefMessage));

        //select the correct parser based on the length
        for (NdefConfiguration tmp : parserList) {
            if(tmp.checkPayloadByteLength(recordLen)) {
                output = tmp;
                break;
            }
        }

        return output;
    }

    /**
     * Copies from the first through the last listed index inclusive, so {52,53,54,55} gives four
     * bytes.
     */
    public static byte[] toChunkByteArray(byte[] payload, int[] idxArr) {
        return Arrays.copyOfRange(payload, idxArr[0], idxArr[idxArr.length-1]+1);
    }
}
