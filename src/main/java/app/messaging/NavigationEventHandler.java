/*
 * Gives haptic feedback for a navigation event: ordinal 1 enqueues the default pattern, 2 vibrates
 * directly, 0 does nothing, and any other ordinal throws.
 */
package app.messaging;

public abstract class NavigationEventHandler {
   public static final void handle(NavigationEvent event) {
      HapticFeedbackManager manager = (HapticFeedbackManager)ServiceLocator3.getService(83638);
      int ordinal = event.ordinal();
      if (ordinal != 1) {
         if (ordinal != 2) {
            if (ordinal != 0) {
               throw CoroutineErrors.unexpectedValue();
            }
         } else {
            manager.vibrateDefault();
         }
      } else {
         HapticFeedbackManager.enqueueVibration(VibrationPattern.DEFAULT, manager);
      }

   }
}
