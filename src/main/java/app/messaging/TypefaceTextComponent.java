/*
 * Renders text in a given typeface with an animation handle. The handle is created in a traced
 * section. Then the text, duration and typeface are checked and copied into a TypefaceState, and
 * the child binds the handle, the context and this component.
 */
package app.messaging;

import android.graphics.Typeface;

import redex.$StoreFenceHelper;

public final class TypefaceTextComponent extends Component4 {

   public long durationMs;
   public Typeface typeface;
   public TextStyleHolder2 textStyle;
   public String text;
   public boolean isEnabled;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      context.beginSection(-1565270977, 0);
      AnimationHandle handle;

      try {
         handle = ViewHelpers.createCallbackHolder(context, StringRes.createFunction(13));
      } catch (Throwable e) {
         context.endSection();
         throw e;
      }

      String text = this.text;
      long duration = this.durationMs;
      Typeface tf = this.typeface;
      // Both the text and the typeface must be set; if either is null, layout fails.
      Preconditions2.checkNotNull(text, 0);
      Preconditions2.checkNotNullValue(tf);
      TypefaceState state = new TypefaceState();
      state.text = text;
      state.durationMs = duration;
      state.typeface = tf;
      $StoreFenceHelper.DUMMY_VOLATILE = (byte)0;
      // The flag passed here is true, whereas most sibling components pass false.
      RenderSpecArgs args = ExecutorHolder4.createArgsWithDefault(ConfigFifteen.instance, (Object)null, true);
      ChildSpec child = ExecutorHolder4.createChild(context, args, BoundLambdas.create(handle, context, this, 9));
      return new LayoutResult((ComponentBox)null, state, child);
   }

}
