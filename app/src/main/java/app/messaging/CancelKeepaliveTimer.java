/*
 * Stateless StateMarker whose equals accepts any CancelKeepaliveTimer and whose hash is one fixed
 * constant, which keeps equal objects hash-consistent; INSTANCE is the shared value.
 */
package app.messaging;

public final class CancelKeepaliveTimer implements StateMarker {
   public static final CancelKeepaliveTimer INSTANCE = new CancelKeepaliveTimer(0);

   public CancelKeepaliveTimer() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof CancelKeepaliveTimer;
   }

   @Override
   public int hashCode() {
      return -1681584880;
   }

   @Override
   public String toString() {
      return "CancelKeepaliveTimer";
   }

   public CancelKeepaliveTimer(int i) {
   }
}
