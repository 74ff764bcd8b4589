/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class AnimationScheduler extends MarkerHolder {
   public static volatile AnimationScheduler EMPTY_INSTANCE;

   public AnimationScheduler() {
   }

   public AnimationScheduler(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
