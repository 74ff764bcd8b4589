/*
 * Stateless UploadStatus whose text is "UploadCompleteCameraRollFailed" rather than the class
 * name; equality looks only at the type, and the hash is one fixed constant shared by all
 * instances.
 */
package app.messaging;

public final class UploadCameraRollFailedState implements UploadStatus {
   public static final UploadCameraRollFailedState INSTANCE = new UploadCameraRollFailedState(0);

   public UploadCameraRollFailedState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof UploadCameraRollFailedState;
   }

   @Override
   public int hashCode() {
      return 138092240;
   }

   @Override
   public String toString() {
      return "UploadCompleteCameraRollFailed";
   }

   public UploadCameraRollFailedState(int i) {
   }
}
