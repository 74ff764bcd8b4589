/*
 * Composes the chat message list inside a surface. invoke first asks whether this group must be
 * composed. If it must, it wraps a ChatMessageListContent in a composable lambda, builds that
 * content from the captured list state, view model, projection, scroll, tracker, highlight values
 * and paddings, and hands it to SurfaceComposable.render with a filled modifier. Otherwise it
 * skips the current group, so the earlier output under it stays untouched.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListState;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatMessageListLambda extends LambdaBase implements SuspendFunction2 {
   public final Modifier $modifier;
   public final TimestampRevealState $timestampReveal;
   public final PresentationState2 $scroll;
   public final float $topPadding;
   public final float $bottomPadding;
   public final LazyListState $list;
   public final VoiceSessionState $projection;
   public final FlagSetHolder2 $entryTracker;
   public final String $highlightedKey;
   public final Function0 $highlightGlowAlpha;
   public final HatchChatViewModel $model;

   /**
    * super(2) matches invoke's two arguments. The parameters arrive in a different order from the
    * fields: the LazyListState comes first, and the two paddings come last, after the highlight
    * callback.
    */
   public ChatMessageListLambda(LazyListState list, Modifier modifier, HatchChatViewModel model, VoiceSessionState projection, PresentationState2 scroll, FlagSetHolder2 entryTracker, String highlightedKey, Function0 highlightGlowAlpha, float topPadding, float bottomPadding) {
      super(2);
      this.$modifier = modifier;
      this.$timestampReveal = null;
      this.$scroll = scroll;
      this.$topPadding = topPadding;
      this.$bottomPadding = bottomPadding;
      this.$list = list;
      this.$projection = projection;
      this.$entryTracker = entryTracker;
      this.$highlightedKey = highlightedKey;
      this.$highlightGlowAlpha = highlightGlowAlpha;
      this.$model = model;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = (ComposeContext)composerArg;
      int changed = NumberCasts.castToInt(changedArg);
      // ComposeFlagChecks.isChanged(changed) gives the condition, and LayoutHelpers.shouldCompose
      // combines it with the composer's own state. Only a true result builds the surface.
      if (LayoutHelpers.shouldCompose(composer, changed, ComposeFlagChecks.isChanged(changed))) {
         // The fixed key identifies this group from one recomposition to the next, so it has to
         // stay a constant and must not vary between calls.
         composer.startGroup(-657084480);
         Modifier filled = UiHelpers2.fillModifier(this.$modifier);
         // The flag is read from the composer before the content is built, and it is passed as
         // render's last argument.
         boolean flag = BooleanStateFactory.resetBooleanFlag(composer);
         PresentationState2 scroll = this.$scroll;
         float topPadding = this.$topPadding;
         float bottomPadding = this.$bottomPadding;
         LazyListState list = this.$list;
         VoiceSessionState projection = this.$projection;
         FlagSetHolder2 entryTracker = this.$entryTracker;
         String highlightedKey = this.$highlightedKey;
         Function0 highlightGlowAlpha = this.$highlightGlowAlpha;
         HatchChatViewModel model = this.$model;
         // ChatMessageListContent takes the list and model first and the paddings last, an order
         // unlike this class's fields. The number given to ComposableLambdaFactory.create is a
         // fixed key for the wrapped lambda, and 3072 and 6 are passed to render as they stand.
         SurfaceComposable.render(composer, null, filled, ComposableHelpers.create(composer, new ChatMessageListContent(list, model, projection, scroll, entryTracker, highlightedKey, highlightGlowAlpha, topPadding, bottomPadding), -1026285331), 3072, 6, flag);
      } else {
         // On this path no new surface or content object is created.
         composer.skipCurrentGroup();
      }
      return Unit.INSTANCE;
   }
}
