/*
 * Renders clickable spanned text. createLayout copies the Android context, the text and the
 * gravity into a SpanState and fails if the context or the text is null. The click listener
 * reaches the child only through the action that is given this component.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import redex.$StoreFenceHelper;

public final class SpannableLinkComponent2 extends Component4 {

   public int gravity;
   public SpannableString spannedText;
   public View.OnClickListener clickListener;
   public ComponentBox transition;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      // Fields are copied into locals so that the null checks and the state see the same values.
      Context androidContext = context.scope.androidContext;
      SpannableString spannableText = this.spannedText;
      int textGravity = this.gravity;
      Preconditions2.checkNotNull(androidContext, 0);
      Preconditions2.checkNotNullExpression(spannableText);
      SpanState spanState = new SpanState();
      spanState.context = androidContext;
      spanState.text = spannableText;
      spanState.gravity = textGravity;
      $StoreFenceHelper.DUMMY_VOLATILE = (byte)0;
      RenderSpecArgs args = CallModelFactory.createArgs(ConfigSeven.instance, false);
      ChildSpec child = ExecutorHolder4.createChild(context, args, ComponentActions.create(this, 121));
      return new LayoutResult(this.transition, spanState, child);
   }

}
