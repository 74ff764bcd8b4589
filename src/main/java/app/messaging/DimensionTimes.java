/*
 * Long values from DimensionUtils for several sizes. DEFAULT_SIZE copies SIZE_264 and relies on it
 * being declared earlier, since static fields initialize in textual order.
 */
package app.messaging;

public abstract class DimensionTimes {
    public static final long SIZE_264 = DimensionUtils.rawDoubleBits(264.0f);
    public static final long SIZE_252 = DimensionUtils.rawDoubleBits(252.0f);
    public static final long DEFAULT_SIZE = DimensionTimes.SIZE_264;
    public static final long SIZE_300 = DimensionUtils.rawDoubleBits(300.0f);
    public static final long STANDARD_SIZE = DimensionUtils.standardSize();
    public static final long COMPACT_SIZE = DimensionUtils.compactSize();
    public static final long SIZE_332 = DimensionUtils.rawDoubleBits(332.0f);
}
