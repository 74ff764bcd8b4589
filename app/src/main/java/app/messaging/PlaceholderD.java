/*
 * Empty EventPayload2 subtype; the int constructor ignores its argument entirely.
 */
package app.messaging;

public final class PlaceholderD extends EventPayload2 {
    public PlaceholderD() {
    }

    public PlaceholderD(int internalMarker) {
    }
}
