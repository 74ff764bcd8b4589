/*
 * Empty EventPayload2 subtype; the int constructor ignores its argument entirely.
 */
package app.messaging;

public final class PlaceholderA2 extends EventPayload2 {
    public PlaceholderA2() {
    }

    public PlaceholderA2(int internalMarker) {
    }
}
