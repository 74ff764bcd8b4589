/*
 * Pixel offsets converted from dp. Each range is an end point minus its start, for example the
 * pixel value of 40 dp minus SMALL_OFFSET.
 */
package app.messaging;

public abstract class OffsetDimens {
    public static final float SMALL_OFFSET = DpConverter.toPixels(15.0f);
    public static final float SMALL_OFFSET_RANGE = (DpConverter.toPixels(40.0f) - SMALL_OFFSET);
    public static final float LARGE_OFFSET = DpConverter.toPixels(100.0f);
    public static final float LARGE_OFFSET_RANGE = (DpConverter.toPixels(-200.0f) - LARGE_OFFSET);
}
