/*
 * Stand-in for the maker's end-to-end test harness (EndToEnd), which can't be had: it tells the
 * app whether it runs under that harness and hands it the harness's parameters. No harness runs
 * here, so the app is never under an end-to-end test and there are no parameters or overrides.
 */
package com.facebook.endtoend;

import java.util.Collections;
import java.util.Map;

public final class EndToEnd {
    private static final Map<String, Object> PARAMETERS = Collections.emptyMap();

    private EndToEnd() {
    }

    public static boolean isRunningEndToEndTest() {
        return false;
    }

    public static boolean isEndToEndBuild() {
        return false;
    }

    public static boolean isEndToEndEnvironment() {
        return false;
    }

    public static boolean isEnabled() {
        return isRunningEndToEndTest();
    }

    public static boolean A05() {
        return isEndToEndEnvironment();
    }

    public static boolean A06() {
        return isEndToEndBuild();
    }

    /** The harness's value for a flag, else the default. */
    public static boolean getBooleanFlag(String name, boolean defaultValue) {
        Object value = PARAMETERS.get(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value.toString());
    }

    public static Object getParameter(String name, boolean fromIntent, boolean required) {
        return PARAMETERS.get(name);
    }

    public static String getStringParameter(String name, boolean fromIntent, boolean required) {
        Object value = getParameter(name, fromIntent, required);
        return value == null ? null : value.toString();
    }

    public static Map<String, Object> getParameters() {
        return PARAMETERS;
    }

    /** Preference overrides by key path: each a JSON object with a type and a value. */
    public static Map<String, Object> getPrefOverrides() {
        return Collections.emptyMap();
    }
}
