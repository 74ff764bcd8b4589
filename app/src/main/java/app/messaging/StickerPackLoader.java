/*
 * MarkerHolder subclass whose getInstance lazily builds one shared instance with double-checked
 * locking on the class and the volatile EMPTY_INSTANCE field; once it is set, later calls return
 * it and ignore their context holder.
 */
package app.messaging;

public final class StickerPackLoader extends MarkerHolder {
   public static volatile StickerPackLoader EMPTY_INSTANCE;

   public StickerPackLoader() {
   }

   public StickerPackLoader(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }

   public static StickerPackLoader getInstance(AppContextHolder appContextHolder) {
      if (EMPTY_INSTANCE == null) {
         synchronized (StickerPackLoader.class) {
            if (EMPTY_INSTANCE == null) {
               EMPTY_INSTANCE = new StickerPackLoader(appContextHolder);
            }
         }
      }

      return EMPTY_INSTANCE;
   }

}
