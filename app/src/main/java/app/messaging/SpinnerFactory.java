/*
 * A singleton factory that checks the context is non-null and returns a new SpinnerView built from
 * it.
 */
package app.messaging;

import android.content.Context;

public final class SpinnerFactory implements ComponentFactory7 {
   public static final SpinnerFactory INSTANCE = new SpinnerFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new SpinnerView(context);
   }
}
