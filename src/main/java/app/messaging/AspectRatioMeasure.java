/*
 * Sizes a node from the aspect ratio read off sizeSource on every measure pass, so a changed ratio
 * takes effect at the next measure. A zero, negative, NaN or infinite ratio is reported through
 * the error reporter and then replaced by 1.0. The float ratio and the constraints go to
 * SizeUtils.packFloat, and the packed size is returned with no result data.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasureScope;

public final class AspectRatioMeasure implements Measurer {

   public PlayerSource sizeSource;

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
      double ratio = this.sizeSource.aspectRatio;
      if (ratio <= 0.0 || Double.isNaN(ratio) || Double.isInfinite(ratio)) {
         ErrorReporter2 report = ((ErrorReporter)ServiceLocator5.getService(98315)).createReport("video_controls_plugin_invalid_aspect_ratio", 817894787);
         // Logging is skipped when createReport returns null, but the 1.0 fallback below still
         // applies.
         if (report != null) {
            report.put(StringTable5.lookupString(21), String.valueOf(ratio));
            report.report();
         }

         ratio = 1.0;
      }

      float aspectRatio = (float)ratio;
      long size = SizeUtils.packFloat(aspectRatio, constraints);
      return new MeasureResult(null, size);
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
