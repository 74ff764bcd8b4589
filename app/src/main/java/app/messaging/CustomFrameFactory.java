/*
 * A singleton factory that null-checks the context and returns a new CustomFrameView built from
 * it.
 */
package app.messaging;

import android.content.Context;

public final class CustomFrameFactory implements ComponentFactory7 {
   public static final CustomFrameFactory INSTANCE = new CustomFrameFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new CustomFrameView(context);
   }
}
