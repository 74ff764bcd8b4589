/*
 * Immutable grouping of a SessionReader, a PerfMarker and a PerfMarkerSession handle, all set once
 * in the constructor.
 */
package app.messaging;

public final class ThreadSessionBundle {

    public final PerfMarker marker;

    public final SessionReader reader;

    public final PerfMarkerSession sessionHandle;

    /**
     * No argument is checked, so null values are stored as given.
     */
    public ThreadSessionBundle(
            SessionReader reader,
            PerfMarker marker,
            PerfMarkerSession sessionHandle) {
        this.marker = marker;
        this.reader = reader;
        this.sessionHandle = sessionHandle;
    }
}
