/*
 * LabeledState is a stateless CacheKey11 compared by type with a constant hash; its toString text
 * is read from StringTable4 entry 98 instead of a literal.
 */
package app.messaging;

public final class LabeledState implements CacheKey11 {
   public static final LabeledState INSTANCE = new LabeledState(0);

   public LabeledState() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof LabeledState;
   }

   @Override
   public int hashCode() {
      return -644642516;
   }

   @Override
   public String toString() {
      return StringTable4.getString(98);
   }

   public LabeledState(int i) {
   }
}
