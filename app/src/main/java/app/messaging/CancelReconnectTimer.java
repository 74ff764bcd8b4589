/*
 * CancelReconnectTimer carries no state: equality is by type alone, the hash never varies, and the
 * int constructor discards its argument when building the shared INSTANCE.
 */
package app.messaging;

public final class CancelReconnectTimer implements StateMarker {
   public static final CancelReconnectTimer INSTANCE = new CancelReconnectTimer(0);

   public CancelReconnectTimer() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof CancelReconnectTimer;
   }

   @Override
   public int hashCode() {
      return 1104070529;
   }

   @Override
   public String toString() {
      return "CancelReconnectTimer";
   }

   public CancelReconnectTimer(int i) {
   }
}
