/*
 * Wraps a Kotlin one-argument function as a view factory: createView checks that the context is
 * non-null and returns whatever the function yields for it.
 */
package app.messaging;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class FunctionViewFactory implements ComponentFactory7 {
   public final Function1 viewFunction;

   @Override
   public Object createView(Context context) {
      Preconditions2.checkNotNull(context);
      return this.viewFunction.invoke(context);
   }

   public FunctionViewFactory(Function1 viewFunction) {
      super();
      this.viewFunction = viewFunction;
   }
}
