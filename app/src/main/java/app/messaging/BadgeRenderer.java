/*
 * Draws a badge onto an Android Canvas with a Paint inside a Rect, and reports the badge's float
 * width and height.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface BadgeRenderer {
   void drawBadge(Canvas p1, Paint p2, Rect p3, int p4);
   float getBadgeWidth();
   float getBadgeHeight();
}
