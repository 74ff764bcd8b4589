/*
 * Captures the inputs of one ShoppingResultsUi.productGrid call and replays it on invoke: the
 * modifier, four identifiers, the kind, the product state and the top and bottom paddings. The
 * composer comes from LayoutHelpers.asComposer, and the result is always Unit.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;

public final class ProductWidgetLambda extends LambdaBase implements SuspendFunction2 {
   public final ImmutableList $products;
   public final Modifier $modifier;
   public final float $topPadding;
   public final float $bottomPadding;
   public final String $messageId;
   public final String $presentationId;
   public final String $widgetId;
   public final String $presentationEventId;
   public final String $kind;
   public final int $$changed;
   public final int $$default;

   /**
    * The constructor takes the modifier first and the products near the end, unlike the field
    * order. changed and defaultMask become $$changed and $$default.
    */
   public ProductWidgetLambda(Modifier modifier, String messageId, String presentationId, String widgetId, String presentationEventId, String kind, ImmutableList products, float topPadding, float bottomPadding, int changed, int defaultMask) {
      super(2);
      this.$products = products;
      this.$modifier = modifier;
      this.$topPadding = topPadding;
      this.$bottomPadding = bottomPadding;
      this.$messageId = messageId;
      this.$presentationId = presentationId;
      this.$widgetId = widgetId;
      this.$presentationEventId = presentationEventId;
      this.$kind = kind;
      this.$$changed = changed;
      this.$$default = defaultMask;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = LayoutHelpers.asComposer(composerArg, changedArg);
      // The four String identifiers share one type and are passed by position, so swapping two of
      // them compiles yet passes the wrong id. They go in message, presentation, widget,
      // presentation-event order, then kind. Only $$changed is passed through
      // ChangeFlags.changedBits.
      ShoppingResultsUi.productGrid(composer, this.$modifier, this.$messageId, this.$presentationId, this.$widgetId, this.$presentationEventId, this.$kind, this.$products, this.$topPadding, this.$bottomPadding, ChangeFlags.changedFlags(this.$$changed), this.$$default);
      return Unit.INSTANCE;
   }
}
