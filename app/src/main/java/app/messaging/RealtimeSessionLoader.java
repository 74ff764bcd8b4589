/*
 * Prepares realtime-session native code: the first call verifies classes through AlphaMath,
 * initializes Execution, loads jniperflogger, then rsysrealtimesessionjniLatest.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

public abstract class RealtimeSessionLoader {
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
         SoLoader.loadLibrary("rsysrealtimesessionjniLatest");
         // Raised at the very end; an exception from any earlier step leaves it false so the next
         // call repeats the sequence.
         initialized = true;
      }
   }
}
