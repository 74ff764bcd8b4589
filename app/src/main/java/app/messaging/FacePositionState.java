/*
 * Stateless FaceCaptureStatus rendered as "PositionFaceInFrame"; any instance equals any other of
 * this type, which is why hashCode can return a fixed constant.
 */
package app.messaging;

public final class FacePositionState implements FaceCaptureStatus {
   /**
    * Reused instance; the int argument is ignored.
    */
   public static final FacePositionState INSTANCE = new FacePositionState(0);

   public FacePositionState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof FacePositionState;
   }

   @Override
   public int hashCode() {
      return 805760711;
   }

   @Override
   public String toString() {
      return "PositionFaceInFrame";
   }

   public FacePositionState(int i) {
   }
}
