/*
 * Shape drawer variant that draws its RectF as a plain rectangle.
 */
package app.messaging;

import android.graphics.RectF;

public final class RectShape extends ShapeDrawer {
    public RectF rect;
}
