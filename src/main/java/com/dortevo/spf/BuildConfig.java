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
  public static final String cloud_functions_checkLoginId = System.getProperty("cloud_functions", "https://functions.example") + "/checkLoginId";
  public static final String cloud_functions_getChart = System.getProperty("cloud_functions", "https://functions.example") + "/getChart";
  public static final String cloud_functions_getChartAsBlob = System.getProperty("cloud_functions", "https://functions.example") + "/getChartAsBlob";
  public static final String cloud_functions_getRandomQuote = System.getProperty("cloud_functions", "https://functions.example") + "/getRandomQuote";
  public static final String cloud_functions_getUserData = System.getProperty("cloud_functions", "https://functions.example") + "/getUserData";
  public static final String cloud_functions_getUserDataXLS = System.getProperty("cloud_functions", "https://functions.example") + "/getUserDataXLS?userId=";
  public static final String cloud_functions_pefFiResult = System.getProperty("cloud_functions", "https://functions.example") + "/getPefFiResult?userId=";
  public static final String cloud_functions_removeClinicFromUser = System.getProperty("cloud_functions", "https://functions.example") + "/removeClinicFromUser";
  public static final String cloud_functions_setClinicForUser = System.getProperty("cloud_functions", "https://functions.example") + "/setClinicForUser";
  public static final String google_oauth_key = "YOUR_GOOGLE_OAUTH_CLIENT_ID";
}
