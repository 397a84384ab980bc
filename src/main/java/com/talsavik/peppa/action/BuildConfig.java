package com.talsavik.peppa.action;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.talsavik.peppa.action";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "QQ";
  public static final int VERSION_CODE = 20180510;
  public static final String VERSION_NAME = "1.1";

public static final boolean LOG_DEBUG = BuildConfig.DEBUG;

}
