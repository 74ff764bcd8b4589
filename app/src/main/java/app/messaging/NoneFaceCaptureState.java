/*
 * Stateless FaceCaptureStatus rendered as "None"; equality is by type alone, so every instance
 * matches every other and they all share one constant hash.
 */
package app.messaging;

public final class NoneFaceCaptureState implements FaceCaptureStatus {
   /**
    * Shared instance, built through the int constructor, which ignores its argument.
    */
   public static final NoneFaceCaptureState INSTANCE = new NoneFaceCaptureState(0);

   public NoneFaceCaptureState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof NoneFaceCaptureState;
   }

   @Override
   public int hashCode() {
      return 1828510803;
   }

   @Override
   public String toString() {
      return "None";
   }

   public NoneFaceCaptureState(int i) {
   }
}
