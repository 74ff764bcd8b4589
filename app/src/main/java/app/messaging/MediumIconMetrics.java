package app.messaging;

/**
 * The medium icon size and its doubled value.
 */
public abstract class MediumIconMetrics {

    public static final float mediumSize;
    public static final float mediumDoubleSize;

    static {
        SheetKey2 size = SheetKey2.MEDIUM;
        size.getSize();
        size.getSize();
        mediumSize = AlphaMath.sizeOf(size);
        // Doubles the raw getSize value, not mediumSize: a size of 20 gives 40.
        mediumDoubleSize = size.getSize() * 2;
    }
}
