/*
 * Stateless StoreType singleton with no fields: getName supplies the snake_case key, toString a
 * CamelCase label, and every instance equals every other instance of this class.
 */
package app.messaging;

public final class EagerMessageHydrationDeserializeStore extends StoreType {
   public static final EagerMessageHydrationDeserializeStore INSTANCE = new EagerMessageHydrationDeserializeStore(0);

   public EagerMessageHydrationDeserializeStore() {
   }

   @Override
   public String getName() {
      return "eager_message_hydration_deserialize";
   }

   @Override
   public String toString() {
      return "EagerMessageHydrationDeserialize";
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof EagerMessageHydrationDeserializeStore;
   }

   @Override
   public int hashCode() {
      // The value is fixed because equality is by type alone, so every instance must hash the
      // same.
      return -1120491948;
   }

   public EagerMessageHydrationDeserializeStore(int unused) {
   }
}
