/*
 * Stateless FaceCaptureStatus rendered as "TooManyFaces"; equals checks only the type, so the
 * constant returned by hashCode keeps the equals and hashCode contract for every instance.
 */
package app.messaging;

public final class TooManyFacesState implements FaceCaptureStatus {
   /**
    * Shared value; its int constructor argument is unused.
    */
   public static final TooManyFacesState INSTANCE = new TooManyFacesState(0);

   public TooManyFacesState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof TooManyFacesState;
   }

   @Override
   public int hashCode() {
      return -1201954370;
   }

   @Override
   public String toString() {
      return "TooManyFaces";
   }

   public TooManyFacesState(int i) {
   }
}
