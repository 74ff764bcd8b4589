/*
 * Opens named trace sections; each closes when its ManagedResource is closed.
 */
package app.messaging;

import android.os.Trace;

public final class SectionTracer {
    public static final SectionTracer INSTANCE = new SectionTracer();

    public ManagedResource beginSection(String name) {
        Trace.beginSection(name);
        return Trace::endSection;
    }
}
