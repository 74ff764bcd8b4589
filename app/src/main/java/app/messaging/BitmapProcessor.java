package app.messaging;

/**
 * A memory cache of bitmap references by key (LruCache2, TwoTierCache): caching, lookup, removal
 * and the counts and sizes it holds.
 */
public interface BitmapProcessor {
    BitmapRef cache(BitmapRef bitmapRef, Object key);

    BitmapRef cacheWithoutListener(BitmapRef bitmapRef, Object key);

    BitmapRef get(Object key);

    BitmapRef remove(Object key);

    boolean anyMatch(ItemFilter4 itemFilter);

    boolean contains(Object key);

    int removeMatching(ItemFilter4 itemFilter);

    int getCount();

    int getSizeInBytes();
}
