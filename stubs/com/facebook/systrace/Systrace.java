/*
 * Stand-in for the maker's systrace wrapper (com.facebook.systrace), which checks trace tags
 * against its own tag switches. Here a tag counts as traced whenever the platform's tracing is on,
 * and sections go to android.os.Trace.
 */
package com.facebook.systrace;

import android.os.Build;
import android.os.Trace;

public final class Systrace {

    private Systrace() {
    }

    public static boolean isTracing(long tag) {
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }

    public static boolean A0F(long tag) {
        return isTracing(tag);
    }

    public static boolean isTracingEnabled(long tag) {
        return isTracing(tag);
    }

    public static boolean isEnabled(long tag) {
        return isTracing(tag);
    }

    public static boolean isTraceEnabled(long tag) {
        return isTracing(tag);
    }

    public static void beginSection(long tag, String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    public static void endSection(long tag) {
        Trace.endSection();
    }
}
