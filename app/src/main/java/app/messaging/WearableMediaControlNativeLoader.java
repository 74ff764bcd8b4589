/*
 * Prepares wearable media-control native code once: AlphaMath class verification,
 * Execution.initialize, then jniperflogger before rsyswearablemediacontroljniLatest.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

public abstract class WearableMediaControlNativeLoader {
   public static boolean initialized;

   public static void ensureLoaded() {
      if (!initialized) {
         try {
            AlphaMath.verifyClasses();
         } catch (ClassNotFoundException e) {
            // AlphaMath.wrap converts the checked exception, which is then thrown, so no library
            // loads and the flag stays false.
            throw AlphaMath.wrap(e);
         }



         Execution.initialize();
         SoLoader.loadLibrary("jniperflogger");
         SoLoader.loadLibrary("rsyswearablemediacontroljniLatest");
         initialized = true;
      }
   }
}
