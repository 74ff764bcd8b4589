/*
 * Renders named drawables into bitmaps no larger than 128 pixels on their longer side and keeps
 * them in one static LruCache shared by every instance. loadBitmap is the path that fills the
 * cache, and getCachedBitmap only reads it and never draws. A recycled bitmap is never returned:
 * loadBitmap drops it and redraws, while getCachedBitmap returns null and leaves it in the cache.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

public final class BitmapCache {

    public static final BitmapCache INSTANCE = new BitmapCache(0);

    public static final LruCache bitmapLruCache = new SizeLimitedLruCache(2);

    public BitmapCache() {
    }

    /**
     * Returns null and caches nothing when no drawable is found, when its intrinsic width or
     * height is not positive, or when allocation runs out of memory.
     */
    public final Bitmap loadBitmap(final EmojiRegistry2 registry, final String reactionEmoji) {
        final int usesFallbackDensity = BooleanUtils2.check(reactionEmoji, registry) ? 1 : 0;

        final LruCache cache = bitmapLruCache;
        final Bitmap cachedBitmap = (Bitmap) cache.get(reactionEmoji);
        if (cachedBitmap != null) {
            if (!cachedBitmap.isRecycled()) {
                return cachedBitmap;
            }
            // Removing the recycled entry lets the redrawn bitmap take its place below.
            cache.remove(reactionEmoji);
        }

        final Drawable drawable = ViewHelpers4.loadDrawableByName(registry, reactionEmoji);
        Bitmap newBitmap = null;

        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();

            if (width > 0 && height > 0) {
                int targetWidth = width;
                int targetHeight = height;

                // Scale down so the longer side is at most 128 pixels
                if (width > 128 || height > 128) {
                    // For a 512x256 drawable the factor is 128/512 = 0.25, so HatchChatUtils.scale
                    // gets 512 and 256 with that factor and the bitmap targets 128x64.
                    float scaleFactor = 128.0f / java.lang.Math.max(width, height);
                    targetWidth = HatchChatUtils.scale(width, scaleFactor, usesFallbackDensity);
                    targetHeight = HatchChatUtils.scale(height, scaleFactor, usesFallbackDensity);
                }

                try {
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    newBitmap = Bitmap.createBitmap(targetWidth, targetHeight, config);
                    Canvas canvas = ViewHelpers4.createCanvas(newBitmap);
                    drawable.setBounds(0, 0, targetWidth, targetHeight);
                    drawable.draw(canvas);
                } catch (OutOfMemoryError e) {
                    // Emptying the whole cache before asking for garbage collection releases every
                    // cached bitmap, so later calls start from an empty cache.
                    cache.evictAll();
                    System.gc();
                    newBitmap = null;
                }
            }
        }

        if (newBitmap != null) {
            cache.put(reactionEmoji, newBitmap);
            return newBitmap;
        }

        return null;
    }

    public static final Bitmap getCachedBitmap(final String reactionEmoji) {
        final Bitmap cachedBitmap = (Bitmap) bitmapLruCache.get(reactionEmoji);
        if (cachedBitmap != null) {
            final boolean isRecycled = cachedBitmap.isRecycled();
            if (isRecycled) {
                return null;
            }
            return cachedBitmap;
        }
        return null;
    }

    public BitmapCache(int i) {
    }
}
