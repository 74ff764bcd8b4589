/*
 * A spacing (a padding or margin of a layout), in pixels.
 */
package app.messaging;

public final class SpacingValue {
    public final int value;

    public SpacingValue(int value) {
        this.value = value;
    }
}
