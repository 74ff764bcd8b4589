/*
 * A singleton factory that checks the context and returns whatever ViewHelpers2.createFrameLayout
 * builds for it, with no further setup.
 */
package app.messaging;

import android.content.Context;

public final class DelegatedPreviewFactory implements ComponentFactory7 {
   public static final DelegatedPreviewFactory INSTANCE = new DelegatedPreviewFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return ViewHelpers2.createFrameLayout(context);
   }
}
