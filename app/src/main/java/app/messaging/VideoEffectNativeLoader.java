/*
 * Performs the video-effect native setup once: AlphaMath class verification, Execution.initialize,
 * then jniperflogger ahead of rsysvideoeffectjniLatest.
 */
package app.messaging;

import com.facebook.msys.mci.Execution;
import com.facebook.soloader.SoLoader;

public abstract class VideoEffectNativeLoader {
   public static boolean initialized;

   public static void ensureLoaded() {
      if (!initialized) {
         try {
            AlphaMath.verifyClasses();
         } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException is rethrown through AlphaMath.wrap, stopping
            // before Execution.initialize or any library load.
            throw AlphaMath.wrap(e);
         }



         Execution.initialize();
         SoLoader.loadLibrary("jniperflogger");
         SoLoader.loadLibrary("rsysvideoeffectjniLatest");
         initialized = true;
      }
   }
}
