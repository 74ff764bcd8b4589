/*
 * A singleton factory that null-checks the context and returns a new RoundedRowView built from it.
 */
package app.messaging;

import android.content.Context;

public final class RoundedRowFactory implements ComponentFactory7 {
   public static final RoundedRowFactory INSTANCE = new RoundedRowFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new RoundedRowView(context);
   }
}
