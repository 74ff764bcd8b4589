/*
 * Groups a CacheStore, two raw Maps and an AtomicInteger request counter.
 */
package app.messaging;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class CacheState {
  public CacheStore cacheStore;
  public Map entryMap;
  public Map listenerMap;
  public AtomicInteger requestCounter;
}
