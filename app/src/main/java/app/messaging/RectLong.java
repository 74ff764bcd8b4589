/*
 * Groups a rect, an accessibility property owner and a boxed long that may be null.
 */
package app.messaging;

import android.graphics.Rect;

public final class RectLong {
   public Rect rect;
   public AccessibilityProperty owner;
   public Long value;
}
