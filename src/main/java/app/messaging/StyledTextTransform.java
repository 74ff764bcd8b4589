/*
 * Captures the styling inputs for one message, and when invoked with a non-null character sequence
 * hands it with them to MessageTextStyler.applyStyle, returning that result. The constructor's
 * argument order differs from applyStyle's. A change to either must keep theme, spannable, owner,
 * item, renderer, alignment and forced colour mapped to the right positions.
 */
package app.messaging;

import X._1Vl;
import kotlin.jvm.functions.Function1;

public final class StyledTextTransform extends LambdaBase implements Function1 {
   public final MessageDecorationLink $spannable;
   public final BottomSheetConfig2 $item;
   public final Alignment3 $textAlignment;
   public final int $forcedTextColor;
   public final _1Vl $c;
   public final ViewBinder6 $styleRenderer;
   public final MessageTextStyler this$0;
   public final ActionSource $theme;

   public StyledTextTransform(_1Vl context, ActionSource theme, MessageDecorationLink spannable, MessageTextStyler owner, BottomSheetConfig2 item, ViewBinder6 styleRenderer, Alignment3 textAlignment, int forcedTextColor) {
      super(1);
      this.this$0 = owner;
      this.$c = context;
      this.$item = item;
      this.$theme = theme;
      this.$spannable = spannable;
      this.$styleRenderer = styleRenderer;
      this.$forcedTextColor = forcedTextColor;
      this.$textAlignment = textAlignment;
   }

   @Override
   public Object invoke(Object arg) {
      CharSequence sequence = (CharSequence)arg;
      Preconditions2.checkArgumentNotNull(sequence);
      return MessageTextStyler.applyStyle(this.$theme, this.$spannable, this.this$0, this.$item, this.$styleRenderer, this.$textAlignment, sequence, this.$forcedTextColor);
   }
}
