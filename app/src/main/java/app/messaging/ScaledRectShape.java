/*
 * Shape drawer variant with a RectF and separate horizontal and vertical scales.
 */
package app.messaging;

import android.graphics.RectF;

public final class ScaledRectShape extends ShapeDrawer {
    public float scaleX;
    public float scaleY;
    public RectF rect;
}
