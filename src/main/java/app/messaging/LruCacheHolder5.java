/*
 * Holds one ClassRegistry, built with argument 4 when the holder is created.
 */
package app.messaging;

public final class LruCacheHolder5 {
    public final ClassRegistry lruCache = new ClassRegistry(4);


}
