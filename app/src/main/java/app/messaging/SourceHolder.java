/*
 * Holds a single CaptureSource as a SourceMarker, with no behaviour.
 */
package app.messaging;

public final class SourceHolder implements SourceMarker {
    public final CaptureSource source;

    public SourceHolder(final CaptureSource source) {
        this.source = source;
    }
}
