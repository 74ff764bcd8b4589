/*
 * Type-only StateMarker: every CancelStabilityTimer equals every other and hashes to the same
 * constant, so sets and maps treat all instances as the single shared INSTANCE.
 */
package app.messaging;

public final class CancelStabilityTimer implements StateMarker {
   public static final CancelStabilityTimer INSTANCE = new CancelStabilityTimer(0);

   public CancelStabilityTimer() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof CancelStabilityTimer;
   }

   @Override
   public int hashCode() {
      return -1145545105;
   }

   @Override
   public String toString() {
      return "CancelStabilityTimer";
   }

   public CancelStabilityTimer(int i) {
   }
}
