/*
 * Stateless StoreType singleton for the DB query step key: getName returns the snake_case key,
 * toString a CamelCase label, and equality is by type alone.
 */
package app.messaging;

public final class EagerMessageHydrationDbQueryStore extends StoreType {
   public static final EagerMessageHydrationDbQueryStore INSTANCE = new EagerMessageHydrationDbQueryStore(0);

   public EagerMessageHydrationDbQueryStore() {
   }

   @Override
   public String getName() {
      return "eager_message_hydration_db_query";
   }

   @Override
   public String toString() {
      return "EagerMessageHydrationDbQuery";
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof EagerMessageHydrationDbQueryStore;
   }

   @Override
   public int hashCode() {
      // The value is constant because any two instances compare equal, so equals and hashCode stay
      // consistent.
      return 1808054335;
   }

   public EagerMessageHydrationDbQueryStore(int unused) {
   }
}
