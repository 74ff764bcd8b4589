package app.messaging;

public abstract class LongConfigHolder {
    /**
     * The duration for key 160 is read once, when the class initializes.
     */
    public static final long longConfig = DimensionUtils.getDurationForKey(160);
}
