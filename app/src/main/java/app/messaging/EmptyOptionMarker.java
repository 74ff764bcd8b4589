/*
 * Stateless Marker67 with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyOptionMarker implements Marker67 {
    public static final app.messaging.EmptyOptionMarker INSTANCE = new app.messaging.EmptyOptionMarker(0);

    public EmptyOptionMarker() {}

    public EmptyOptionMarker(int i) {}
}
