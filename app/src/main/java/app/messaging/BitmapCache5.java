/*
 * Five-entry bitmap cache built on the inherited LruCache. Lookups hand back only bitmaps that can
 * still be drawn.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.util.LruCache;

import redex.$StoreFenceHelper;

public final class BitmapCache5 extends MemoryTrimCallbacks {
    public BitmapCache5() {
        lruCache = new LruCache<>(5);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Returns null both when the key is absent and when the cached bitmap has been recycled. In
     * the recycled case the entry is also evicted, so the next lookup misses straight away.
     */
    public Bitmap getCachedBitmap(String key) {
        Preconditions2.checkNotNull(key);
        Bitmap bitmap = (Bitmap) lruCache.get(key);
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                return bitmap;
            }
            // Recycled bitmaps can no longer be drawn, so drop them from the cache
            lruCache.remove(key);
        }
        return null;
    }
}
