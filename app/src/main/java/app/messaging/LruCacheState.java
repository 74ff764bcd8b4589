/*
 * Holds a LinkedHashMap, a CacheEntry, an int size, a nullable Integer limit, hit and miss
 * counters and five booleans named first through fifth.
 */
package app.messaging;

import java.util.LinkedHashMap;

public final class LruCacheState {
  public CacheEntry entry;

  public long misses;

  public int size;

  public Integer limit;

  public boolean fifth;

  public boolean second;

  public boolean third;

  public long hits;

  public boolean fourth;

  public boolean first;

  public LinkedHashMap map;
}
