/*
 * PrepareTransport implements PrepareMarker with no fields: all instances are equal, share one
 * hash and print the class name, with INSTANCE as the shared copy.
 */
package app.messaging;

public final class PrepareTransport implements PrepareMarker {
   public static final PrepareTransport INSTANCE = new PrepareTransport(0);

   public PrepareTransport() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof PrepareTransport;
   }

   @Override
   public int hashCode() {
      return 900353645;
   }

   @Override
   public String toString() {
      return "PrepareTransport";
   }

   public PrepareTransport(int i) {
   }
}
