/*
 * Stateless StoreType singleton that carries no data of its own: getName gives the snake_case key,
 * toString a shorter CamelCase label, and every instance equals every other one.
 */
package app.messaging;

public final class EagerMessageHydrationCachePublishStore extends StoreType {
   public static final EagerMessageHydrationCachePublishStore INSTANCE = new EagerMessageHydrationCachePublishStore(0);

   public EagerMessageHydrationCachePublishStore() {
   }

   @Override
   public String getName() {
      return "eager_message_hydration_cache_publish";
   }

   @Override
   public String toString() {
      return "EagerMessageHydrationCachePublish";
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof EagerMessageHydrationCachePublishStore;
   }

   @Override
   public int hashCode() {
      // The value is constant because all instances are equal, which keeps equals and hashCode
      // consistent.
      return -1220935944;
   }

   public EagerMessageHydrationCachePublishStore(int unused) {
   }
}
