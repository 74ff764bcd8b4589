/*
 * Paused is a field-free CacheKey11: every instance equals every other, shares one hash and prints
 * "Paused", with INSTANCE as the shared copy.
 */
package app.messaging;

public final class Paused implements CacheKey11 {
   public static final Paused INSTANCE = new Paused(0);

   public Paused() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof Paused;
   }

   @Override
   public int hashCode() {
      return 142217413;
   }

   @Override
   public String toString() {
      return "Paused";
   }

   public Paused(int i) {
   }
}
