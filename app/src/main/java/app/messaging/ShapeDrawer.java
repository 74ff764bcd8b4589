/*
 * Draws one shape onto a Canvas with the caller's Paint, choosing the Canvas call from the
 * concrete subclass: round rect, rect, path or circle.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class ShapeDrawer {
  public void drawShape(Canvas canvas, Paint paint) {
    // The checks run top to bottom and the first match wins; each branch checks paint through
    // Preconditions2 and reads only its own shape's geometry fields.
    if (this instanceof RoundRectShape) {
      RoundRectShape roundRectShape = (RoundRectShape) this;
      Preconditions2.checkNotNull(paint);
      canvas.drawRoundRect(roundRectShape.rect, roundRectShape.rx, roundRectShape.ry, paint);
    } else if (this instanceof RectShape) {
      RectShape rectShape = (RectShape) this;
      Preconditions2.checkNotNull(paint);
      canvas.drawRect(rectShape.rect, paint);
    } else if (this instanceof PathShape) {
      PathShape pathShape = (PathShape) this;
      Preconditions2.checkNotNull(paint);
      canvas.drawPath(pathShape.path, paint);
    } else {
      // Any subclass not matched above is cast to CircleShape2, so an unknown shape throws
      // ClassCastException.
      CircleShape2 circleShape = (CircleShape2) this;
      Preconditions2.checkNotNull(paint);
      Boolean b = circleShape.antiAlias;
      if (b != null) {
        // Temporarily apply the shape's own anti-alias setting
        boolean isAntiAlias = paint.isAntiAlias();
        paint.setAntiAlias(b);
        canvas.drawCircle(circleShape.cx, circleShape.cy, circleShape.radius, paint);
        // Restoring leaves the shared Paint as the caller gave it; e.g. a paint with anti-alias
        // off and a circle whose antiAlias is TRUE draws smoothed, then reads off again.
        paint.setAntiAlias(isAntiAlias);
        return;
      }
      canvas.drawCircle(circleShape.cx, circleShape.cy, circleShape.radius, paint);
    }
  }
}
