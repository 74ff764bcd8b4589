/*
 * Keeps bitmaps in two LRU caches and builds cache keys from a prefix, an image URI and a size.
 * The shared INSTANCE is built in the static block, and the public constructor gives each new
 * object its own pair of caches. Callers build a key with buildKey, then look it up in bitmapCache
 * through getBitmap, which wraps the lookup in a trace section.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;

import redex.$StoreFenceHelper;

public final class BitmapCache2 {
    public static final BitmapCache2 INSTANCE;
    public LruCache<String, Bitmap> bitmapCache;
    public LruCache<String, Bitmap> secondaryCache;

    static {
        // The shared instance comes from the no-op constructor and gets its caches assigned
        // afterwards. android.util.LruCache counts entries unless sizeOf is overridden, so each
        // cache holds 32 bitmaps.
        BitmapCache2 cache = new BitmapCache2(0);
        cache.bitmapCache = new LruCache<>(32);
        cache.secondaryCache = new LruCache<>(32);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        INSTANCE = cache;
    }

    public BitmapCache2() {
        this.bitmapCache = new LruCache<>(32);
        this.secondaryCache = new LruCache<>(32);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public BitmapCache2(int unused) {}

    public static final String buildKey(String prefix, String uriString, int size) {
        Uri uri = null;
        // If parsing throws one of the two caught exceptions, uri stays null and the raw uriString
        // goes into the key unchanged.
        try {
            uri = UriParser2.parse(uriString);
        } catch (SecurityException | UnsupportedOperationException e) {
        }
        // Drops query and fragment so that equal images share one key
        if (uri != null) {
            String path = uri.getPath();
            if (path != null) {
                uriString = StringConcat.concat(uri.getScheme(), "://", path);
            }
        }
        return StringConcat.concatParts(size, prefix, "|", uriString, "|");
    }

    public final Bitmap getBitmap(String key) {
        Systrace2.beginSection(32L, "CornerPeekProfilePic.cacheGet", -240908955);
        Bitmap bitmap;
        try {
            bitmap = this.bitmapCache.get(key);
        } catch (Throwable th) {
            Systrace2.endSection(32L, 39638499);
            throw th;
        }
        Systrace2.endSection(32L, -651982452);
        return bitmap;
    }
}
