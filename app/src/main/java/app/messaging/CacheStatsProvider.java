/*
 * String-keyed cache view reporting per-key hits, misses, evictions and size, with lookup, key
 * listing and removal.
 */
package app.messaging;

import java.util.Collection;

public interface CacheStatsProvider {
   Collection getAllKeys();
   CacheValue getEntry(String p1);
   boolean containsKey(String p1);
   long getHits(String p1);
   long getMisses(String p1);
   long getEvictions(String p1);
   long getSize(String p1);
   /**
    * Takes an extra int and reports through its boolean whether removal happened.
    */
   boolean remove(String p1, int p2);
}
