package com.zego.meeting;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.o3mt5rf5dr.hwe75m";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10908;
  public static final String VERSION_NAME = "1.9.8";
  /** The primary API line; on this machine, the backend stand-in (stubs/server). */
  public static final String PRIMARY_LINE = "http://localhost:18080";
  public static final String TH_BACKUP_LINES = "http://127.0.0.1:18080";
}
