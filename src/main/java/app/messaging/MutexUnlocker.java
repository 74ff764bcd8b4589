/*
 * Unlocks a coroutine Mutex if it is locked, logging a warning instead of throwing when the unlock
 * fails.
 */
package app.messaging;

import kotlinx.coroutines.sync.Mutex;

public abstract class MutexUnlocker {
   public static final void unlockQuietly(Mutex mutex) {
      Preconditions2.requireNotNull(mutex);
      // The check and the unlock are separate steps, so the lock can be released in between; both
      // catches turn such failures into warnings tagged "Extensions" that name the mutex.
      if (mutex.isLocked()) {
         try {
            mutex.unlock(null);
         } catch (IllegalMonitorStateException e) {
            LoggerHolder2.instance.w("Extensions", StringFormatter3.concatWithValue("Failed to unlock mutex ", mutex), e);
         } catch (IllegalStateException e) {
            LoggerHolder2.instance.w("Extensions", StringFormatter3.concatWithValue("Failed to unlock mutex ", mutex), e);
         }
      }
   }
}
