package com.teldelor.demo;

/** The build's constants (what the Android build would generate). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.teldelor.demo";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 14430;
    public static final String VERSION_NAME = "1.44.3.0";

    private BuildConfig() {
    }
}
