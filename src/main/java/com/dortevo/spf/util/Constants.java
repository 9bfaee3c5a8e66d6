/*
 * Holds app-wide constant values and one helper that builds a fixed moment in GMT. The values
 * include preference keys, request codes, thresholds, timing values, action and broadcast strings,
 * and video identifiers. The colour thresholds are read by Utility.getBlowColorByPercentage. The
 * other values are only declared here, so their meaning is set by the code that reads them.
 */
package com.dortevo.spf.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Constants {
/* Shared Preferences Keys*/
    public static final String DB_KEY_SECRET_USER_ID = "uid";
    /**
     * These strings are the names under which values are stored, so changing one leaves any value
     * already saved under the old name unreachable.
     */
    public static final String DB_KEY_ENABLED_DEBUG = "enabledDebug";
    public static final String DB_KEY_FIRST_3_DEBUG_REQUIRED = "first3DebugRequired";
    public static final String DB_KEY_FIRST_3_DEBUG_COUNTER = "first3DebugCounter";
    public static final String DB_KEY_DO_NOT_REMIND_USE_FLASHLIGHT = "doNotRemindUseFlashlight";
    public static final String DB_KEY_USE_FLASHLIGHT = "useFlashlight";
    public static final String DB_KEY_USE_FLASHLIGHT_CONFIRMED = "useFlashlightConfirmed";
    public static final String DB_KEY_ASTHMA_PLAN_ID = "asthmaPlanId";
    public static final String DB_KEY_BLOW_VALUES_FOR_DEBUG = "blowValuesForDebug";
    public static final String DB_KEY_BLOW_VALUES = "blowValues";
    public static final String DB_KEY_BLOW_DATES = "blowDates";
    public static final String DB_KEY_CURRENT_BLOW = "currentBlow";

    public static final String DB_KEY_ENABLED_PASSCODE = "enabledPasscode";
    public static final String DB_KEY_ENABLED_BIOMETRIC_AUTHENTICATION = "enabledBiometricAuthentication";
    public static final int DEFAULT_DIMENSION = 2;
    /**
     * The two request codes differ so that a result callback can tell which request it belongs to;
     * a new code must not reuse either value.
     */
    public final static int REQUEST_CAMERA_CAPTURE_CODE = 3422346;
    public final static int REQUEST_CAMERA_AND_STORAGE_MANAGE_PERMISSION_CODE = 3422345;

    public static final String SPF_UNLOCK_SETTINGS = "SPF-Unlock-Settings";

    //ACTION PLAN
    public static final String DEFAULT_ASTHMA_ACTION_PLAN_KEY = "default";
    public static final String CUSTOM_ASTHMA_ACTION_PLAN_KEY = "custom";
    public static final String CUSTOM_ASTHMA_ACTION_PLAN_GREEN_FILE_NAME = "green.jpg";
    public static final String CUSTOM_ASTHMA_ACTION_PLAN_ORANGE_FILE_NAME = "orange.jpg";
    public static final String CUSTOM_ASTHMA_ACTION_PLAN_RED_FILE_NAME = "red.jpg";

    //SYMPTOM LIST
    public static final String SYMPTOM_LIST = "SYMPTOM_LIST";

    //PIPE USAGE LIST
    public static final String PIPE_USAGE_LIST = "PIPE_USAGE_LIST";
    public static final String SMART_RESCUE_PIPE_USAGE_LIST = "SMART_RESCUE_PIPE_USAGE_LIST";

    //PERSONAL BEST
    public static final String PB_SUGGESTION_DO_NOTHING = "PB_SUGGESTION_DO_NOTHING";
    public static final String PB_SUGGESTION_CHANGE_TO = "PB_SUGGESTION_CHANGE_TO";
    public static final String PB_SUGGESTION_CHANGE_MANUALLY = "PB_SUGGESTION_CHANGE_MANUALLY";


    // Custom chart constants
    public static final double BLOW_TEST_HINT_PB_PERCENTAGE_HIGH = 0.90;
    public static final double BLOW_TEST_HINT_PB_PERCENTAGE_MIDDLE = 0.80;

    //Nrs
    public static final double VALID_NOISE_FREQUENCY = 0;
    /**
     * The literal has an f suffix, so the stored double is the nearest float to 1e-7, widened.
     * That value differs slightly from the double 1e-7, and comparisons against this constant use
     * it.
     */
    public static final double NOISE_POWER_THRESHOLD = 0.0000001f;

    //NR Algorithm
    public static final int BLOW_COUNT = 3;
    public static final int VIBRATION_AFTER_BLOW = 1000;
    public static final int DELAY_BETWEEN_BLOW = 1000;
    public static final int BLOW_FAIL_DELAY = 10000;
    public static final int BLOW_RESTART_MAX_DELAY = 60000;
    public static final int BLOW_MIN = 60;
    public static final int BLOW_MAX = 1000;
    /**
     * Compared against a 0 to 1 fraction in Utility.getBlowColorByPercentage: at least 0.80 is
     * green, at least 0.60 is yellow, and anything lower is red. GREEN must stay above YELLOW
     * because green is tested first.
     */
    public static final float BLOW_COLOR_GREEN = 0.80f;
    public static final float BLOW_COLOR_YELLOW = 0.60f;

    //Contact Track
    public static final int NFC_USAGE_MAX = 200;

    //DATA PREPROCESSING FINISHED
    public static final String DATA_PREPROCESSING_FINISHED = "DATA_PREPROCESSING_FINISHED";
    public static final String AI_FORECAST_SUCCESSFUL = "AI_FORECAST_SUCCESSFUL";
    public static final String DISPLAY_COMPEX_POPUP = "DISPLAY_COMPEX_POPUP";
    public static final String CONTACT_US = "http://www.vendor-site.example/#contact_us";
    public static final String WATCH_CORRECT_TECHNIQUE = "https://www.youtube.com/watch?v=DxBDfqPmaZU";


    //REMINDERS
    public static final int NOTIFICATION_ID = 123;
    /**
     * No separator is added, so this yields "com.dortevo.spflets_blow"; the other reminder strings
     * follow the same pattern.
     */
    public static final String LETS_BLOW = "com.dortevo.spf" + "lets_blow";
    public static final String RESET_SNOOZE = "com.dortevo.spf" + "reset_snooze";
    public static final String SNOOZE_1_HOUR = "com.dortevo.spf" + "snooze_1_hour";
    public static final String TIME = "com.dortevo.spf" + "time";
    public static final String OPEN_APP = "com.dortevo.spf" + "open_app";


    // BRODCAST RECEIVER
    public static final String REMINDER_ACTION = "reminder_action";
    public static final String REMINDER_BROADCAST = "reminder_snooze_broadcast";
    /**
     * 60 * 60 * 1000 = 3,600,000, well inside int range, so the int product does not overflow.
     */
    public static final int SNOOZE_1_HOUR_MS = 60 * 60 * 1000;
    public static final int REMINDER_DIVIDER_HOUR = 13;

    //VIDEO
    public static final float VIDEO_PLAY_FROM_THE_START = 0.0F;
    public static final String VIDEO_ID_HOW_TO_USE = "azkQLhFL-ys";
    public static final String VIDEO_ID_FLASHLIGHT = "otqbE7aP5Po";
    public static final String VIDEO_ID_BLUETOOTH_CONNECTION = "VxVSBj1Io3E";

    // NEW PROPERTIES FOR ANALYTICS
    public static final String NEED_UPLOAD_FILES = "need_upload_files";
    public static final String SUBSCRIPTION_CHANGED = "SUBSCRIPTION_CHANGED";
    public static final String DB_KEY_USER_EXPIRATION_DATE = "user_expiration_date";
    public static final String DB_KEY_NOTIFICATION_PRO_VERSION = "notification_pro_version";

    public static final String VIEWPAGER_CHANGED = "VIEWPAGER_CHANGED";

    /**
     * Builds the instant with a new Calendar on each call. The time zone is set before the fields
     * so they are read as GMT. Milliseconds are cleared because Calendar.getInstance starts from
     * the current time and would otherwise keep its millisecond part.
     */
    public static Date getReleaseDateOfVersion3() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Calendar months count from zero, so the month argument 4 is the fifth month.
        calendar.set(2023, 4, 26, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
