/*
 * A singleton factory that checks the context is non-null and returns a bare View with no other
 * setup.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class DividerFactory implements ComponentFactory7 {
   public static final DividerFactory INSTANCE = new DividerFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new View(context);
   }
}
