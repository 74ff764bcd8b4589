/*
 * CloseTransport is a field-free StateMarker compared by type only, with a constant hash and its
 * name as text; INSTANCE is the shared copy.
 */
package app.messaging;

public final class CloseTransport implements StateMarker {
   public static final CloseTransport INSTANCE = new CloseTransport(0);

   public CloseTransport() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof CloseTransport;
   }

   @Override
   public int hashCode() {
      return 1374355210;
   }

   @Override
   public String toString() {
      return "CloseTransport";
   }

   public CloseTransport(int i) {
   }
}
