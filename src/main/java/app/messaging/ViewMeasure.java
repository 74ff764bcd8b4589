/*
 * Measures by creating a fresh view on every call from the factory in ResolvedSettingHolder.value
 * for the render context's Android context. The view is measured with specs derived from the
 * constraints, and its measured size, raised to the minimum constraints, is reported.
 */
package app.messaging;

import android.view.View;

public final class ViewMeasure implements Measurer {

   public static final ViewMeasure INSTANCE = new ViewMeasure(0);

   public ViewMeasure() {}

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
      Preconditions2.checkNotNull(scope);
      View view = ResolvedSettingHolder.value.createView(scope.renderContext.androidContext);
      view.measure(RangeChecker.widthSpec(constraints), RangeChecker.heightSpec(constraints));
      // Only the minimums are enforced: a measured width of 120 gives 200 under a minimum of 200
      // and stays 120 under a minimum of 0, and a width above the maximum is not cut back.
      int minW = Math.max(SignalLevelReader.getMinWidth(constraints), view.getMeasuredWidth());
      int minH = Math.max(SignalLevelReader.getMinHeight(constraints), view.getMeasuredHeight());
      return MeasureResult.of(minW, minH);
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

   public ViewMeasure(int i) {}
}
