package com.zaldavio.portal;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.zaldavio.portal";
    public static final String BUILD_TYPE = "debug";
    public static final String VERSION_NAME = "0.3.1";
    public static final int VERSION_CODE = 4;
    public static final String PORTAL_URL = "https://app.example/portal";
}
