/*
 * ExhaustionCooldownElapsed holds no data, so every instance equals every other and hashes the
 * same; toString returns the class name and INSTANCE is the shared TextBase2 value.
 */
package app.messaging;

public final class ExhaustionCooldownElapsed implements TextBase2 {
   public static final ExhaustionCooldownElapsed INSTANCE = new ExhaustionCooldownElapsed(0);

   public ExhaustionCooldownElapsed() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof ExhaustionCooldownElapsed;
   }

   @Override
   public int hashCode() {
      return 2132524155;
   }

   @Override
   public String toString() {
      return "ExhaustionCooldownElapsed";
   }

   public ExhaustionCooldownElapsed(int i) {
   }
}
