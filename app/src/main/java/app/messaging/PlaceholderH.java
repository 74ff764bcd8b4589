/*
 * Empty EventPayload2 subtype; the int constructor ignores its argument entirely.
 */
package app.messaging;

public final class PlaceholderH extends EventPayload2 {
    public PlaceholderH() {
    }

    public PlaceholderH(int internalMarker) {
    }
}
