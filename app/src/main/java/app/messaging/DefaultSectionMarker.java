/*
 * Stateless Marker64 with a shared INSTANCE; the int constructor ignores its argument, like the
 * no-argument one.
 */
package app.messaging;

public final class DefaultSectionMarker implements Marker64 {
    public static final app.messaging.DefaultSectionMarker INSTANCE = new app.messaging.DefaultSectionMarker(0);

    public DefaultSectionMarker() {}

    public DefaultSectionMarker(int i) {}
}
