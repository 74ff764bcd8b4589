/*
 * Stateless UploadStatus rendered as "Uploading"; instances carry no fields, compare equal by type
 * and return the same constant hash.
 */
package app.messaging;

public final class UploadingState implements UploadStatus {
   /**
    * Shared instance; the int argument is ignored.
    */
   public static final UploadingState INSTANCE = new UploadingState(0);

   public UploadingState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof UploadingState;
   }

   @Override
   public int hashCode() {
      return -1572105814;
   }

   @Override
   public String toString() {
      return "Uploading";
   }

   public UploadingState(int i) {
   }
}
