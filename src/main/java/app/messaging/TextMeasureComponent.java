/*
 * Measures text before rendering it. createLayout remembers a typeface, then a text layout holder
 * built from it, then memoizes a width and height pair from that holder. Each step needs the one
 * before it, so this order must stay. The pair is split into a TextSizeState, and the child lambda
 * receives the context, the typeface, the size holder and the text layout.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.Layout;

import redex.$StoreFenceHelper;

public final class TextMeasureComponent extends Component4 {

   public int maxWidth;
   public int maxLines;
   public long timestamp;
   public boolean isEllipsized;


   // Falls back to the resolved default size when no layout is available.
   public static final Pair2 measureText(TextLayoutHolder textLayout, BubbleWrapper context, CharSequence text) {
      // The text is set before the layout is read, so the size measured belongs to this text.
      textLayout.setText(text);
      Layout layout = textLayout.getLayout();
      Integer width;
      int height;
      if (layout != null) {
         width = layout.getWidth();
         height = layout.getHeight();
      } else {
         // With no layout, one Clock4.now() reading is resolved twice, which gives equal width and
         // height.
         long size = Clock4.now();
         width = context.resolveInt(size);
         height = context.resolveInt(size);
      }
      return RuntimeHelpers.pairOf(width, height);
   }

   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      context.beginSection(1887102634, 0);
      Typeface typeface;

      try {
         Object[] keys = new Object[0];
         // The empty key array lists no dependencies for the remembered typeface.
         typeface = (Typeface)RememberHelper.remember(context, SwitchLambda4.newLambda(context, 19), keys);
      } finally {
         context.endSection();
      }

      context.beginSection(1887102635, 0);
      TextLayoutHolder textLayout;

      try {
         Object[] keys = new Object[0];
         textLayout = (TextLayoutHolder)RememberHelper.remember(context, TextLambdas.create(typeface, context, this, 48), keys);
      } finally {
         context.endSection();
      }

      context.beginSection(1887102636, 0);
      MutableStateHolder2 sizeHolder;

      try {
         sizeHolder = SpacingFactory.memoize(context, TextLambdas.create(context, textLayout, this, 47));
      } catch (Throwable e) {
         context.endSection();
         throw e;
      }

      // Width comes from the first element through firstInt, and height from the second element
      // through toInt.
      int width = SpacingFactory.firstInt((Pair2)sizeHolder.getValue());
      int height = CommonHelpers.toInt(((Pair2)sizeHolder.getValue()).second);
      TextSizeState state = new TextSizeState();
      state.width = width;
      state.height = height;
      $StoreFenceHelper.DUMMY_VOLATILE = (byte)0;
      RenderSpecArgs args = new RenderSpecArgs(DefaultScheduler.instance, MeasuredTextViewFactory.instance, null, 3, false);
      ChildSpec child = ExecutorHolder4.createChild(context, args, new TextMeasureLambda(3, context, typeface, this, sizeHolder, textLayout));
      return new LayoutResult((ComponentBox)null, state, child);
   }

   public TextMeasureComponent() {
      super(0);
   }

}
