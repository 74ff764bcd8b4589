/*
 * MarkerHolder subclass whose getInstance lazily builds one shared instance with double-checked
 * locking on the class and the volatile EMPTY_INSTANCE field; once it is set, later calls return
 * it and ignore their context holder.
 */
package app.messaging;

public final class DraftMessageStore extends MarkerHolder {
   public static volatile DraftMessageStore EMPTY_INSTANCE;

   public DraftMessageStore() {
   }

   public DraftMessageStore(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }

   public static DraftMessageStore getInstance(AppContextHolder appContextHolder) {
      if (EMPTY_INSTANCE == null) {
         synchronized (DraftMessageStore.class) {
            if (EMPTY_INSTANCE == null) {
               EMPTY_INSTANCE = new DraftMessageStore(appContextHolder);
            }
         }
      }

      return EMPTY_INSTANCE;
   }

}
