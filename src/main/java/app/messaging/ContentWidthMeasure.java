/*
 * Measures to the full maximum width of the constraints and a height derived from the screen
 * instead of from the constraints.
 */
package app.messaging;

import android.content.Context;

public final class ContentWidthMeasure implements Measurer {

   public ContentWidthMeasure() {}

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
      ScreenMetrics metrics = ScreenMetrics.INSTANCE;
      Context context = scope.renderContext.androidContext;
      Preconditions2.checkNotNull(context);
      // Height is the screen width from ScreenMetrics minus DisplayUtils2.dipToPx of 64 at the
      // context's density; a 1080 px screen with a 128 px result gives 952. The value is not
      // clamped to the height constraints.
      int height = metrics.getScreenWidth(context) - DisplayUtils2.dipToPx(ProviderFactory.getDensity(context), 64.0F);
      return MeasureResult.of(SignalLevelReader.getMaxWidth(constraints), height);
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

   public ContentWidthMeasure(int i) {}
}
