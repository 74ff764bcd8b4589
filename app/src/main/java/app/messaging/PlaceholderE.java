/*
 * Empty EventPayload2 subtype; the int constructor ignores its argument entirely.
 */
package app.messaging;

public final class PlaceholderE extends EventPayload2 {
    public PlaceholderE() {
    }

    public PlaceholderE(int internalMarker) {
    }
}
