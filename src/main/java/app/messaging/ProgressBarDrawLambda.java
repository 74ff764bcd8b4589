/*
 * Draws a progress bar into a layer scope. A full-size rounded track is drawn in the track color
 * first. When progress is above zero, a rounded fill in the fill color is drawn over it, with the
 * same origin and height and a width equal to the full width times progress.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressBarDrawLambda extends LambdaBase implements Function1 {
   public final long $trackColor;
   public final long $cornerRadius;
   public final float $clampedProgress;
   public final long $fillColor;

   public ProgressBarDrawLambda(float clampedProgress, long trackColor, long cornerRadius, long fillColor) {
      super(1);
      this.$trackColor = trackColor;
      this.$cornerRadius = cornerRadius;
      this.$clampedProgress = clampedProgress;
      this.$fillColor = fillColor;
   }

   @Override
   public Object invoke(Object arg) {
      LayerScope scope = (LayerScope)arg;
      NullChecks.checkNotNull(scope);
      long trackColor = this.$trackColor;
      long cornerRadius = this.$cornerRadius;
      long size = LayerMeasures.sizeOf(scope);
      EasingHolder style = EasingHolder.linear;
      scope.drawRoundRect(style, 1.0F, trackColor, 0L, size, cornerRadius);
      float progress = this.$clampedProgress;
      // Zero or negative progress draws only the track and skips the fill.
      if (progress > 0.0F) {
         long fillColor = this.$fillColor;
         // Example: a 300 by 8 layer at progress 0.4 gives a 120 by 8 fill.
         long fullSize = scope.getSize();
         // fill width scales with progress, height stays the full height
         scope.drawRoundRect(style, 1.0F, fillColor, 0L, UiHelpers2.packFloatsHighSwapped(ComposeHelpers.longHighBitsToFloat(fullSize) * progress, ComposeHelpers.floatFromLongMask(fullSize, 4294967295L)), this.$cornerRadius);
      }

      return Unit.INSTANCE;
   }
}
