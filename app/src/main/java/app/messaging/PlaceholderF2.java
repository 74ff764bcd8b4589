/*
 * Empty EventPayload2 subtype; the int constructor ignores its argument entirely.
 */
package app.messaging;

public final class PlaceholderF2 extends EventPayload2 {
    public PlaceholderF2() {
    }

    public PlaceholderF2(int internalMarker) {
    }
}
