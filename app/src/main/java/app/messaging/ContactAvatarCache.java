/*
 * MarkerHolder subclass whose getInstance lazily builds one shared instance with double-checked
 * locking on the class and the volatile EMPTY_INSTANCE field; once it is set, later calls return
 * it and ignore their context holder.
 */
package app.messaging;

public final class ContactAvatarCache extends MarkerHolder {
   public static volatile ContactAvatarCache EMPTY_INSTANCE;

   public ContactAvatarCache() {
   }

   public ContactAvatarCache(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }

   public static ContactAvatarCache getInstance(AppContextHolder appContextHolder) {
      if (EMPTY_INSTANCE == null) {
         synchronized (ContactAvatarCache.class) {
            if (EMPTY_INSTANCE == null) {
               EMPTY_INSTANCE = new ContactAvatarCache(appContextHolder);
            }
         }
      }

      return EMPTY_INSTANCE;
   }

}
