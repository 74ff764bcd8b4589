/*
 * Shape drawer variant that carries a mutable RectF as its bounds.
 */
package app.messaging;

import android.graphics.RectF;

public final class RectShape2 extends ShapeDrawer {
    public RectF bounds;
}
