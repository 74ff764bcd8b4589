/*
 * Returns a RecyclerListView built from the checked context, with null and 2 as its other
 * constructor arguments.
 */
package app.messaging;

import android.content.Context;

public final class RecyclerListFactory implements ComponentFactory7 {
   public static final RecyclerListFactory INSTANCE = new RecyclerListFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new RecyclerListView(context, null, 2);
   }
}
