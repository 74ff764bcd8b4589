/*
 * Prepares the live-video native code on first call: verifies classes through AlphaMath,
 * initializes Execution, and loads jniperflogger before rsyslivevideojniLatest.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

public abstract class LiveVideoLoader {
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
         SoLoader.loadLibrary("rsyslivevideojniLatest");
         // Raised last, so a failing verification or load makes the next call start again from the
         // top.
         initialized = true;
      }
   }
}
