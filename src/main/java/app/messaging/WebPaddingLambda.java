/*
 * Runs one of nine bodies on its argument, using a captured object and a float amount. These
 * animate a layout item, set a graphics scale or alpha and translation, send a bottom padding
 * value to a web view through JavaScript, register spacer and content items on a compose bridge,
 * or draw a circular track with an arc over it. Unknown types return null instead of Unit.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Several one-argument lambdas merged into one class; type picks the body that runs.
public final class WebPaddingLambda extends LambdaBase implements Function1 {
   public final int type;
   public final Object target;
   public final float amount;

   public WebPaddingLambda(Object target, float amount, int type) {
      super(1);
      this.type = type;
      this.target = target;
      this.amount = amount;
   }

   @Override
   public Object invoke(Object arg) {
      WebView view;
      switch(this.type) {
         case 0: {
            AnimationRunner runner = (AnimationRunner)arg;
            NullChecks.checkNotNullParameter(runner, 0);
            LayoutItem item = (LayoutItem)this.target;
            // A null item skips the animation and nothing else is done.
            if (item != null) {
               float value = this.amount;
               runner.animate(item, new FloatActionLambda(value, 1), 0, 0);
            }
            break;
         }
         case 1: {
            GraphicsScope scope = (GraphicsScope)arg;
            NullChecks.checkNotNull(scope);
            // The scale is the consumer's current float times amount, so 0.5 and 2 give 1.0.
            scope.setScaleX(((FloatConsumer)this.target).readFloat() * this.amount);
            break;
         }
         case 2: {
            GraphicsScope scope = (GraphicsScope)arg;
            NullChecks.checkNotNull(scope);
            MutableState state = ((AnimatableValue)this.target).animation.state;
            scope.setAlpha(MutableStates.A02(state));
            // Alpha follows the animated state while the translation shrinks as it rises: a state
            // of 0.25 and an amount of 40 give alpha 0.25 and translation (1 - 0.25) * 40 = 30.
            scope.setTranslationY((1.0F - MutableStates.A02(state)) * this.amount);
            break;
         }
         case 3:
            view = (WebView)arg;
            NullChecks.checkNotNull(view);
            // The script runs only when A0Z on the state is true. The amount is cast to int before
            // it is placed between the prefix and suffix, so 12.7 sends 12.
            if (MutableStates.A0Z((MutableState)this.target)) {
               view.evaluateJavascript(Strings2.concatStringIntString("setBottomPaddingDp(", ");", (int)this.amount), null);
            }
            break;
         case 4:
            view = (WebView)arg;
            NullChecks.checkNotNull(view);
            // Same body as variant 3.
            if (MutableStates.A0Z((MutableState)this.target)) {
               view.evaluateJavascript(Strings2.concatStringIntString("setBottomPaddingDp(", ");", (int)this.amount), null);
            }
            break;
         case 5:
            view = (WebView)arg;
            NullChecks.checkNotNull(view);
            // Same body as variant 3.
            if (MutableStates.A0Z((MutableState)this.target)) {
               view.evaluateJavascript(Strings2.concatStringIntString("setBottomPaddingDp(", ");", (int)this.amount), null);
            }
            break;
         case 6: {
            ComposeBridge2 bridge = (ComposeBridge2)arg;
            NullChecks.checkNotNull(bridge);
            float height = this.amount;
            // Adds a spacer of the captured height under the key catalog-top, then passes the
            // bridge to bindTarget with the captured target.
            bridge.bindComposable("catalog-top", "spacer", ComposableHelpers.composable(new SpacerLambda(height, 1), -761992711));
            ResultWrapper.bindTarget(this.target, bridge);
            break;
         }
         case 7: {
            ComposeBridge2 bridge = (ComposeBridge2)arg;
            NullChecks.checkNotNullParameter(bridge, 0);
            float height = this.amount;
            // Items are added in this sequence: top padding, the lower content item, field
            // spacing, then the field content.
            bridge.bindComposable("top-padding", null, ComposableHelpers.composableWithFlag(new SpacerLambda(height, 2), -1982645749, true));
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = PaddingModifier.paddingFor(companion);
            Function3 lowerContent = ContentLambdas.lowerContent;
            Object captured = this.target;
            // The captured target goes into the action lambda of variant 32 that this item
            // carries. The final argument is false here and true for the field item below.
            ContentItemHelpers.addContentItem(bridge, modifier, null, null, new HatchActionLambda(captured, 32), null, lowerContent, false);
            bridge.bindComposable("field-spacing", null, ContentLambdas.fieldSpacerContent);
            Modifier fieldModifier = PaddingModifier.paddingFor(companion);
            Function3 fieldContent = ContentLambdas.fieldContent;
            ContentItemHelpers.addContentItem(bridge, fieldModifier, null, null, new HatchMultiLambda(23), null, fieldContent, true);
            break;
         }
         case 8: {
            CanvasDrawScope canvas = (CanvasDrawScope)arg;
            NullChecks.checkNotNull(canvas);
            float extent = BrowserHelpers.floatFromHighBits(canvas.scope.size);
            float stroke = this.amount;
            // The radius is derived from the high-bit float of the size and the stroke, and the
            // circle and arc share the same center from getSizeBits.
            float radius = LayoutHelpers.halfDifference(extent, stroke);
            long center = canvas.getSizeBits();
            Vector22 circle = new Vector22(center, radius);
            ArcSpec spec = (ArcSpec)this.target;
            int startColor = spec.startColor;
            // The full circle is drawn in startColor first, so the arc drawn after it in endColor
            // paints over it.
            CanvasDrawScope.drawBrush(canvas, new BrushColor(startColor), circle, stroke, 0);
            long arcCenter = canvas.getSizeBits();
            // The arc is passed -90 and sweep * 360 - 90, so a sweep of 0.25 gives -90 and 0.
            ArcPath arc = ShadowUtil.createShadow(radius, -90.0F, spec.sweep * 360.0F + -90.0F, arcCenter);
            int endColor = spec.endColor;
            CanvasDrawScope.drawBrush(canvas, new BrushColor(endColor), arc, stroke, 1);
            break;
         }
         default:
            return null;
      }

      return Unit.INSTANCE;
   }
}
