/*
 * Renders a text span. createLayout requires non-null text and wraps it in a
 * TextMeasureComponent2, which becomes the layout state. That state is paired with a child whose
 * action receives this component.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class TextSpanComponent extends Component4 {

   public ComponentBox transition;
   public MigColorScheme colorScheme;
   public CharSequence text;
   public boolean truncate;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      CharSequence localText = this.text;
      // A null text fails layout here, before any state is built.
      Preconditions2.checkNotNull(localText, 0);
      TextMeasureComponent2 textSpan = new TextMeasureComponent2();
      textSpan.text = localText;
      $StoreFenceHelper.DUMMY_VOLATILE = (byte)0;
      RenderSpecArgs args = CallModelFactory.createArgs(ConfigSix.instance, false);
      ChildSpec child = ExecutorHolder4.createChild(context, args, ComponentActions.create(this, 94));
      RenderPair ref = new RenderPair(textSpan, child);
      return new LayoutResult(this.transition, ref);
   }

}
