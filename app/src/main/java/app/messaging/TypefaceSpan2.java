/*
 * Applies the typeface field to the paint for both measuring and drawing, so measured widths match
 * what is drawn; a null typeface makes the paint use its default.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan2 extends MetricAffectingSpan {
   public Typeface typeface;

   @Override
   public void updateDrawState(TextPaint paint) {
      Preconditions2.checkNotNull(paint);
      paint.setTypeface(this.typeface);
   }

   @Override
   public void updateMeasureState(TextPaint paint) {
      Preconditions2.checkNotNull(paint);
      paint.setTypeface(this.typeface);
   }
}
