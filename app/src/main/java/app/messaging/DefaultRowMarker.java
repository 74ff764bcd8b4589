/*
 * Stateless Marker65 with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.messaging;

public final class DefaultRowMarker implements Marker65 {
    public static final app.messaging.DefaultRowMarker INSTANCE = new app.messaging.DefaultRowMarker(0);

    public DefaultRowMarker() {}

    public DefaultRowMarker(int i) {}
}
