/*
 * Trace sections under a trace tag; the int names the call site. They go to android.os.Trace.
 */
package app.messaging;

import android.os.Trace;

public final class Systrace2 {

    public static void beginSection(long tag, String name, int token) {
        Trace.beginSection(name);
    }

    public static void endSection(long tag, int token) {
        Trace.endSection();
    }
}
