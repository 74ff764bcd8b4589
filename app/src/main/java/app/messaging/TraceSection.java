package app.messaging;

import android.os.Trace;

/**
 * Trace sections around a piece of work: begin opens a named section, end closes the last one
 * opened on the thread. The int names the call site; the long of end(long, int) is the trace tag.
 * They go to android.os.Trace.
 */
public final class TraceSection {
    private TraceSection() {
    }

    public static void begin(String name, int site) {
        Trace.beginSection(name);
    }

    public static void beginSection(String name, int site) {
        Trace.beginSection(name);
    }

    /** Opens a section named by format with arg put in its place. */
    public static void beginFormatted(String format, Object arg, int site) {
        Trace.beginSection(String.format(format, arg));
    }

    public static void end(int site) {
        Trace.endSection();
    }

    public static void end(long tag, int site) {
        Trace.endSection();
    }

    public static void endSection(int site) {
        Trace.endSection();
    }

    public static void endSection(long tag, int site) {
        Trace.endSection();
    }
}
