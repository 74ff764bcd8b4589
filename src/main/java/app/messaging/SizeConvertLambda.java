/*
 * Holds two floats. Type 0 runs an animation on the given config, using a new size holder and both
 * floats. Any other type returns a LongResult that packs the two clamped values.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

// Several one-argument lambdas merged into one class; type picks the body that runs.
public final class SizeConvertLambda extends LambdaBase implements Function1 {
   public final int type;
   public final float firstValue;
   public final float secondValue;

   public SizeConvertLambda(float firstValue, float secondValue, int type) {
      super(1);
      this.type = type;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   @Override
   public Object invoke(Object arg) {
      if (this.type != 0) {
         // The argument is not read here, so every call with the same floats gives the same packed
         // value.
         long packed = UiHelpers2.withLowIntBits(DimensionUtils.clampValue(this.firstValue), DimensionUtils.clampValue(this.secondValue));
         return new LongResult(packed);
      } else {
         AnimationConfig config = (AnimationConfig)arg;
         NullChecks.checkNotNull(config);
         DpSizeHolder holder = new DpSizeHolder();
         float first = this.firstValue;
         float second = this.secondValue;
         return AnimationUtils.runAnimation(config, new SizeAnimationLambda(holder, first, second, 0));
      }
   }
}
