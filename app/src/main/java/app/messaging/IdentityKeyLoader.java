/*
 * Performs a one-time native setup guarded by the static flag: class verification through
 * AlphaMath, then Execution.initialize, then jniperflogger ahead of
 * rsysheracryptocontextfactoryjniLatest.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

public abstract class IdentityKeyLoader {
   public static boolean initialized;

   public static void ensureLoaded() {
      if (!initialized) {
         try {
            AlphaMath.verifyClasses();
         } catch (ClassNotFoundException e) {
            // A missing class is rethrown through AlphaMath.wrap, so nothing gets loaded and the
            // flag stays false for a later attempt.
            throw AlphaMath.wrap(e);
         }



         Execution.initialize();
         SoLoader.loadLibrary("jniperflogger");
         SoLoader.loadLibrary("rsysheracryptocontextfactoryjniLatest");
         initialized = true;
      }
   }
}
