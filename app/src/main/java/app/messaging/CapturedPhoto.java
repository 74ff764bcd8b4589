/*
 * A photo that the quick-snap camera captured; PhotoCaptured carries it as a session event.
 */
package app.messaging;

public final class CapturedPhoto {
}
