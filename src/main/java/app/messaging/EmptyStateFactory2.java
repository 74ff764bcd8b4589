/*
 * A singleton factory that returns a new EmptyStateView; the context is neither checked nor used.
 */
package app.messaging;

import android.content.Context;

public final class EmptyStateFactory2 implements ComponentFactory7 {
   public static final EmptyStateFactory2 INSTANCE = new EmptyStateFactory2();

   @Override
   public Object createView(Context context) {
      return new EmptyStateView();
   }
}
