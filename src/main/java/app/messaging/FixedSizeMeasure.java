/*
 * Measures to the width and height held in its fields, with no result data, whatever the scope or
 * constraints.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasureScope;

public final class FixedSizeMeasure implements Measurer {

   public int height;
   public int width;

   @Override
   public boolean isDynamic() {
      return false;
   }

   @Override
   public boolean isSameAs(Measurer other) {
      return MeasurerDefaults.isSameAs(this, other);
   }

   @Override
   public MeasureResult measure(MeasureScope scope, long constraints) {
      // Constraints are not applied, so a width of 600 under a maximum of 400 is still reported as
      // 600.
      int w = this.width;
      int h = this.height;
      return new MeasureResult(null, w, h);
   }

   @Override
   public int minIntrinsicWidth(MeasureScope scope, long constraints) {
      return MeasurerDefaults.minIntrinsicWidth(this, scope, constraints);
   }

   @Override
   public int maxIntrinsicWidth(MeasureScope scope, long constraints) {
      return MeasurerDefaults.maxIntrinsicWidth(this, scope, constraints);
   }

   @Override
   public boolean isEquivalentTo(Object other) {
      return UiHelpers3.isEqualValue(this, other);
   }
}
