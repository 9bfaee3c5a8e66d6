/*
 * Reads values from the inhalator_tag.properties asset and parses them as an int or a
 * comma-separated int list. The file is reloaded on every call, with no caching.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class PropertiesUtil {

    public static final String NUM_OF_NDEF_RECORDS = "numOfNdefRecords";
    public static final String FW_VER = "fwVersion";
    public static final String MAGIC_NUMBER = "magicNum";
    public static final String BATTERY_LIMIT_FIRST = "batteryLimitFirst";
    public static final String BATTERY_LIMIT_SECOND = "batteryLimitSecond";
    public static final String BATTERY_LIMIT_THIRD = "batteryLimitThird";
    public static final String BATTERY_LIMIT_FOURTH = "batteryLimitFourth";

    private static final String PROPERTIES_FILE_NAME = "inhalator_tag";
    private static final String PROPERTIES_FILE_EXT = "properties";

    /**
     * A missing key gives null, which Integer.parseInt rejects with NumberFormatException.
     */
    public static int getIntProperty(String name, Context context) throws IOException {
        return Integer.parseInt(getProperty(name, context));
    }

    /**
     * Items are split on commas only and not trimmed, so "1, 2" fails on " 2", and a missing key
     * makes split fail with NullPointerException.
     */
    public static List<Integer> getIntArrayProperty(String name, Context context) throws IOException {
        String[] stringArray = getProperty(name, context).split(",");
        List<Integer> intArray = new ArrayList<>();

        for (String str : stringArray) {
            intArray.add(Integer.parseInt(str));
        }

        return intArray;
    }

    /**
     * try-with-resources closes the asset stream even when load throws, and the IOException still
     * reaches the caller.
     */
    private static String getProperty(String name, Context context) throws IOException {
        Properties properties = new Properties();
        AssetManager assetManager = context.getAssets();
        try (InputStream inputStream = assetManager.open(PROPERTIES_FILE_NAME + "." + PROPERTIES_FILE_EXT)) {
            properties.load(inputStream);
        }

        return properties.getProperty(name);
    }
}
