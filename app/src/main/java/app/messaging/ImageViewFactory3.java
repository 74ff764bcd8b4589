/*
 * A singleton factory that checks the context and returns an unconfigured platform ImageView built
 * from it.
 */
package app.messaging;

import android.content.Context;
import android.widget.ImageView;

public final class ImageViewFactory3 implements ComponentFactory7 {
   public static final ImageViewFactory3 INSTANCE = new ImageViewFactory3();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new ImageView(context);
   }
}
