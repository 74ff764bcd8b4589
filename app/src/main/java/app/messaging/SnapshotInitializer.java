/*
 * Loads rsyssnapshotjniLatest at most once while the flag holds, first passing
 * AlphaMath.verifyClasses, calling Execution.initialize and loading jniperflogger.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

public abstract class SnapshotInitializer {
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
         SoLoader.loadLibrary("rsyssnapshotjniLatest");
         // Set after the loads so that failure at any step causes the whole sequence to run again
         // next time.
         initialized = true;
      }
   }
}
