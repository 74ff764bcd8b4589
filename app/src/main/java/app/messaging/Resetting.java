/*
 * Resetting holds no state, so equals checks only the type and hashCode is constant; INSTANCE,
 * from the argument-ignoring int constructor, is the shared value.
 */
package app.messaging;

public final class Resetting implements CacheKey11 {
   public static final Resetting INSTANCE = new Resetting(0);

   public Resetting() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof Resetting;
   }

   @Override
   public int hashCode() {
      return -1138819642;
   }

   @Override
   public String toString() {
      return "Resetting";
   }

   public Resetting(int i) {
   }
}
