/*
 * Holds a concurrent map, a BoundedCache constructed with 20, and a handler from
 * CollectionFactory.newMainHandler, all created at construction.
 */
package app.messaging;

import android.os.Handler;

import java.util.concurrent.ConcurrentHashMap;

public final class HandlerCache {
  public final ConcurrentHashMap cache;
  public final BoundedCache boundedCache;
  public final Handler handler;

  public HandlerCache() {
    this.cache = CoroutineUtils.newConcurrentMap();
    this.boundedCache = new BoundedCache(20);
    this.handler = CollectionFactory.newMainHandler();
  }
}
