/*
 * Loads the native code named rsysapimetaaivoicestatejniLatest once the static flag shows it has
 * not yet succeeded, after AlphaMath.verifyClasses and Execution.initialize, with jniperflogger
 * first.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

public abstract class MetaAiVoiceLoader {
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
         SoLoader.loadLibrary("rsysapimetaaivoicestatejniLatest");
         // Reached only when every step above returned normally; any exception skips it and the
         // next call repeats all steps.
         initialized = true;
      }
   }
}
