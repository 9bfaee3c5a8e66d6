/*
 * Checks a tag's NDEF data in two separate steps against values in the properties asset.
 * validateSyntax checks that a configuration was found and that its record count matches, and
 * validateSemantics checks the firmware version and magic number. Each returns the first failing
 * ResultCode or OK, and turns a properties read failure into IllegalStateException.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.service;

import android.content.Context;
import android.nfc.NdefMessage;
import android.util.Log;

import com.gmail.szilard.gerlei.inhalatortaginfo.config.base.NdefConfiguration;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.SemanticsValidationData;
import com.gmail.szilard.gerlei.inhalatortaginfo.util.PropertiesUtil;

import java.io.IOException;

public class ValidatorService {
    private final Context context;

    public ValidatorService(final Context context) {
        this.context = context;
    }

    /**
     * A null configuration is reported with the first record's payload length appended to the
     * message held on the returned ResultCode object, so this path needs the message to have at
     * least one record.
     */
    public ResultCode validateSyntax(final NdefConfiguration ndefConfiguration, final NdefMessage ndefMessage) {
        try {
            if (ndefConfiguration == null) {
                ResultCode result = ResultCode.ERR_NDEF_RECORD_PAYLOAD_BYTE_LENGTH;
                result.setErrorMessage(result.getErrorMessage() + ndefMessage.getRecords()[0].getPayload().length);
                return result;
            }
            if (ndefConfiguration.getRecords().length != PropertiesUtil.getIntProperty(PropertiesUtil.NUM_OF_NDEF_RECORDS, context)) {
                return ResultCode.ERR_NUM_OF_NDEF_RECORDS;
            }
        } catch (IOException ex) {
            Log.e(getClass().getName(), ex.getMessage());
            throw new IllegalStateException("Can not read value from inhalator tag info related property list.");
        }

        return ResultCode.OK;
    }

    public ResultCode validateSemantics(SemanticsValidationData semanticsValidationData) {
        try {
            // Firmware is checked before the magic number, so a tag failing both reports
            // ERR_INVALID_FIRMWARE.
            if (!PropertiesUtil.getIntArrayProperty(PropertiesUtil.FW_VER, context).contains(semanticsValidationData.getFwVersion())) {
                return ResultCode.ERR_INVALID_FIRMWARE;
            }
            if (semanticsValidationData.getMagicNumber() != PropertiesUtil.getIntProperty(PropertiesUtil.MAGIC_NUMBER, context)) {
                return ResultCode.ERR_INVALID_MAGIC_NUMBER;
            }
        } catch (IOException ex) {
            Log.e(getClass().getName(), ex.getMessage());
            throw new IllegalStateException("Can not read value from inhalator tag info related property list.");
        }

        return ResultCode.OK;
    }
}
