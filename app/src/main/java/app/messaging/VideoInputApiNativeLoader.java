/*
 * Loads rsysapivideoinputjniLatest behind the static flag, after AlphaMath class verification,
 * Execution.initialize and jniperflogger have all succeeded.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

public abstract class VideoInputApiNativeLoader {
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
         SoLoader.loadLibrary("rsysapivideoinputjniLatest");
         // Placed after every load, so an exception leaves the flag false and lets a later call
         // try the whole setup again.
         initialized = true;
      }
   }
}
