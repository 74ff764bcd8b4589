/*
 * Stand-in for the maker's UI component framework (not available): trace sections around the
 * framework's work, written to the platform trace (A01 begins a section, A00 ends it).
 */
package com.facebook.litho;

import android.os.Trace;

public final class ComponentsSystrace {
    /** The tracer that callers ask whether tracing is on before they end a section. */
    public static final ComponentsSystrace A00 = new ComponentsSystrace();

    private ComponentsSystrace() {
    }

    public boolean isTracing() {
        return Trace.isEnabled();
    }

    public boolean DQG() {
        return isTracing();
    }

    public static void beginSection(String name) {
        // The platform limits section names to 127 characters.
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    public static void endSection() {
        Trace.endSection();
    }

    public static void A01(String name) {
        beginSection(name);
    }

    public static void A00() {
        endSection();
    }
}
