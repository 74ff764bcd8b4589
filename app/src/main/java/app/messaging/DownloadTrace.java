package app.messaging;

import android.os.Trace;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The trace of one photo download: an async trace section, opened when the trace is made and
 * closed by the first finish(); a later finish() does nothing.
 */
public final class DownloadTrace {
    private static final AtomicInteger NEXT_COOKIE = new AtomicInteger();

    public final String name;
    private final int cookie = NEXT_COOKIE.incrementAndGet();
    private boolean finished;

    public DownloadTrace(String name) {
        this.name = name;
        Trace.beginAsyncSection(name, cookie);
    }

    public synchronized void finish() {
        if (!finished) {
            finished = true;
            Trace.endAsyncSection(name, cookie);
        }
    }
}
