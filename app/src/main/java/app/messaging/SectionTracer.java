/*
 * Opens named trace sections; each closes when its ManagedResource is closed, or by one of the
 * end calls (the trace of the call site that opened it: a plug-in check, a row's creation).
 */
package app.messaging;

import android.os.Trace;

public final class SectionTracer {
    public static final SectionTracer INSTANCE = new SectionTracer();

    public ManagedResource beginSection(String name) {
        Trace.beginSection(name);
        return Trace::endSection;
    }

    /** Closes the section that beginSection opened on this thread. */
    public void endTrace() {
        Trace.endSection();
    }

    /** Closes the section opened around a plug-in's enabled check. */
    public static void endPluginCheck() {
        Trace.endSection();
    }

    /** Closes the section opened around the creation of a row. */
    public static void endRowCreation() {
        Trace.endSection();
    }
}
