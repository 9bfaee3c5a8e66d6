package com.dortevo.spf;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dortevo.spf";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 152;
  public static final String VERSION_NAME = "3.1.0";
  // The functions' host: the system property cloud_functions points it elsewhere.
  private static final String CLOUD_FUNCTIONS = System.getProperty("cloud_functions", "https://functions.example");
  public static final String cloud_functions_checkLoginId = CLOUD_FUNCTIONS + "/checkLoginId";
  public static final String cloud_functions_getChart = CLOUD_FUNCTIONS + "/getChart";
  public static final String cloud_functions_getChartAsBlob = CLOUD_FUNCTIONS + "/getChartAsBlob";
  public static final String cloud_functions_getRandomQuote = CLOUD_FUNCTIONS + "/getRandomQuote";
  public static final String cloud_functions_getUserData = CLOUD_FUNCTIONS + "/getUserData";
  public static final String cloud_functions_getUserDataXLS = CLOUD_FUNCTIONS + "/getUserDataXLS?userId=";
  public static final String cloud_functions_pefFiResult = CLOUD_FUNCTIONS + "/getPefFiResult?userId=";
  public static final String cloud_functions_removeClinicFromUser = CLOUD_FUNCTIONS + "/removeClinicFromUser";
  public static final String cloud_functions_setClinicForUser = CLOUD_FUNCTIONS + "/setClinicForUser";
  public static final String google_oauth_key = "YOUR_GOOGLE_OAUTH_CLIENT_ID";
}
