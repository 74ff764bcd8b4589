/*
 * Stand-in for the MobileConfig client (server-side feature config), which can't be had here: no
 * config server is reached, and each key is answered with the default that the caller passes, or
 * false, 0 or "" where it passes none. A string read from resources answers with that resource.
 */
package com.facebook.mobileconfig.factory;

import android.content.res.Resources;

import app.messaging.CachedResult;
import app.messaging.ConfigContext;
import app.messaging.ExperimentConfig;
import app.messaging.MobileConfig;
import app.messaging.MobileConfigContext;
import app.messaging.MobileConfigOptions;
import app.messaging.MobileConfigReader;

public class MobileConfigUnsafeContext implements CachedResult, ConfigContext, ExperimentConfig, MobileConfig, MobileConfigContext, MobileConfigReader {
    public MobileConfigUnsafeContext() {
    }

    public static boolean A04() {
        return false;
    }

    public static boolean A06(long key) {
        return false;
    }

    public static boolean isEnabled(long key) {
        return false;
    }

    public boolean B1R(long key) {
        return false;
    }

    public boolean B1S(long key, boolean defaultValue) {
        return defaultValue;
    }

    public boolean DVW(long key) {
        return false;
    }

    public boolean getBoolean(long key) {
        return false;
    }

    public boolean getBoolean(long key, boolean defaultValue) {
        return defaultValue;
    }

    public boolean getBooleanOrDefault(long key, boolean defaultValue) {
        return defaultValue;
    }

    public boolean getBooleanValue(long key) {
        return false;
    }

    public boolean getBooleanValue(long key, boolean defaultValue) {
        return defaultValue;
    }

    public boolean getBooleanParam(long key) {
        return false;
    }

    public boolean getBooleanConfig(long key) {
        return false;
    }

    public boolean enabled(long key) {
        return false;
    }

    public boolean getFlag(long key) {
        return false;
    }

    public boolean readConfig(long key) {
        return false;
    }

    public boolean readParam(long key) {
        return false;
    }

    public boolean readValue(long key) {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isAvailable() {
        return false;
    }

    public boolean isCompactMode() {
        return false;
    }

    public boolean isSearchDisabled() {
        return false;
    }

    public boolean isDrawerRedesignEnabled() {
        return false;
    }

    public boolean isDrawerRedesignHeldOut() {
        return false;
    }

    public boolean isLoggingEnabled() {
        return false;
    }

    public boolean isLoggingAllowed() {
        return false;
    }

    /** Nothing is logged: no config server sees exposures. */
    public void logExposure(long key) {
    }

    public long BoV(long key) {
        return 0L;
    }

    public long BoW(long key, long defaultValue) {
        return defaultValue;
    }

    public long getLong(long key) {
        return 0L;
    }

    public long getLong(long key, long defaultValue) {
        return defaultValue;
    }

    public long getLongValue(long key) {
        return 0L;
    }

    public long getLongParam(long key, long defaultValue) {
        return defaultValue;
    }

    public long getConfigLong(long key) {
        return 0L;
    }

    public long getConfigValue(long key) {
        return 0L;
    }

    public long readLong(long key) {
        return 0L;
    }

    public double BL0(long key) {
        return 0.0;
    }

    public double getDouble(long key) {
        return 0.0;
    }

    public double getDouble(MobileConfigOptions options, long key) {
        return getDouble(key);
    }

    public String Cfb(long key) {
        return "";
    }

    public String Cfc(long key, String defaultValue) {
        return defaultValue;
    }

    public String getString(long key) {
        return "";
    }

    public String getString(long key, String defaultValue) {
        return defaultValue;
    }

    public String getStringValue(Resources resources, int defaultResId, long key) {
        return resources.getString(defaultResId);
    }

    /** The reads that take options: no server is read, so the options change nothing. */
    public boolean B1c(MobileConfigOptions options, long key) {
        return false;
    }

    public boolean B1d(MobileConfigOptions options, long key, boolean defaultValue) {
        return defaultValue;
    }

    public boolean getBoolean(MobileConfigOptions options, long key) {
        return false;
    }

    public boolean getBooleanWithOptions(MobileConfigOptions options, long key) {
        return false;
    }

    public boolean readWithOptions(MobileConfigOptions options, long key) {
        return false;
    }

    public boolean fetchValue(MobileConfigOptions options, long key) {
        return false;
    }

    public long Bok(MobileConfigOptions options, long key) {
        return 0L;
    }

    public long getLongWithOptions(MobileConfigOptions options, long key) {
        return 0L;
    }

    public long getLong(MobileConfigOptions options, long key) {
        return 0L;
    }

    public String getString(MobileConfigOptions options, long key) {
        return "";
    }

    public String getStringParam(MobileConfigOptions options, long key) {
        return "";
    }

    public String getStringWithOptions(MobileConfigOptions options, long key) {
        return "";
    }

    public String Cfw(MobileConfigOptions options, String defaultValue, long key) {
        return defaultValue;
    }

    public boolean readFlag(long key) {
        return false;
    }

    /** A string parameter of the config that the caller holds: no server, so "". */
    public static String A00(Object config, long key) {
        return "";
    }

    public static String readString(ExperimentConfig config, long key) {
        return "";
    }

    public static String getString(Object config, long key) {
        return "";
    }

    public static String getString(Object config, String defaultValue, long key) {
        return defaultValue;
    }

    public int getInt(MobileConfigOptions options, long key) {
        return 0;
    }

    // A string param of a config's params: the default that the caller passes.
    public static String A01(Object params, String defaultValue, long key) {
        return defaultValue;
    }

    public double BLG(MobileConfigOptions options, long key) {
        return 0.0;
    }
}
