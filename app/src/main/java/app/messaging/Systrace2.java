/*
 * Trace sections under a trace tag; the int names the call site. They go to android.os.Trace.
 */
package app.messaging;

import android.os.Trace;

public final class Systrace2 {

    public static void beginSection(long tag, String name, int token) {
        Trace.beginSection(name);
    }

    /** A section with no name of its own: the call site's int names it. */
    public static void beginSection(long tag, int token) {
        Trace.beginSection(Integer.toHexString(token));
    }

    public static void endSection(long tag, int token) {
        Trace.endSection();
    }

    /** Closes the section that the caller opened with no tag; the int is the caller's depth code. */
    public static void endSectionIntern(int depth) {
        Trace.endSection();
    }
}
