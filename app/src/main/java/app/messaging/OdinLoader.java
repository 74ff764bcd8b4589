/*
 * Loads rsysodmljni once, preceded by AlphaMath class verification, Execution.initialize and
 * jniperflogger, with the static flag recording success.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

public abstract class OdinLoader {
   public static boolean initialized;

   public static void ensureLoaded() {
      if (!initialized) {
         try {
            AlphaMath.verifyClasses();
         } catch (ClassNotFoundException e) {
            throw AlphaMath.wrap(e);
         }



         Execution.initialize();
         SoLoader.loadLibrary("jniperflogger");
         SoLoader.loadLibrary("rsysodmljni");
         // Only set after both loads return, so a failed load is retried on the next call.
         initialized = true;
      }
   }
}
