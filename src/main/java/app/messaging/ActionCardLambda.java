/*
 * Holds the arguments of one ComposeLayouts.StatusMessage call for an IdeaCard and replays it when
 * invoked: the shape, execution state, three click callbacks, background color and the
 * share-preparation flag. The composer comes from LayoutHelpers.asComposer, and the result is
 * Unit.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCardLambda extends LambdaBase implements SuspendFunction2 {
   public final IdeaCard $card;
   public final Function0 $onClick;
   public final Function0 $onExecuteClick;
   public final Modifier $modifier;
   public final long $backgroundColor;
   public final FrameBinder $shape;
   public final DialogState2 $executionState;
   public final Function0 $onShareClick;
   public final boolean $isPreparingShare;
   public final int $$changed;
   public final int $$default;

   /**
    * The three Function0 parameters are positional: click, execute click, share click.
    * backgroundColor is a long, and it arrives after the two int masks and before
    * isPreparingShare.
    */
   public ActionCardLambda(Modifier modifier, FrameBinder shape, IdeaCard card, DialogState2 executionState, Function0 onClick, Function0 onExecuteClick, Function0 onShareClick, int changed, int defaultMask, long backgroundColor, boolean isPreparingShare) {
      super(2);
      this.$card = card;
      this.$onClick = onClick;
      this.$onExecuteClick = onExecuteClick;
      this.$modifier = modifier;
      this.$backgroundColor = backgroundColor;
      this.$shape = shape;
      this.$executionState = executionState;
      this.$onShareClick = onShareClick;
      this.$isPreparingShare = isPreparingShare;
      this.$$changed = changed;
      this.$$default = defaultMask;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = LayoutHelpers.asComposer(composerArg, changedArg);
      // The call order mirrors the constructor rather than the field order. Only $$changed is
      // converted with ChangeFlags.changedBits, while $$default, the long color and the boolean
      // follow as stored.
      ComposeLayouts.StatusMessage(composer, this.$modifier, this.$shape, this.$card, this.$executionState, this.$onClick, this.$onExecuteClick, this.$onShareClick, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$backgroundColor, this.$isPreparingShare);
      return Unit.INSTANCE;
   }
}
