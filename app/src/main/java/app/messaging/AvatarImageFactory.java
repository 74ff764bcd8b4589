/*
 * A singleton factory that null-checks the context and returns a new, unconfigured platform
 * ImageView for it.
 */
package app.messaging;

import android.content.Context;
import android.widget.ImageView;

public final class AvatarImageFactory implements ComponentFactory7 {
   public static final AvatarImageFactory INSTANCE = new AvatarImageFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new ImageView(context);
   }
}
