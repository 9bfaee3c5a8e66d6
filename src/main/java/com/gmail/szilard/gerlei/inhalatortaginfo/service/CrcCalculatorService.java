/*
 * Checks a payload's 8-bit checksum against the value stored in the payload, using a polynomial
 * byte that is also stored there. validateCrc builds a rearranged copy of the payload, runs the
 * bitwise checksum over it from the configured start index, and compares the result with the
 * stored byte.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.service;

import com.gmail.szilard.gerlei.inhalatortaginfo.config.NdefConfigurationUtil;
import com.gmail.szilard.gerlei.inhalatortaginfo.config.base.NdefConfiguration;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode;

import org.apache.commons.lang3.ArrayUtils;

public class CrcCalculatorService {
    public ResultCode validateCrc(NdefConfiguration ndefConfiguration) {
        byte crc2Check = ndefConfiguration.getPayload()[ndefConfiguration.getCrcPolynomialByteIdx()];
        byte crcReferenceValue = ndefConfiguration.getPayload()[ndefConfiguration.getCrcValueByteIdx()];
        // The checksum byte is zeroed in the copy, so the stored value does not feed into its own
        // calculation; the original payload is left unchanged.
        byte[] crc2ReadoutTimePair = preparePayloadForCrcCalc(ndefConfiguration);
        return calculateCrc(crc2Check, crc2ReadoutTimePair, ndefConfiguration.getCrcStartIdx()) == crcReferenceValue ? ResultCode.OK : ResultCode.ERR_CRC_CHECK;
    }

    private byte[] preparePayloadForCrcCalc(final NdefConfiguration ndefConfiguration) {
        byte[] payloadTemp = ArrayUtils.clone(ndefConfiguration.getPayload());
        payloadTemp[ndefConfiguration.getCrcValueByteIdx()] = (byte) (0);
        // Removes one byte per readout-time index, each time at the first index's position, then
        // appends the bytes that toChunkByteArray builds from the untouched payload and those
        // indices.
        for (int i = 0; i < ndefConfiguration.getReadoutTimeIdxArr().length; i++) {
            payloadTemp = ArrayUtils.remove(payloadTemp, ndefConfiguration.getReadoutTimeIdxArr()[0]);
        }
        return ArrayUtils.addAll(payloadTemp, NdefConfigurationUtil.toChunkByteArray(ndefConfiguration.getPayload(), ndefConfiguration.getReadoutTimeIdxArr()));
    }

    private byte calculateCrc(byte crcPoly, final byte[] bytes, int startIdx) {
        byte crc;
        int byteCtr;
        crc = 0;

        //calculates 8-Bit checksum with given polynomial
        for (byteCtr = startIdx; byteCtr < bytes.length; ++byteCtr) {
            byte data = bytes[byteCtr];
            // Bits are taken from the least significant end. For example, with crc 0 and a data
            // bit of 1 the feedback is 1, so crc becomes the polynomial.
            for (byte bit = 0; bit < 8; ++bit, data = (byte) (data >> 1)) {
                byte feedbackBit = (byte) ((crc ^ (data)) & 0x01);
                crc = (byte) (crc >> 1);

                if (feedbackBit != 0) {
                    crc ^= crcPoly;
                }
            }
        }
        return crc;
    }
}
