/*
 * Loads the native image transcoder library at most once; the method is synchronized, so
 * concurrent callers cannot both load it, and a throwing load leaves the flag false.
 */
package app.messaging;

import com.facebook.soloader.SoLoader;

public final class ImageTranscoderLoader {
   public static boolean loaded;

   public static final synchronized void loadNativeLibrary() {
      if (!loaded) {
         SoLoader.loadLibrary("native-imagetranscoder");
         loaded = true;
      }
   }
}
