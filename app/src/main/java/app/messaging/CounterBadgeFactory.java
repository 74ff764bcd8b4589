/*
 * A singleton factory that null-checks the context and returns a ChannelStore built with that
 * context and null.
 */
package app.messaging;

import android.content.Context;

public final class CounterBadgeFactory implements ComponentFactory7 {
   public static final CounterBadgeFactory INSTANCE = new CounterBadgeFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNull(context);
      return new ChannelStore(context, null);
   }
}
