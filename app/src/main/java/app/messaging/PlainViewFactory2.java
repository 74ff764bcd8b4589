/*
 * A singleton factory that returns a bare android.view.View for a non-null context, with no other
 * setup.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class PlainViewFactory2 implements ComponentFactory7 {
   public static final PlainViewFactory2 INSTANCE = new PlainViewFactory2();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new View(context);
   }
}
