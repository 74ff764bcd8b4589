/*
 * Shares one TypedLruCache, constructed with 13, among all callers of this holder.
 */
package app.messaging;

public abstract class TypedLruCacheHolder {
    public static final TypedLruCache defaultCache = new TypedLruCache(13);

}
