/*
 * A handler that does nothing with its inputs: execute only null-checks the context and returns
 * null, canHandle rejects every input, and cleanup is empty. The name and spec come from shared
 * helpers, and onAction passes everything on to BinderDispatch.dispatchAction. One shared instance
 * is built in the static initializer.
 */
package app.messaging;

import android.content.Context;

public final class NullSpec implements ComposerActionHandler {
   public static final NullSpec INSTANCE;

   @Override
   public Object execute(Context context, BindContext bindContext, Object first, Object second, Object third) {
      Preconditions2.checkNotNull(context);
      return null;
   }

   public NullSpec() {
   }

   /**
    * The int argument is ignored; the static initializer calls this constructor with 0.
    */
   public NullSpec(int variant) {
   }

   @Override
   public String getName() {
      return ViewHelpers4.getSimpleClassName(this);
   }

   @Override
   public HandlerSpec getSpec() {
      return BinderDispatch.specOf(this);
   }

   @Override
   public boolean canHandle(Object first, Object second, Object third, Object fourth) {
      return false;
   }

   @Override
   public void onAction(Context context, BindContext bindContext, Object first, Object second, Object third, Object fourth) {
      BinderDispatch.dispatchAction(context, this, first, second, third, fourth);
   }

   @Override
   public void cleanup(Object first, Object second, Object third, Object fourth) {
   }

   static {
      NullSpec instance = new NullSpec(0);
      INSTANCE = instance;
   }
}
