/*
 * Caches the result of a loader function and reloads it once a time-to-live, given in
 * milliseconds, has passed since the last load.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ExpiringValue {
  public long ttl;
  public volatile long lastLoadNanos;
  public Function0 loader;
  public volatile Object cachedValue;

  public final Object get() {
    // The factor 1000000 turns milliseconds into nanoseconds, so a ttl of 500 becomes 500000000; a
    // zero or negative ttl disables caching entirely.
    long now = 1000000L * this.ttl;
    if (now <= 0) {
      return this.loader.invoke();
    }
    long now2 = System.nanoTime();
    long lastLoad = this.lastLoadNanos;
    // A lastLoadNanos of zero means nothing has been loaded yet.
    if (lastLoad == 0 || (now2 - lastLoad) >= now) {
      Object value = this.cachedValue = this.loader.invoke();
      this.lastLoadNanos = now2;
      return value;
    }
    return this.cachedValue;
  }
}
