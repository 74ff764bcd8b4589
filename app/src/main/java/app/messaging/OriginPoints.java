package app.messaging;

/**
 * Packed transform origins: the x and y fractions as float bits, x in the high half and y in the
 * low half of the long.
 */
public final class OriginPoints {
    /** The middle of the layer, at half its width and half its height. */
    public static final long CENTER = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL;

    private OriginPoints() {
    }
}
