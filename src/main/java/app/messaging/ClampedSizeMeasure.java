/*
 * Measures to a fixed height and a width capped both by the constraints' maximum and by maxWidth,
 * with no result data; the scope is not consulted.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasureScope;

public final class ClampedSizeMeasure implements Measurer {

   public int height;
   public int maxWidth;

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
      // The smaller limit wins: a maximum of 500 with maxWidth 320 gives 320, and a maximum of 200
      // gives 200. Height ignores the constraints.
      int w = Math.min(SignalLevelReader.getMaxWidth(constraints), this.maxWidth);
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
