/*
 * Stateless FaceCaptureStatus rendered as "TooFar", with type-only equality and a constant hash
 * that keep it consistent as a map key or set member.
 */
package app.messaging;

public final class TooFarState implements FaceCaptureStatus {
   public static final TooFarState INSTANCE = new TooFarState(0);

   public TooFarState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof TooFarState;
   }

   @Override
   public int hashCode() {
      return 729035646;
   }

   @Override
   public String toString() {
      return "TooFar";
   }

   public TooFarState(int i) {
   }
}
