/*
 * Immutable bundle of a parent holder, a source reference, an audio-video coordinator and a
 * timeout in milliseconds.
 */
package app.messaging;

public final class BundleTimed {
    public final AudioVideoCoordinator queue;
    public final ParentHolder parent;
    public final SourceRef source;
    public final long timeoutMs;

    /**
     * The parameter order differs from the field order: parent, source, coordinator, then timeout.
     */
    public BundleTimed(ParentHolder parentHolder, SourceRef sourceRef, AudioVideoCoordinator audioVideoCoordinator, long j) {
        this.queue = audioVideoCoordinator;
        this.parent = parentHolder;
        this.timeoutMs = j;
        this.source = sourceRef;
    }
}
