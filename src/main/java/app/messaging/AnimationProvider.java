/*
 * Supplies an animation's cache key and resource handle, reports whether it is ready, and builds
 * an AnimationFactory for a given key.
 */
package app.messaging;

public interface AnimationProvider {

  /** Returns cache key for this animation */
  CacheKey getCacheKey();

  ResourceHandle getHandle();

  boolean isReady();

  AnimationFactory createFactory(CacheKey key);
}
