/*
 * A singleton factory that checks the context is non-null and then returns a new ListRowView built
 * from it.
 */
package app.messaging;

import android.content.Context;

public final class ListRowFactory implements ComponentFactory7 {
   public static final ListRowFactory INSTANCE = new ListRowFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new ListRowView(context);
   }
}
