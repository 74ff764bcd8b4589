package app.messaging;

/**
 * Each holder creates its own TypedLruCache, so no two instances share one.
 */
public final class TypedLruCacheHolder {

    public final TypedLruCache value = new TypedLruCache(7);

}
