/*
 * Swipe thresholds converted from dp to pixels. OFFSET_RANGE is the 90 dp point minus
 * START_OFFSET, and both fling velocities come from negative dp inputs.
 */
package app.messaging;

public abstract class SwipeDimens {
    public static final float MIN_DISTANCE = DpConverter.toPixels(18.0f);
    public static final float START_OFFSET = DpConverter.toPixels(35.0f);
    public static final float OFFSET_RANGE = (DpConverter.toPixels(90.0f) - START_OFFSET);
    public static final float FLING_VELOCITY = DpConverter.toPixels(-600.0f);
    public static final float FAST_FLING_VELOCITY = DpConverter.toPixels(-900.0f);
}
