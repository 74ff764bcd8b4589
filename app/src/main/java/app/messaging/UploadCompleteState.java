/*
 * Stateless UploadStatus rendered as "UploadComplete"; every instance equals every other, and they
 * all share one constant hash code.
 */
package app.messaging;

public final class UploadCompleteState implements UploadStatus {
   /**
    * INSTANCE comes from the int constructor, which discards its argument.
    */
   public static final UploadCompleteState INSTANCE = new UploadCompleteState(0);

   public UploadCompleteState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof UploadCompleteState;
   }

   @Override
   public int hashCode() {
      return 2138208401;
   }

   @Override
   public String toString() {
      return "UploadComplete";
   }

   public UploadCompleteState(int i) {
   }
}
