/*
 * Holds a count and a point array; the count is not tied to the array length here.
 */
package app.messaging;

import android.graphics.PointF;

public final class PointArray {
   public int count;
   public PointF[] points;
}
