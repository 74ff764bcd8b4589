/*
 * Adapts a two-argument composable call into a single image render. It captures the modifier,
 * source, options, caller context, description, context chain, listener, content scale, colour
 * filter and two flag words. On each invocation it passes all of them, with the composer taken
 * from the first argument, to VitoPainterUtil.render, and it returns Unit.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.common.callercontext.ContextChain;

import kotlin.Unit;

public final class ImageComposeLambda extends LambdaBase implements SuspendFunction2 {
   public final Modifier $modifier;
   public final ImageSource $source;
   public final ImageOptions2 $options;
   public final Object $callerContext;
   public final String $contentDescription;
   public final ContextChain $contextChain;
   public final ImageLoadListener $imageListener;
   public final LongCombiner $contentScale;
   public final ColorFilterSpec $colorFilter;
   /**
    * These two ints are flag words forwarded to render. $$changed is transformed first, while
    * $$default is passed through unchanged.
    */
   public final int $$changed;
   public final int $$default;

   public ImageComposeLambda(Modifier modifier, ColorFilterSpec colorFilter, LongCombiner contentScale, ContextChain contextChain, ImageLoadListener imageListener, ImageOptions2 options, ImageSource source, Object callerContext, String contentDescription, int changed, int defaultFlags) {
      super(2);
      this.$modifier = modifier;
      this.$source = source;
      this.$options = options;
      this.$callerContext = callerContext;
      this.$contentDescription = contentDescription;
      this.$contextChain = contextChain;
      this.$imageListener = imageListener;
      this.$contentScale = contentScale;
      this.$colorFilter = colorFilter;
      this.$$changed = changed;
      this.$$default = defaultFlags;
   }

   @Override
   public Object invoke(Object a, Object b) {
      CompositionHandle composer = (CompositionHandle)a;
      ((Number)b).intValue();
      Modifier modifier = this.$modifier;
      ImageSource source = this.$source;
      ImageOptions2 options = this.$options;
      Object callerContext = this.$callerContext;
      String contentDescription = this.$contentDescription;
      ContextChain contextChain = this.$contextChain;
      ImageLoadListener imageListener = this.$imageListener;
      LongCombiner contentScale = this.$contentScale;
      // The stored changed flags go through ChangeFlags.changedFlags on every call rather than
      // being passed as captured, and the result is what render receives.
      int $changed = ChangeFlags.changedFlags(this.$$changed);
      VitoPainterUtil.render(composer, modifier, this.$colorFilter, contentScale, contextChain, imageListener, options, source, callerContext, contentDescription, $changed, this.$$default);
      return Unit.INSTANCE;
   }
}
