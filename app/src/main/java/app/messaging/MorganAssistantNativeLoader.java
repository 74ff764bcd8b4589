/*
 * On first successful call verifies classes through AlphaMath, initializes Execution and loads
 * jniperflogger, then rsysmorganassistantjni; later calls return at once because of the flag.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

public abstract class MorganAssistantNativeLoader {
   public static boolean initialized;

   public static void ensureLoaded() {
      if (!initialized) {
         try {
            AlphaMath.verifyClasses();
         } catch (ClassNotFoundException e) {
            // Turns ClassNotFoundException into whatever AlphaMath.wrap returns and throws it,
            // aborting before any native load.
            throw AlphaMath.wrap(e);
         }



         Execution.initialize();
         SoLoader.loadLibrary("jniperflogger");
         SoLoader.loadLibrary("rsysmorganassistantjni");
         initialized = true;
      }
   }
}
