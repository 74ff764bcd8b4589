package app.messaging;

public abstract class LongConfigHolder {
    /**
     * 160 dp as a packed dimension, made once when the class initializes.
     */
    public static final long longConfig = DimensionUtils.rawIntBits(160);
}
