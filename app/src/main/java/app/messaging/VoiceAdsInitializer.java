/*
 * Verifies classes through AlphaMath, initializes Execution and loads jniperflogger and then
 * rsysvoiceadsjniLatest, all skipped once the flag is set.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

public abstract class VoiceAdsInitializer {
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
         SoLoader.loadLibrary("rsysvoiceadsjniLatest");
         // Only reached when nothing above threw; a failure keeps it false so the next call
         // retries.
         initialized = true;
      }
   }
}
