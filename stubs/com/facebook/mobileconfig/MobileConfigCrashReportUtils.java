/*
 * Stand-in for the MobileConfig client's crash-report helper, which can't be had here: the canary
 * configs that it reports come from the config server, and no server is reached, so there is no
 * canary data (null) and reports leave it out.
 */
package com.facebook.mobileconfig;

public final class MobileConfigCrashReportUtils {
    private static final MobileConfigCrashReportUtils INSTANCE = new MobileConfigCrashReportUtils();

    private MobileConfigCrashReportUtils() {
    }

    public static MobileConfigCrashReportUtils getInstance() {
        return INSTANCE;
    }

    /** The canary configs in force, serialized; null, since none is fetched. */
    public String getSerializedCanaryData() {
        return null;
    }
}
