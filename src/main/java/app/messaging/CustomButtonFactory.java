/*
 * A singleton factory that null-checks the context and returns a new ClippedLithoFrameLayout for
 * it.
 */
package app.messaging;

import android.content.Context;

public final class CustomButtonFactory implements ComponentFactory7 {
   public static final CustomButtonFactory INSTANCE = new CustomButtonFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new ClippedLithoFrameLayout(context);
   }
}
