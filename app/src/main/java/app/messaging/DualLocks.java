/*
 * Runs a block while holding two monitors, taken first then second and released in reverse order,
 * also when the block throws.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public abstract class DualLocks {
   public static final void withBothLocks(Object firstLock, Object secondLock, Function0 block) {
      synchronized (firstLock) {
         synchronized (secondLock) {
            block.invoke();
         }
      }
   }
}
