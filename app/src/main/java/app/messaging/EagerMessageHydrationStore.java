/*
 * Stateless StoreType singleton with no state: getName gives its key, toString a label, and any
 * two instances are equal.
 */
package app.messaging;

public final class EagerMessageHydrationStore extends StoreType {
   public static final EagerMessageHydrationStore INSTANCE = new EagerMessageHydrationStore(0);

   public EagerMessageHydrationStore() {
   }

   @Override
   public String getName() {
      return "eager_message_hydration";
   }

   @Override
   public String toString() {
      return "EagerMessageHydration";
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof EagerMessageHydrationStore;
   }

   @Override
   public int hashCode() {
      // The value is constant, matching type-only equality so equal instances always hash alike.
      return -924048341;
   }

   public EagerMessageHydrationStore(int unused) {
   }
}
