/*
 * Mutable scale value with a scale option, starting at zero and null.
 */
package app.messaging;

public final class ScaledOption {
    public float scale;
    public ScaleOption option;

    public ScaledOption() {
    }

    public ScaledOption(int i) {
    }
}
