/*
 * Uses two captured flags in two ways. Type 0 updates a canvas scope's state holder and then
 * enables the scroll's start and end according to the flags. Any other type builds fade gradients
 * for the start and end edges and runs an animation that draws them. The constructor assigns the
 * two arguments in opposite order for type 0 and for other types.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Several one-argument lambdas merged into one class; type picks the body that runs.
public final class ScrollClampLambda extends LambdaBase implements Function1 {
   public final int type;
   public final boolean secondaryFlag;
   public final boolean primaryFlag;

   public ScrollClampLambda(boolean first, boolean second, int type) {
      super(1);
      this.type = type;
      if (type != 0) {
         this.secondaryFlag = first;
         this.primaryFlag = second;
      } else {
         this.primaryFlag = first;
         this.secondaryFlag = second;
      }
   }

   @Override
   public Object invoke(Object arg) {
      if (this.type != 0) {
         AnimationConfig config = (AnimationConfig)arg;
         NullChecks.checkNotNull(config);
         // The fade width is 10 units converted to pixels.
         float fadeWidth = config.toPx(10.0F);
         TimeSource source = config.timeSource;
         boolean ltr = CollectionFactory.equalsDirection(source.getFormat(), BrowserConfig.Ltr);
         float height = ComposeHelpers.floatFromLongMask(source.getTimestamp(), 4294967295L);
         // two floats packed into one long: high bits first, low bits second
         long startSize = LayoutHelpers.floatRawBitsAsLong(fadeWidth) << 32 | LayoutHelpers.floatRawBitsAsLong(height) & 0xffffffffL;
         // The end fade begins fadeWidth before the full width: a width of 400 and a fade of 30
         // put it at x 370, y 0.
         long endOffset = LayoutHelpers.floatRawBitsAsLong(ComposeHelpers.longHighBitsToFloat(TimeSource.getElapsedTime(config)) - fadeWidth) << 32 | 0xffffffffL & LayoutHelpers.floatRawBitsAsLong(0.0F);
         // In left-to-right layout the start fade follows secondaryFlag and the end fade follows
         // primaryFlag; otherwise the two are swapped. A false flag leaves that brush null.
         GradientBrush startBrush = (ltr ? this.secondaryFlag : this.primaryFlag) ? GradientFactory.linear(ReactionBarKt.ReversedColors, 0.0F, fadeWidth) : null;
         GradientBrush endBrush = (ltr ? this.primaryFlag : this.secondaryFlag) ? GradientFactory.linear(ReactionBarKt.ForwardColors, ComposeHelpers.longHighBitsToFloat(TimeSource.getElapsedTime(config)) - fadeWidth, ComposeHelpers.longHighBitsToFloat(TimeSource.getElapsedTime(config))) : null;
         return AnimationUtils.runAnimation(config, new GraphicsPerfCallback(4, startSize, endOffset, startBrush, endBrush));
      } else {
         CanvasScope scope = (CanvasScope)arg;
         NullChecks.checkNotNull(scope);
         scope.getStateHolder().update(scope.getKey(), scope.getScroll());
         scope.getScroll().setStartEnabled(this.primaryFlag);
         scope.getScroll().setEndEnabled(this.secondaryFlag);
         return Unit.INSTANCE;
      }
   }
}
