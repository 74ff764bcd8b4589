/*
 * Empty EventPayload2 subtype; the int constructor ignores its argument entirely.
 */
package app.messaging;

public final class PlaceholderC2 extends EventPayload2 {
    public PlaceholderC2() {
    }

    public PlaceholderC2(int internalMarker) {
    }
}
