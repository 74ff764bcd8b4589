/*
 * Stateless Marker66 with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyHeaderMarker implements Marker66 {
    public static final app.messaging.EmptyHeaderMarker INSTANCE = new app.messaging.EmptyHeaderMarker(0);

    public EmptyHeaderMarker() {}

    public EmptyHeaderMarker(int i) {}
}
