/*
 * Loads the native image transcoder library at most once; the method is synchronized, so
 * concurrent callers cannot both load it, and a throwing load leaves the flag false.
 */
package app.messaging;

public final class ImageTranscoderLoader {
   public static boolean loaded;

   public static final synchronized void loadNativeLibrary() {
      if (!loaded) {
         InitState.loadLibrary("native-imagetranscoder");
         loaded = true;
      }
   }
}
