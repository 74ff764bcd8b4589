/*
 * Supplies the thread key of the navigation host's current thread, or null when no thread is
 * current. stateHolder is cast to NavigationHostImpl, so any other host type throws a
 * ClassCastException.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyProvider2 implements ThreadKeyProvider {
   public NavigationHost stateHolder;

   @Override
   public ThreadKey getThreadKey() {
      ThreadState2 currentThread = ((NavigationHostImpl)this.stateHolder).state.currentThread;
      ThreadKey threadKey;
      if (currentThread != null) {
         threadKey = currentThread.threadKey;
      } else {
         threadKey = null;
      }

      return threadKey;
   }
}
