/*
 * Stateless Marker65 with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyRowMarker implements Marker65 {
    public static final app.messaging.EmptyRowMarker INSTANCE = new app.messaging.EmptyRowMarker(0);

    public EmptyRowMarker() {}

    public EmptyRowMarker(int i) {}
}
