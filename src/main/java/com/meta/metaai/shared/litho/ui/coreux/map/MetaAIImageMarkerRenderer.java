/*
 * Produces map marker bitmaps for photos at given URLs and for placeholders. Rendered photo
 * markers are kept in a shared bitmap LRU cache keyed by URL, selection, border color and scale.
 * loadImageMarkerBitmap is an explicit suspend state machine. It checks the cache, loads the photo
 * on the IO dispatcher through MarkerImageLoader, renders it with the photo-marker lambda, and
 * stores the result before returning it. Placeholders are rendered fresh on each call with fixed
 * styling and never go into the cache.
 */
package com.meta.metaai.shared.litho.ui.coreux.map;

import common.BitmapLruCache;
import app.messaging.CoroutineUtils;
import common.ImageMarkerLoadContinuation;
import common.MarkerCacheKey;
import common.MarkerImageLoader;
import app.messaging.Preconditions2;
import app.messaging.StringUtils;
import kotlinx.coroutines.Dispatchers;
import X._1Ui;
import X._1Ul;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class MetaAIImageMarkerRenderer {

    public static final MetaAIImageMarkerRenderer INSTANCE = new MetaAIImageMarkerRenderer(0);

    /**
     * Shared by all callers. Both accesses below are synchronized on the cache object, because a
     * call can run on different threads before and after it suspends.
     */
    public static final BitmapLruCache bitmapCache = new BitmapLruCache(8);

    public MetaAIImageMarkerRenderer() {
    }

    /**
     * Fixed styling: scaleFactor 3, shadow blur 2, border scale 1, shadow alpha 100 and no custom
     * icon drawer, so the built-in picture icon is drawn. Only the border color and the selection
     * flag vary.
     */
    public static final Object createPlaceholderMarkerBitmap(Continuation completion, int borderColor, boolean isSelected) {
        return _1Ui.A00(completion, _1Ul.A00,
                new MapImageMarkerBitmap$createPlaceholderMarkerBitmap$2(null, null, 3.0f, 2.0f, 1.0f, 100, -5197648,
                        -1513240, borderColor, isSelected));
    }

    public final Object loadImageMarkerBitmap(Context context, String url, Continuation completion, float scale, int borderColor, boolean isSelected) {
        ImageMarkerLoadContinuation continuation;
        // Reuse the caller's continuation when resuming, else start a new one
        resolveContinuation: {
            // A resumed call arrives with its own continuation, marked by the sign bit of label.
            // Clearing that bit restores the saved state number. Any other completion gets a new
            // continuation wrapped around it.
            if (completion instanceof ImageMarkerLoadContinuation) {
                continuation = (ImageMarkerLoadContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            continuation = new ImageMarkerLoadContinuation(this, completion);
        }
        Object result = continuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Object cacheKey;
        AbstractMap cache;
        // State 0: look up the cache and load the image; state 1: image loaded; state 2: marker rendered
        rendered: {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                // A null or blank URL yields null without touching the cache or loading anything.
                if (url == null) {
                    return null;
                }
                boolean blank = StringUtils.isBlank(url);
                String nonBlankUrl = null;
                if (!blank) {
                    nonBlankUrl = url;
                }
                if (nonBlankUrl == null) {
                    return null;
                }
                // The key holds every input that changes the rendered pixels, so the same URL at
                // another scale, color or selection is a separate entry.
                MarkerCacheKey key = new MarkerCacheKey();
                cacheKey = key;
                key.url = nonBlankUrl;
                key.isSelected = isSelected;
                key.borderColor = borderColor;
                key.scale = scale;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                cache = bitmapCache;
                Bitmap cached;
                synchronized (cache) {
                    cached = (Bitmap) cache.get(cacheKey);
                }
                // On a cache hit the method returns at once, without suspending.
                if (cached != null) {
                    return cached;
                }
                continuation.L$0 = null;
                continuation.L$1 = null;
                continuation.L$2 = null;
                // The key and primitives are saved in the continuation, and label is set, before
                // the call. A suspended call then resumes in state 1 with these values restored.
                continuation.L$3 = cacheKey;
                continuation.Z$0 = isSelected;
                continuation.I$0 = borderColor;
                continuation.F$0 = scale;
                continuation.label = 1;
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions2.checkNotNull(ioDispatcher);
                // Loading runs on the IO dispatcher. A COROUTINE_SUSPENDED result means this
                // method returns now and is entered again later with the loaded bitmap in
                // continuation.result.
                result = _1Ui.A00(continuation, ioDispatcher, new MarkerImageLoader(context, nonBlankUrl, null));
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    // In state 2 only the key has to be restored, because result already holds the
                    // rendered marker.
                    cacheKey = continuation.L$3;
                    ResultKt.throwOnFailure(result);
                    break rendered;
                }
                scale = continuation.F$0;
                borderColor = continuation.I$0;
                isSelected = continuation.Z$0;
                cacheKey = continuation.L$3;
                // This rethrows a load failure, so nothing is cached for the key.
                ResultKt.throwOnFailure(result);
            }
            Bitmap loaded = (Bitmap) result;
            // A load that yields no bitmap returns null and caches nothing, so the next call for
            // the key tries again.
            if (loaded == null) {
                return null;
            }
            continuation.L$0 = null;
            continuation.L$1 = null;
            continuation.L$2 = null;
            continuation.L$3 = cacheKey;
            continuation.L$4 = null;
            continuation.Z$0 = isSelected;
            continuation.I$0 = borderColor;
            continuation.F$0 = scale;
            continuation.label = 2;
            // Renders with the caller's scale as scaleFactor and a border scale of 1. Suspension
            // here resumes in state 2.
            result = _1Ui.A00(continuation, _1Ul.A00,
                    new MapImageMarkerBitmap$createImageMarkerBitmap$2(loaded, null, scale, 1.0f, borderColor, isSelected));
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Two calls for the same key that both miss will each load and render, and the later put
        // replaces the earlier entry.
        cache = bitmapCache;
        synchronized (cache) {
            cache.put(cacheKey, result);
        }
        return result;
    }

    public MetaAIImageMarkerRenderer(int ignored) {
    }
}
