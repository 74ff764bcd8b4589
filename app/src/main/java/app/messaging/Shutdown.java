/*
 * Shutdown is a stateless PrepareMarker whose instances compare equal by type, hash to one
 * constant and print "Shutdown"; INSTANCE is shared.
 */
package app.messaging;

public final class Shutdown implements PrepareMarker {
   public static final Shutdown INSTANCE = new Shutdown(0);

   public Shutdown() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof Shutdown;
   }

   @Override
   public int hashCode() {
      return 1341214177;
   }

   @Override
   public String toString() {
      return "Shutdown";
   }

   public Shutdown(int i) {
   }
}
