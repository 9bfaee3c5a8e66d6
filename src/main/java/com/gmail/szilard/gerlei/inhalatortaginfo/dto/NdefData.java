/*
 * Mutable holder for what was read from one tag: identification and firmware fields, status and
 * reset source as hex text, battery values, the result codes gathered while processing, and two
 * event lists. Getters hand out the stored lists themselves, so callers add to the same instances
 * rather than to copies. When the data is written to the log, only the size of
 * newMeasurementEvents is used: that many entries are printed from the end of measurementEvents,
 * so the new events are expected to sit at its tail.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.dto;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class NdefData {
    private String idInHex;
    private int firmwareVersion;
    private String firmwareRevision;
    private String firmwareVersionName;
    /**
     * Starts empty and is filled by the varargs constructor or through the live list returned by
     * getResultCodes.
     */
    private List<ResultCode> resultCodes = new ArrayList<>();
    private List<MeasurementEvent> newMeasurementEvents;
    private List<MeasurementEvent> measurementEvents = new LinkedList<>();
    private File logFile;
    private String resetSourceInHex;
    private String statusInHex;
    private int numOfMeasurements;
    /**
     * Both battery fields start at -1 and show that value in the log header unless a setter
     * replaces it.
     */
    private int rawBatteryValue = -1;
    private int batteryValue = -1;

    public NdefData() {
        this.newMeasurementEvents = new LinkedList<>();
    }

    public NdefData(ResultCode... resultCodes) {
        this.newMeasurementEvents = new LinkedList<>();
        // A null array leaves the result list empty instead of being passed to Arrays.asList.
        if (resultCodes != null) {
            this.resultCodes.addAll(Arrays.asList(resultCodes));
        }
    }

    public String getIdInHex() {
        return idInHex;
    }

    public void setIdInHex(String idInHex) {
        this.idInHex = idInHex;
    }
    public int getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(int firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getFirmwareVersionName() {
        return firmwareVersionName;
    }

    public void setFirmwareVersionName(String firmwareVersionName) {
        this.firmwareVersionName = firmwareVersionName;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    public void setFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    public List<MeasurementEvent> getNewMeasurementEvents() {
        return newMeasurementEvents;
    }

    /**
     * Must not be set to null before the data is logged, since the log writer calls isEmpty on
     * this list.
     */
    public void setNewMeasurementEvents(List<MeasurementEvent> newMeasurementEvents) {
        this.newMeasurementEvents = newMeasurementEvents;
    }

    public List<MeasurementEvent> getMeasurementEvents() {
        return measurementEvents;
    }

    public void setMeasurementEvents(List<MeasurementEvent> measurementEvents) {
        this.measurementEvents = measurementEvents;
    }

    public File getLogFile() {
        return logFile;
    }

    public void setLogFile(File logFile) {
        this.logFile = logFile;
    }

    public String getResetSourceInHex() {
        return resetSourceInHex;
    }

    public void setResetSourceInHex(String resetSourceInHex) {
        this.resetSourceInHex = resetSourceInHex;
    }

    public String getStatusInHex() {
        return statusInHex;
    }

    public void setStatusInHex(String statusInHex) {
        this.statusInHex = statusInHex;
    }

    public int getNumOfMeasurements() {
        return numOfMeasurements;
    }

    public void setNumOfMeasurements(int numOfMeasurements) {
        this.numOfMeasurements = numOfMeasurements;
    }

    public int getBatteryValue() {
        return batteryValue;
    }

    public void setBatteryValue(int batteryValue) {
        this.batteryValue = batteryValue;
    }

    public int getRawBatteryValue() {
        return rawBatteryValue;
    }

    public void setRawBatteryValue(int rawBatteryValue) {
        this.rawBatteryValue = rawBatteryValue;
    }

    public List<ResultCode> getResultCodes() {
        return resultCodes;
    }
}
