/*
 * A singleton factory that null-checks the context and returns the frame layout built by
 * ViewHelpers2.createFrameLayout.
 */
package app.messaging;

import android.content.Context;

public final class DelegatedTileFactory implements ComponentFactory7 {
   public static final DelegatedTileFactory INSTANCE = new DelegatedTileFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return ViewHelpers2.createFrameLayout(context);
   }
}
