/*
 * Consent statuses; getValue returns the stored status string, which equals the constant name for
 * all three.
 */
package com.dortevo.spf.enums;

public enum VOICE_RESEARCH_STATUS_TYPE {
    ACCEPTED("ACCEPTED"),
    DECLINED("DECLINED"),
    REVOKED("REVOKED");
    private String status = "";

    VOICE_RESEARCH_STATUS_TYPE(String status) {
        this.status = status;
    }

    public String getValue() {
        return status;
    }
}
