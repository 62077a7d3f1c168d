package com.pelsanor;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.pelsanor";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  // Field from default config.
  public static final int VERSION_CODE = 4;
  // Field from default config.
  public static final String VERSION_NAME = "4.1.0";
}
