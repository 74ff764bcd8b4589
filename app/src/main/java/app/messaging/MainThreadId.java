/*
 * Records the id of the main looper's thread once, or -1 when that lookup throws.
 */
package app.messaging;

import android.os.Looper;

public abstract class MainThreadId {
   public static final long id;

   static {
      long threadId = -1L;
      try {
         // Only Exceptions are caught; an Error thrown here would escape and fail class
         // initialization.
         threadId = Looper.getMainLooper().getThread().getId();
      } catch (Exception e) {
         // no main looper available; keep -1
      }

      id = threadId;
   }
}
