package com.zego.meeting;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.o3mt5rf5dr.hwe75m";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10908;
  public static final String VERSION_NAME = "1.9.8";
  public static final String TH_BACKUP_LINES = "203.0.113.62";
}
