/*
 * MarkerHolder subclass whose getInstance lazily builds one shared instance with double-checked
 * locking on the class and the volatile EMPTY_INSTANCE field; once it is set, later calls return
 * it and ignore their context holder argument.
 */
package app.messaging;

public final class TypingIndicatorStore extends MarkerHolder {
   public static volatile TypingIndicatorStore EMPTY_INSTANCE;

   public TypingIndicatorStore() {
   }

   public TypingIndicatorStore(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }

   public static TypingIndicatorStore getInstance(AppContextHolder appContextHolder) {
      if (EMPTY_INSTANCE == null) {
         synchronized (TypingIndicatorStore.class) {
            if (EMPTY_INSTANCE == null) {
               EMPTY_INSTANCE = new TypingIndicatorStore(appContextHolder);
            }
         }
      }

      return EMPTY_INSTANCE;
   }

}
