/*
 * Stateless NoOpMarker59 with a shared INSTANCE; the int constructor ignores its argument.
 */
package app.messaging;

public final class NoOpMarker implements NoOpMarker59 {
    public static final app.messaging.NoOpMarker INSTANCE = new app.messaging.NoOpMarker(0);

    public NoOpMarker() {}

    public NoOpMarker(int i) {}
}
