/*
 * Carries the cache version GraphQLTreeUpdater hands to versioned native updaters.
 */
package app.messaging;

public final class CacheConfig {
   public final int version;

   public CacheConfig(int version) {
      this.version = version;
   }
}
