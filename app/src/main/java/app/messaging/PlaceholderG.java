/*
 * Empty EventPayload2 subtype; the int constructor ignores its argument entirely.
 */
package app.messaging;

public final class PlaceholderG extends EventPayload2 {
    public PlaceholderG() {
    }

    public PlaceholderG(int internalMarker) {
    }
}
