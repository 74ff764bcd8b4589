/*
 * Returns a new ListItemView on each call without reading or checking the context.
 */
package app.messaging;

import android.content.Context;

public final class ListItemFactory implements ComponentFactory7 {
   public static final ListItemFactory INSTANCE = new ListItemFactory();

   @Override
   public Object createView(Context context) {
      return new ListItemView();
   }
}
