/*
 * Swipe interceptor that consumes every swipe whatever the view, session, direction or position;
 * ALWAYS is a shared instance, and the int constructor ignores its argument.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class AlwaysSwipeConsumer implements SwipeInterceptor {
   public static final AlwaysSwipeConsumer ALWAYS = new AlwaysSwipeConsumer(0);

   public AlwaysSwipeConsumer() {
   }

   @Override
   public boolean shouldConsumeSwipe(View view, FbUserSession session, SwipeDirection direction, float x, float y, int gestureState) {
      return true;
   }

   public AlwaysSwipeConsumer(int ignored) {
   }
}
