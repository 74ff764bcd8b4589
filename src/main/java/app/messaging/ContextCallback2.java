/*
 * Reacts to connection lifecycle events for one sheet. A disconnect clears the stored session for
 * the context. A reachability change runs the callback only while the session store's current mode
 * still equals the expected SheetMode; otherwise it clears the session.
 */
package app.messaging;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextCallback2 implements LifecycleCallbacks {
   public final Context context;
   public final SessionStore sessionStore;
   public final SheetMode expected;
   public final Function0 callback;

   public ContextCallback2(Context context, SessionStore sessionStore, SheetMode expected, Function0 callback) {
      this.sessionStore = sessionStore;
      this.expected = expected;
      this.callback = callback;
      this.context = context;
   }

   @Override
   public void onDisconnect() {
      SessionStore.clearSession(this.context);
   }

   @Override
   public void onReachabilityChanged(ReachabilityType reachabilityType) {
      // The reachability type is ignored; only the current mode decides between running the
      // callback and clearing the session, e.g. expected PUBLIC with current PUBLIC invokes the
      // callback.
      if (SessionStore.getCurrentState(this.sessionStore).getMode() == this.expected) {
         this.callback.invoke();
      } else {
         SessionStore.clearSession(this.context);
      }
   }
}
