/*
 * Measures to the full maximum width of the constraints and a height equal to the larger of its
 * two constructor values; neither value is clamped to the height constraints.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasureScope;

public final class MaxSizeMeasure implements Measurer {

   public final int first;
   public final int second;

   public MaxSizeMeasure(int first, int second) {
      this.first = first;
      this.second = second;
   }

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
      int w = SignalLevelReader.getMaxWidth(constraints);
      // Order does not matter: first 24 with second 40, or the reverse, both give a height of 40.
      int h = Math.max(this.first, this.second);
      return MeasureResult.of(w, h);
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
