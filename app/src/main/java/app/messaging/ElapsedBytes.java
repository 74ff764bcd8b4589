/*
 * Mutable Marker243 holding two long fields, elapsedUs and bytes, nothing else.
 */
package app.messaging;

public final class ElapsedBytes implements Marker243 {
    public long elapsedUs;
    public long bytes;
}
