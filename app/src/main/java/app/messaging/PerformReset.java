/*
 * PerformReset is a type-only StateMarker: any two instances are equal, hash alike and print
 * "PerformReset", so INSTANCE serves for all.
 */
package app.messaging;

public final class PerformReset implements StateMarker {
   public static final PerformReset INSTANCE = new PerformReset(0);

   public PerformReset() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof PerformReset;
   }

   @Override
   public int hashCode() {
      return 797881255;
   }

   @Override
   public String toString() {
      return "PerformReset";
   }

   public PerformReset(int i) {
   }
}
