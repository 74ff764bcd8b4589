/*
 * Returns a new BlankView on each call; the context is ignored and not null-checked.
 */
package app.messaging;

import android.content.Context;

public final class BlankViewFactory implements ComponentFactory7 {
   public static final BlankViewFactory INSTANCE = new BlankViewFactory();

   @Override
   public Object createView(Context context) {
      return new BlankView();
   }
}
