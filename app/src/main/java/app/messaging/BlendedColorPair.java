/*
 * A packed colour and the same colour blended to a lower alpha, kept side by side.
 */
package app.messaging;

public final class BlendedColorPair {
    public long base;
    public long blended;
}
