/*
 * Immutable pair of a firmware version and a magic number, both fixed at construction and exposed
 * only through getters.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.dto;

public class SemanticsValidationData {
    private int fwVersion;
    private int magicNumber;

    public SemanticsValidationData(int fwVersion, int magicNumber) {
        this.fwVersion = fwVersion;
        this.magicNumber = magicNumber;
    }

    public int getFwVersion() {
        return fwVersion;
    }

    public int getMagicNumber() {
        return magicNumber;
    }
}
