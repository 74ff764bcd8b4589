/*
 * Stores everything needed to call ShoppingResultsUi.productDetails for one ShoppingResultProduct
 * and makes that call when invoked with a composer and a change value. The click callback, logging
 * anchor and screen context travel with the product, and invoke always returns Unit.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.meta.hatch.shopping.model.ShoppingResultProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShoppingProductCardLambda extends LambdaBase implements SuspendFunction2 {
   public final ShoppingResultProduct $product;
   public final Function1 $onProductClick;
   public final Modifier $modifier;
   public final boolean $enabled;
   public final boolean $imageBorder;
   public final String $titleFallback;
   public final int $titleMaxLines;
   public final ViewAnchor $clickLogging;
   public final ScreenContext $actionContext;
   public final int $$changed;
   public final int $$default;

   /**
    * Parameters run modifier, product, action context, click logging, title fallback, click
    * callback, then the ints, and finally the enabled and imageBorder booleans. Callers building
    * this object must follow that order, not the field order.
    */
   public ShoppingProductCardLambda(Modifier modifier, ShoppingResultProduct product, ScreenContext actionContext, ViewAnchor clickLogging, String titleFallback, Function1 onProductClick, int titleMaxLines, int changed, int defaultMask, boolean enabled, boolean imageBorder) {
      super(2);
      this.$product = product;
      this.$onProductClick = onProductClick;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$imageBorder = imageBorder;
      this.$titleFallback = titleFallback;
      this.$titleMaxLines = titleMaxLines;
      this.$clickLogging = clickLogging;
      this.$actionContext = actionContext;
      this.$$changed = changed;
      this.$$default = defaultMask;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = LayoutHelpers.asComposer(composerArg, changedArg);
      // The call passes titleMaxLines before the two masks. Only $$changed is converted through
      // ChangeFlags.changedBits, while $$default goes through as stored. enabled and imageBorder
      // close the list in that order, and swapping them would compile silently.
      ShoppingResultsUi.productDetails(composer, this.$modifier, this.$product, this.$actionContext, this.$clickLogging, this.$titleFallback, this.$onProductClick, this.$titleMaxLines, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$enabled, this.$imageBorder);
      return Unit.INSTANCE;
   }
}
