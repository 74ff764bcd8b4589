/*
 * Same setup as RecyclerListFactory: a null-checked context, then a RecyclerListView with null and
 * 2 as its extra arguments.
 */
package app.messaging;

import android.content.Context;

public final class RecyclerFactory implements ComponentFactory7 {
   public static final RecyclerFactory INSTANCE = new RecyclerFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new RecyclerListView(context, null, 2);
   }
}
