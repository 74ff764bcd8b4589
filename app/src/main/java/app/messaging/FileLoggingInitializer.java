/*
 * Loads the file-logging native code at most once while the static flag holds:
 * AlphaMath.verifyClasses must pass, then Execution.initialize runs and jniperflogger loads before
 * rsysfileloggingjni.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

public abstract class FileLoggingInitializer {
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
         SoLoader.loadLibrary("rsysfileloggingjni");
         // Set only after every load has returned, so a throw leaves it false and the next call
         // retries the whole sequence.
         initialized = true;
      }
   }
}
