/*
 * Fills the document cache's bitmap store with one wrapped drawable for each name in EMOJI_NAMES,
 * skipping names already stored. The drawable comes from the cache's Resources when the name has
 * an entry in EMOJI_RESOURCE_IDS. Otherwise it comes from the drawable provider found through
 * drawableSource. A null drawable is not stored, so that name stays missing and is tried again on
 * the next run.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.Iterator;

// Pre-caches emoji drawables: for each emoji name not yet cached, takes the drawable
// from its resource id if known, else from the drawable provider, and stores it wrapped.
public final class BurstKeyframesEmojiPreCacheRunnable implements Runnable {

    public final BurstLwrKeyframesDocumentCache
            documentCache;

    public BurstKeyframesEmojiPreCacheRunnable(
            BurstLwrKeyframesDocumentCache
                    documentCache) {
        this.documentCache = documentCache;
    }

    @Override
    public void run() {
        Iterator names =
                CollectionHelpers.iterate(
                        BurstEmojiTables.EMOJI_NAMES);
        while (names.hasNext()) {
            String name =
                    CollectionFactory.nextElement(names);

            BurstLwrKeyframesDocumentCache documentCache =
                    this.documentCache;
            BitmapCache cacheStore = documentCache.cacheStore;
            // Names already in the store are skipped, so a repeated run only fills the gaps.
            if (cacheStore.get(name) == null) {
                // -1 is the default for a name with no table entry, and it selects the provider
                // path below.
                int resourceId =
                        CollectionFactory.unboxInt(
                                BurstEmojiTables
                                        .EMOJI_RESOURCE_IDS
                                        .getOrDefault(
                                                name,
                                                -1));
                Drawable drawable;
                if (resourceId != -1) {
                    drawable =
                            documentCache.resources
                                    .getDrawable(
                                            resourceId);
                } else {
                    drawable =
                            HandlerRegistry8.getDrawableProvider(
                                            documentCache.drawableSource)
                                    .getDrawable(
                                            name,
                                            documentCache.context);
                }
                // A name that yields no drawable is left out of the store rather than cached as
                // null.
                if (drawable != null) {
                    BitmapRef wrapped =
                            BurstLwrKeyframesDocumentCache.wrapDrawable(
                                    drawable,
                                    documentCache,
                                    documentCache.context);
                    // Only the put runs while holding the cache's monitor. Loading and wrapping
                    // the drawable happen outside it.
                    synchronized (documentCache) {
                        cacheStore
                                .put(
                                        name,
                                        wrapped);
                    }
                }
            }
        }
    }
}
