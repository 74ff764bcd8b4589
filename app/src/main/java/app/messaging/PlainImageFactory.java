/*
 * A singleton factory that null-checks the context and returns a plain, unconfigured platform
 * ImageView.
 */
package app.messaging;

import android.content.Context;
import android.widget.ImageView;

public final class PlainImageFactory implements ComponentFactory7 {
   public static final PlainImageFactory INSTANCE = new PlainImageFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new ImageView(context);
   }
}
