/*
 * Idle is a stateless CacheKey11: all instances are equal, hash to one constant and print "Idle",
 * so INSTANCE serves everywhere.
 */
package app.messaging;

public final class Idle implements CacheKey11 {
   public static final Idle INSTANCE = new Idle(0);

   public Idle() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof Idle;
   }

   @Override
   public int hashCode() {
      return 2069213483;
   }

   @Override
   public String toString() {
      return "Idle";
   }

   public Idle(int i) {
   }
}
