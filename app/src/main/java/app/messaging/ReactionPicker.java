/*
 * MarkerHolder subclass whose getInstance lazily builds one shared instance with double-checked
 * locking on the class and the volatile EMPTY_INSTANCE field; once it is set, later calls return
 * it and ignore their context holder.
 */
package app.messaging;

public final class ReactionPicker extends MarkerHolder {
   public static volatile ReactionPicker EMPTY_INSTANCE;

   public ReactionPicker() {
   }

   public ReactionPicker(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }

   public static ReactionPicker getInstance(AppContextHolder appContextHolder) {
      if (EMPTY_INSTANCE == null) {
         synchronized (ReactionPicker.class) {
            if (EMPTY_INSTANCE == null) {
               EMPTY_INSTANCE = new ReactionPicker(appContextHolder);
            }
         }
      }

      return EMPTY_INSTANCE;
   }

}
