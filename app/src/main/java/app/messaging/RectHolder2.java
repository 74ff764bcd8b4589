/*
 * Holds an index, a float rect and a boxed value that may be null.
 */
package app.messaging;

import android.graphics.RectF;

public final class RectHolder2 {
   public int index;
   public RectF rect;
   public Integer value;
}
