/*
 * Keeps a long id next to a ShareMarkerTwentyOne reference, both writable.
 */
package app.messaging;

public final class LongShareMarkerHolder {
    public long id;
    public ShareMarkerTwentyOne shareMarker;
}
