/*
 * Stores values by string key in a cache that ConfigLoader builds with a five-minute timeout.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ExpiringValueStore implements ValueStore {
   public final ArchiveCallback cache;

   @NeverInline
   public ExpiringValueStore() {
      ConfigLoader loader = new ConfigLoader();
      loader.setTimeout(5L, TimeUnit.MINUTES);
      this.cache = loader.build();
   }

   @Override
   public void put(String key, List values) {
      Preconditions2.checkNotNullArg(key, 0);
      Preconditions2.checkNotNullArg(values, 1);
      // only the first value of the list is kept
      Object first = ListUtils2.firstOrNull(values);
      // When firstOrNull yields null, the cache is left untouched, so an existing entry for the
      // key is not overwritten.
      if (first != null) {
         this.cache.put(key, first);
      }

   }
}
