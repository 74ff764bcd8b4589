/*
 * Replays one FileActionsKt.FileActionsContent call for a message target with its copy text, pin
 * state and the dismiss, pin-toggle and delete callbacks. invoke gets its composer from
 * LayoutHelpers.asComposer and returns Unit.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageActionMenuLambda extends LambdaBase implements SuspendFunction2 {
   public final MessageTarget $target;
   public final boolean $expanded;
   public final Function0 $onDismiss;
   public final String $copyText;
   public final boolean $isPinned;
   public final Function0 $onTogglePin;
   public final Function0 $onDeleted;
   public final Modifier $modifier;
   public final AnalyticsScreen $loggingScreen;
   public final int $$changed;
   public final int $$default;

   /**
    * The three Function0 callbacks share one type and are matched by position: dismiss, toggle
    * pin, deleted. Swapping two of them compiles but wires the wrong action. expanded and isPinned
    * come last.
    */
   public MessageActionMenuLambda(Modifier modifier, AnalyticsScreen loggingScreen, MessageTarget target, String copyText, Function0 onDismiss, Function0 onTogglePin, Function0 onDeleted, int changed, int defaultMask, boolean expanded, boolean isPinned) {
      super(2);
      this.$target = target;
      this.$expanded = expanded;
      this.$onDismiss = onDismiss;
      this.$copyText = copyText;
      this.$isPinned = isPinned;
      this.$onTogglePin = onTogglePin;
      this.$onDeleted = onDeleted;
      this.$modifier = modifier;
      this.$loggingScreen = loggingScreen;
      this.$$changed = changed;
      this.$$default = defaultMask;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = LayoutHelpers.asComposer(composerArg, changedArg);
      // $$changed is passed through ChangeFlags.changedBits, and $$default is forwarded unchanged.
      // The booleans end the call in expanded, pinned order, matching the constructor.
      FileActionsKt.FileActionsContent(composer, this.$modifier, this.$loggingScreen, this.$target, this.$copyText, this.$onDismiss, this.$onTogglePin, this.$onDeleted, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$expanded, this.$isPinned);
      return Unit.INSTANCE;
   }
}
