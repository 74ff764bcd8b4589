/*
 * Returns a new PlaceholderView on each call; the context passed in is ignored and never
 * null-checked.
 */
package app.messaging;

import android.content.Context;

public final class PlaceholderFactory2 implements ComponentFactory7 {
   public static final PlaceholderFactory2 INSTANCE = new PlaceholderFactory2();

   @Override
   public Object createView(Context context) {
      return new PlaceholderView();
   }
}
