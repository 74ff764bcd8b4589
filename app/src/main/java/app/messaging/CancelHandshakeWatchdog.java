/*
 * Stateless StateMarker: all CancelHandshakeWatchdog objects compare equal and share one fixed
 * hash, so the shared INSTANCE, built by the int constructor that ignores its argument, represents
 * every copy.
 */
package app.messaging;

public final class CancelHandshakeWatchdog implements StateMarker {
   public static final CancelHandshakeWatchdog INSTANCE = new CancelHandshakeWatchdog(0);

   public CancelHandshakeWatchdog() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof CancelHandshakeWatchdog;
   }

   @Override
   public int hashCode() {
      return 1316888817;
   }

   @Override
   public String toString() {
      return "CancelHandshakeWatchdog";
   }

   public CancelHandshakeWatchdog(int i) {
   }
}
