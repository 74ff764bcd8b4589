/*
 * A frame cache backed by a shared counting memory cache, with each frame stored under a key made
 * of the animation's base key plus its frame index, so lookups and contains go straight to the
 * backing cache. It also holds its own references to prepared frames, indexed by frame number, and
 * to the last rendered frame. Cached values are holder objects; unwrapFrame pulls out the frame
 * reference inside and releases the holder. Every public method is synchronized on the instance.
 */
package app.messaging;

import android.util.SparseArray;

import java.util.Iterator;

public final class SparseBitmapCache implements BitmapCache3 {

    /**
     * Maps frame index to a cache reference owned here; each one is closed when replaced, when
     * that frame is rendered, or on clear.
     */
    public SparseArray preparedFrames;

    public ConfigSourceSink configSourceSink;

    /**
     * When false, takeReusableFrame returns null without touching the backing cache.
     */
    public boolean reuseEnabled;

    public BitmapRef lastRenderedFrame;

    // Takes the frame out of a cached holder and always releases the holder itself.
    public static final BitmapRef unwrapFrame(BitmapRef reference) {
        // If reading the holder throws, the reference is closed and the exception rethrown; a
        // reference that is invalid or does not hold a FrameReferenceHolder is closed and yields
        // null.
        boolean holdsFrame;
        BitmapRef frame = null;
        try {
            holdsFrame = BitmapRef.isValid(reference) && reference.get() instanceof FrameReferenceHolder;
            if (holdsFrame) {
                frame = ((FrameReferenceHolder) reference.get()).getReference();
            }
        } catch (Throwable e) {
            BitmapRef.closeSafely(reference);
            throw e;
        }
        if (!holdsFrame) {
            BitmapRef.closeSafely(reference);
            return null;
        }
        reference.close();
        return frame;
    }

    @Override // app.messaging.BitmapCache3
    public final synchronized BitmapRef takeReusableFrame() {
        if (!this.reuseEnabled) {
            return null;
        }
        ConfigSourceSink source = this.configSourceSink;
        // Loops until a key yields a reference or no keys remain: keys are taken and removed under
        // the source's lock, and a key whose entry cannot be reused is dropped before the next one
        // is tried. The source lock is held only while a key is removed, not during reuse; with no
        // keys left, null is passed to unwrapFrame.
        while (true) {
            CacheKey key;
            synchronized (source) {
                Iterator iterator = source.reusableKeys.iterator();
                if (iterator.hasNext()) {
                    key = (CacheKey) iterator.next();
                    iterator.remove();
                } else {
                    key = null;
                }
            }
            BitmapRef reference;
            if (key == null) {
                reference = null;
            } else {
                reference = source.backingCache.reuse(key);
                if (reference == null) {
                    continue;
                }
            }
            return unwrapFrame(reference);
        }
    }

    @Override // app.messaging.BitmapCache3
    public final synchronized BitmapRef getCachedFrame(int i) {
        ConfigSourceSink source = this.configSourceSink;
        MemoryCache cache = source.backingCache;
        CacheKey baseKey = source.animationKey;
        // A new composite key is built for each lookup, with the same base key and index that
        // onFramePrepared and onFrameRendered store under.
        CacheKeyWithIndex key = new CacheKeyWithIndex();
        key.baseKey = baseKey;
        key.frameIndex = i;
        return unwrapFrame(cache.get(key));
    }

    @Override // app.messaging.BitmapCache3
    public final synchronized BitmapRef getLastFrame() {
        // Clones first because unwrapFrame closes what it is given; the cache's own
        // lastRenderedFrame stays open.
        return unwrapFrame(BitmapRef.cloneOrNull(this.lastRenderedFrame));
    }

    @Override // app.messaging.BitmapCache3
    public final synchronized void onFramePrepared(BitmapRef value, int i) {
        BitmapRef bitmap = null;
        try {
            // The wrapped local reference is closed in finally on every path, so only the
            // reference returned by cache.cache is kept.
            bitmap = BitmapRef.of(BitmapTransformer.wrapBitmap(value, LoadRequest.DEFAULT, 0, 0));
            if (bitmap != null) {
                ConfigSourceSink source = this.configSourceSink;
                CountingMemoryCache cache = source.backingCache;
                CacheKey baseKey = source.animationKey;
                CacheKeyWithIndex key = new CacheKeyWithIndex();
                key.baseKey = baseKey;
                key.frameIndex = i;
                BitmapRef cached = cache.cache(bitmap, source.cacheListener, key);
                // Only a valid reference from the cache is kept; the previous entry at this index
                // is closed before being replaced, so each index holds at most one reference.
                if (BitmapRef.isValid(cached)) {
                    SparseArray frames = this.preparedFrames;
                    BitmapRef.closeSafely((BitmapRef) frames.get(i));
                    frames.put(i, cached);
                }
            }
        } finally {
            BitmapRef.closeSafely(bitmap);
        }
    }

    @Override // app.messaging.BitmapCache3
    public final synchronized void onFrameRendered(BitmapRef value, int i) {
        // Once a frame is rendered, its prepared entry is removed and closed before the render is
        // cached.
        SparseArray frames = this.preparedFrames;
        BitmapRef existing = (BitmapRef) frames.get(i);
        if (existing != null) {
            frames.delete(i);
            existing.close();
        }
        BitmapRef bitmap = null;
        try {
            bitmap = BitmapRef.of(BitmapTransformer.wrapBitmap(value, LoadRequest.DEFAULT, 0, 0));
            if (bitmap != null) {
                // The old last-rendered reference is closed only when a new wrapped bitmap exists,
                // so a failed wrap keeps the previous frame.
                BitmapRef.closeSafely(this.lastRenderedFrame);
                ConfigSourceSink source = this.configSourceSink;
                CountingMemoryCache cache = source.backingCache;
                CacheKey baseKey = source.animationKey;
                CacheKeyWithIndex key = new CacheKeyWithIndex();
                key.baseKey = baseKey;
                key.frameIndex = i;
                // Stored under the same base-key-and-index key that onFramePrepared uses.
                this.lastRenderedFrame = cache.cache(bitmap, source.cacheListener, key);
            }
        } finally {
            BitmapRef.closeSafely(bitmap);
        }
    }

    @Override // app.messaging.BitmapCache3
    public final synchronized void clear() {
        BitmapRef.closeSafely(this.lastRenderedFrame);
        this.lastRenderedFrame = null;
        SparseArray frames = this.preparedFrames;
        int size = frames.size();
        // Closes every prepared reference before emptying the array; the backing cache's own
        // entries are not removed here.
        for (int i = 0; i < size; i++) {
            BitmapRef.closeSafely((BitmapRef) frames.valueAt(i));
        }
        frames.clear();
    }

    @Override // app.messaging.BitmapCache3
    public final synchronized boolean contains(int i) {
        ConfigSourceSink source = this.configSourceSink;
        MemoryCache cache = source.backingCache;
        CacheKey baseKey = source.animationKey;
        CacheKeyWithIndex key = new CacheKeyWithIndex();
        key.baseKey = baseKey;
        key.frameIndex = i;
        // Answers from the backing cache alone, not from preparedFrames, so a frame counts as
        // present only while the backing cache holds its key.
        return cache.contains(key);
    }
}
