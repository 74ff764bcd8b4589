/*
 * A singleton factory that checks the context and returns a ChannelStore constructed with that
 * context and null.
 */
package app.messaging;

import android.content.Context;

public final class BadgeFactory2 implements ComponentFactory7 {
   public static final BadgeFactory2 INSTANCE = new BadgeFactory2();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new ChannelStore(context, null);
   }
}
