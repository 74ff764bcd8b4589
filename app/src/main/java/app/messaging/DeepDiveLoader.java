/*
 * Runs a guarded one-time setup: AlphaMath class verification, Execution.initialize, then
 * jniperflogger followed by rsysmetaaivoicestatejniLatest.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

public abstract class DeepDiveLoader {
   public static boolean initialized;

   public static void load() {
      ensureLoaded();
   }

   public static void ensureLoaded() {
      if (!initialized) {
         try {
            AlphaMath.verifyClasses();
         } catch (ClassNotFoundException e) {
            throw AlphaMath.wrap(e);
         }
         Execution.initialize();
         SoLoader.loadLibrary("jniperflogger");
         SoLoader.loadLibrary("rsysmetaaivoicestatejniLatest");
         // Written after the loads, so a thrown error keeps the flag false and a later call
         // retries everything.
         initialized = true;
      }
   }
}
