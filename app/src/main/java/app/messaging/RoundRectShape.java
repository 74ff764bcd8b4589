/*
 * Shape drawer variant that draws its RectF as a rectangle with rx/ry rounded corners.
 */
package app.messaging;

import android.graphics.RectF;

public final class RoundRectShape extends ShapeDrawer {
    public RectF rect;
    public float rx;
    public float ry;
}
