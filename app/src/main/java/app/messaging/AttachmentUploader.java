/*
 * MarkerHolder subclass whose getInstance lazily builds one shared instance with double-checked
 * locking on the class and the volatile EMPTY_INSTANCE field; once it is set, later calls return
 * it and ignore their context holder.
 */
package app.messaging;

public final class AttachmentUploader extends MarkerHolder {
   public static volatile AttachmentUploader EMPTY_INSTANCE;

   public AttachmentUploader() {
   }

   public AttachmentUploader(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }

   public static AttachmentUploader getInstance(AppContextHolder appContextHolder) {
      if (EMPTY_INSTANCE == null) {
         synchronized (AttachmentUploader.class) {
            if (EMPTY_INSTANCE == null) {
               EMPTY_INSTANCE = new AttachmentUploader(appContextHolder);
            }
         }
      }

      return EMPTY_INSTANCE;
   }

}
