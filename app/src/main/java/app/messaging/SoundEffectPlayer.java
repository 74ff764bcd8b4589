/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class SoundEffectPlayer extends MarkerHolder {
   public static volatile SoundEffectPlayer EMPTY_INSTANCE;

   public SoundEffectPlayer() {
   }

   public SoundEffectPlayer(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
