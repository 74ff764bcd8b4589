/*
 * Stateless FaceCaptureStatus rendered as "TooClose"; all instances are equal and hash to the same
 * constant, so reusing INSTANCE or constructing new ones behaves the same.
 */
package app.messaging;

public final class TooCloseState implements FaceCaptureStatus {
   public static final TooCloseState INSTANCE = new TooCloseState(0);

   public TooCloseState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof TooCloseState;
   }

   @Override
   public int hashCode() {
      return 521144479;
   }

   @Override
   public String toString() {
      return "TooClose";
   }

   public TooCloseState(int i) {
   }
}
