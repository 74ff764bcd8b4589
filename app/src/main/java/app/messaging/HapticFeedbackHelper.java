/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class HapticFeedbackHelper extends MarkerHolder {
   public static volatile HapticFeedbackHelper EMPTY_INSTANCE;

   public HapticFeedbackHelper() {
   }

   public HapticFeedbackHelper(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
