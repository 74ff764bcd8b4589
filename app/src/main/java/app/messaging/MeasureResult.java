package app.messaging;

/**
 * The size that a Measurer gives for its content, width and height in pixels, with the data that
 * the measure made on the way (a text layout, a flag, ...) for the mount to use. A packed size
 * holds the width in its high int and the height in its low int.
 */
public final class MeasureResult {
    public final Object layoutData;
    public final int width;
    public final int height;

    public MeasureResult(Object layoutData, int width, int height) {
        this.layoutData = layoutData;
        this.width = width;
        this.height = height;
    }

    public MeasureResult(Object layoutData, long size) {
        this(layoutData, (int) (size >> 32), (int) size);
    }

    /** A size with no layout data. */
    public static MeasureResult of(int width, int height) {
        return new MeasureResult(null, width, height);
    }
}
