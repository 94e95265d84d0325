package com.zalletra.nutritionfacts;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
    public final static String PACKAGE_NAME = "com.zalletra.nutritionfacts";
    public final static String FLAVOR = "";
    public final static int VERSION_CODE = 3;
    public final static String BUILD_TYPE = "debug";
}
