/*
 * Stateless Marker66 with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyFooterMarker implements Marker66 {
    public static final app.messaging.EmptyFooterMarker INSTANCE = new app.messaging.EmptyFooterMarker(0);

    public EmptyFooterMarker() {}

    public EmptyFooterMarker(int i) {}
}
