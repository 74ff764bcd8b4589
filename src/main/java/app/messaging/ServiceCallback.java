/*
 * One listener class serves two kinds of target, chosen by kind. With kind 0 the target is a
 * Function1 called through ProviderFactory, with true on success and false on failure. Any other
 * kind treats the target as the service cache debug fragment and posts result runnables to its UI
 * thread.
 */
package app.messaging;

import com.facebook.messaging.internalprefs.fxpf.FXPFServiceCacheDebugFragment;

import kotlin.jvm.functions.Function1;

public final class ServiceCallback implements VoidListener2 {
   /**
    * Must match the target's type, or the cast in each callback throws ClassCastException.
    */
   public final int kind;
   public final Object target;

   public ServiceCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onFailure() {
      int mode = this.kind;
      Object owner = this.target;
      if(mode != 0) {
         FXPFServiceCacheDebugFragment fragment = (FXPFServiceCacheDebugFragment)owner;
         fragment.activity.runOnUiThread(new FxpfRefreshFailedRunnable(fragment));
      } else {
         ProviderFactory.invokeWithFlag(false, (Function1)owner);
      }
   }

   @Override
   public void onSuccess() {
      int mode = this.kind;
      Object owner = this.target;
      if(mode != 0) {
         FXPFServiceCacheDebugFragment fragment = (FXPFServiceCacheDebugFragment)owner;
         fragment.activity.runOnUiThread(new FxpfRefreshSucceededRunnable(fragment));
         // Success queues a second task through the fragment itself, after the result runnable
         // posted through its activity.
         fragment.runOnUiThread(new FragmentRefreshTask(fragment));
      } else {
         ProviderFactory.invokeWithFlag(true, (Function1)owner);
      }
   }
}
