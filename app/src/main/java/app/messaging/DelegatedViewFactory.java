/*
 * Null-checks the context and then delegates to ViewHelpers2.createFrameLayout.
 * DelegatedPreviewFactory and DelegatedTileFactory do the same.
 */
package app.messaging;

import android.content.Context;

public final class DelegatedViewFactory implements ComponentFactory7 {
   public static final DelegatedViewFactory INSTANCE = new DelegatedViewFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return ViewHelpers2.createFrameLayout(context);
   }
}
