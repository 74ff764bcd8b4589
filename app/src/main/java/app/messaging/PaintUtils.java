/*
 * Android Paint helpers that center a line of text vertically on a point and shrink the text size
 * so a string fits a width.
 */
package app.messaging;

import android.graphics.Paint;

public abstract class PaintUtils {
   public static final float getCenterOffset(Paint paint) {
      return -(paint.ascent() + paint.descent()) / 2.0F;
   }

   public static final void fitTextSize(Paint paint, String text, float maxWidth) {
      Preconditions2.requireNonNullParam(text);
      float textSize = paint.getTextSize();
      // The scale is capped at 1, so text only ever shrinks: a string measuring 50 with a maximum
      // of 40 is scaled by 0.8.
      paint.setTextSize(textSize * Math.min(1.0F, maxWidth / paint.measureText(text)));
   }
}
