/*
 * MarkerHolder subclass whose getInstance lazily builds one shared instance with double-checked
 * locking on the class and the volatile EMPTY_INSTANCE field; once it is set, later calls return
 * it and ignore their context holder.
 */
package app.messaging;

public final class PresenceTracker extends MarkerHolder {
   public static volatile PresenceTracker EMPTY_INSTANCE;

   public PresenceTracker() {
   }

   public PresenceTracker(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }

   public static PresenceTracker getInstance(AppContextHolder appContextHolder) {
      if (EMPTY_INSTANCE == null) {
         synchronized (PresenceTracker.class) {
            if (EMPTY_INSTANCE == null) {
               EMPTY_INSTANCE = new PresenceTracker(appContextHolder);
            }
         }
      }

      return EMPTY_INSTANCE;
   }

}
