/*
 * Holds one shared key string used to tag a result extra.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.dto;

public class ResultExtra {

    public static final String RESULT_EXTRA_FW_ID = "fwId";

}
