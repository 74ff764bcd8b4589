/*
 * Groups a rect, a point owner and an array of points.
 */
package app.messaging;

import android.graphics.Point;
import android.graphics.Rect;

public final class PointHolder {
   public Rect rect;
   public PointOwner owner;
   public Point[] points;
}
