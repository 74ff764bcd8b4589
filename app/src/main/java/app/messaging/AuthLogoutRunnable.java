/*
 * Wraps one logout step so it can be scheduled. run() hands the stored runnable, the shared
 * AtomicBoolean and the int to AuthLogoutHelper.runLogoutStep unchanged.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AuthLogoutRunnable implements Runnable {
   public final AuthLogoutHelper helper;
   public final Runnable runnable;
   /**
    * Only a reference is kept, so whoever built this runnable sees any change runLogoutStep makes
    * to the flag.
    */
   public final AtomicBoolean flag;
   public final int value;

   public AuthLogoutRunnable(AuthLogoutHelper kmo, Runnable runnable, AtomicBoolean atomicBoolean, int i) {
      this.helper = kmo;
      this.runnable = runnable;
      this.flag = atomicBoolean;
      this.value = i;
   }

   @Override
   public final void run() {
      this.helper.runLogoutStep(this.runnable, this.flag, this.value);
   }
}
