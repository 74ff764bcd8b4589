/*
 * MarkerHolder subclass whose getInstance lazily builds one shared instance with double-checked
 * locking on the class and the volatile EMPTY_INSTANCE field; once it is set, later calls return
 * it and ignore their context holder.
 */
package app.messaging;

public final class SearchHistoryStore extends MarkerHolder {
   public static volatile SearchHistoryStore EMPTY_INSTANCE;

   public SearchHistoryStore() {
   }

   public SearchHistoryStore(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }

   public static SearchHistoryStore getInstance(AppContextHolder appContextHolder) {
      if (EMPTY_INSTANCE == null) {
         synchronized (SearchHistoryStore.class) {
            if (EMPTY_INSTANCE == null) {
               EMPTY_INSTANCE = new SearchHistoryStore(appContextHolder);
            }
         }
      }

      return EMPTY_INSTANCE;
   }

}
