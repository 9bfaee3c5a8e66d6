/*
 * Lists the outcomes of reading a tag, each with a human-readable message: one is OK, one is a
 * restart warning and the rest are errors.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.dto;

public enum ResultCode {
    OK("OK"),
    ERR_NDEF_RECORD_PAYLOAD_BYTE_LENGTH("Inadequate byte length in the NDEF record."),
    ERR_NUM_OF_NDEF_RECORDS("Inadequate NDEF record number in the NDEF message."),
    ERR_CRC_CHECK("Unsuccessful CRC check."),
    ERR_INVALID_FIRMWARE("Invalid firmware on NFC Tag."),
    ERR_INVALID_MAGIC_NUMBER("Invalid magic number."),
    ERR_UNKNOWN_CONFIGURATION_FOUND("Unknown NDEF configuration."),
    ERR_MEASUREMENT_PARSE("Error occurred during parse measurement data."),
    UNKNOWN_ERROR("An unknown error has occurred. Please try again."),
    WARN_DEVICE_RESTARTED("Device has been restarted.");
    private String errorMessage;

    ResultCode(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Enum constants are single shared instances, so a new message set here replaces it for every
     * later use of that constant in the process.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // For example, OK prints as "ResultCode: OK; errorMessage: OK".
        return "ResultCode: " + name() + "; errorMessage: " + getErrorMessage();
    }
}
