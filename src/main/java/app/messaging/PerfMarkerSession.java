/*
 * Holds a session's start and end times, an active flag and the MediaFetchController that owns it.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Session holder: QuickLog marker + timestamps.
 */
public final class PerfMarkerSession {

    public final PerfMarker marker;

    public final long startTime;

    public final long endTime;

    public boolean active;

    public final MediaFetchController source;

    /**
     * Builds its own PerfMarker around the given logger with a fixed marker id and instance key
     * -1. active starts false, and the two times are stored unchecked.
     */
    public PerfMarkerSession(MediaFetchController source, QuickPerformanceLogger qpl, long startTime, long endTime) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        PerfMarker m = new PerfMarker();
        m.logger = qpl;
        m.markerId = 813964788;
        m.instanceKey = -1;
        this.marker = m;
    }
}
