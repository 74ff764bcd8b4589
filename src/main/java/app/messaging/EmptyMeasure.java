/*
 * Hands measuring entirely to CallModelFactory.emptyMeasure with the constraints; the shared
 * INSTANCE lets callers reuse one measurer that holds no state.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasureScope;

public final class EmptyMeasure implements Measurer {

   public static final EmptyMeasure INSTANCE = new EmptyMeasure(0);

   public EmptyMeasure() {}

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
      // The scope is not passed on, so the result depends only on the constraints.
      return CallModelFactory.emptyMeasure(constraints);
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

   public EmptyMeasure(int i) {}
}
