/*
 * Pairs an int index with a single float point.
 */
package app.messaging;

import android.graphics.PointF;

public final class PointSample {
   public int index;
   public PointF point;
}
