/*
 * Captures one SpaceScreenKt.SpaceStatusContent call for a space item: the render state, space id,
 * cache key, the two callbacks and the paddings. invoke replays the call with the composer
 * returned by LayoutHelpers.asComposer and returns Unit.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpaceCardLambda extends LambdaBase implements SuspendFunction2 {
   public final SpaceStatus $renderState;
   public final SpaceItem $spaceCard;
   public final String $spaceId;
   public final String $cacheKey;
   public final float $topPadding;
   public final float $bottomPadding;
   public final Modifier $modifier;
   public final SuspendFunction2 $onWebViewBackStateChanged;
   public final Function1 $onTopColorDetected;
   public final int $$changed;
   public final int $$default;

   /**
    * The constructor takes the modifier and the space card first and the paddings and masks last.
    * onTopColorDetected is a Function1, and onWebViewBackStateChanged is a SuspendFunction2 that
    * is stored and forwarded without being called here.
    */
   public SpaceCardLambda(Modifier modifier, SpaceItem spaceCard, SpaceStatus renderState, String spaceId, String cacheKey, Function1 onTopColorDetected, SuspendFunction2 onWebViewBackStateChanged, float topPadding, float bottomPadding, int changed, int defaultMask) {
      super(2);
      this.$renderState = renderState;
      this.$spaceCard = spaceCard;
      this.$spaceId = spaceId;
      this.$cacheKey = cacheKey;
      this.$topPadding = topPadding;
      this.$bottomPadding = bottomPadding;
      this.$modifier = modifier;
      this.$onWebViewBackStateChanged = onWebViewBackStateChanged;
      this.$onTopColorDetected = onTopColorDetected;
      this.$$changed = changed;
      this.$$default = defaultMask;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = LayoutHelpers.asComposer(composerArg, changedArg);
      // spaceId and cacheKey are both Strings and are passed by position, id first, so swapping
      // them would compile. Only $$changed goes through ChangeFlags.changedBits, and $$default is
      // passed through unchanged.
      SpaceScreenKt.SpaceStatusContent(composer, this.$modifier, this.$spaceCard, this.$renderState, this.$spaceId, this.$cacheKey, this.$onTopColorDetected, this.$onWebViewBackStateChanged, this.$topPadding, this.$bottomPadding, ChangeFlags.changedFlags(this.$$changed), this.$$default);
      return Unit.INSTANCE;
   }
}
