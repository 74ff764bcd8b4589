/*
 * A singleton factory that checks the context is not null and returns a bare View with no
 * configuration.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class SpacerFactory implements ComponentFactory7 {
   public static final SpacerFactory INSTANCE = new SpacerFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new View(context);
   }
}
