/*
 * Keeps square thumbnails for content URIs in memory, keyed by URI and requested size, and loads
 * misses on a coroutine context the caller supplies. loadThumbnailCached is a suspend-style state
 * machine. Label 0 checks the cache and launches a UriLoadLambda, and label 1 resumes with that
 * result and stores it. loadThumbnail2 is the platform call that yields a Bitmap or null.
 */
package com.meta.hatch.ui.chat.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.MediaEmitSuspendState;
import app.messaging.MessagingUtils2;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.UriLoadLambda;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.LruCache;
import android.util.Size;

import java.util.concurrent.CancellationException;

public final class HatchComposerThumbnailCache {
    /**
     * With LruCache's default entry size of 1, a max size of 20 holds at most 20 thumbnails and
     * evicts the least recently used one.
     */
    public final LruCache cache = new LruCache<>(20);

    public final Object loadThumbnailCached(Context context, Uri uri, Continuation continuation, CoroutineContext coroutineContext, int requestSizePx) {
        MediaEmitSuspendState state;
        int flags;
        // Resume the caller's state machine if it is ours, otherwise start a new one
        if (continuation instanceof MediaEmitSuspendState && (state = (MediaEmitSuspendState) continuation).tag == 6
                && ((flags = state.resumeFlags) & 0x80000000) != 0) {
            // Clearing the top bit restores the real label, e.g. 0x80000001 minus
            // Integer.MIN_VALUE wraps to 1.
            state.resumeFlags = flags - Integer.MIN_VALUE;
        } else {
            state = new MediaEmitSuspendState(this, continuation, 6);
        }
        Object bitmapFromThumbnail = state.resumeValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.resumeFlags;
        Object key;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            key = state.spilledLocal3;
            ResultUnwrapper2.throwOnFailure(bitmapFromThumbnail);
        } else {
            ResultUnwrapper2.throwOnFailure(bitmapFromThumbnail);
            // The key combines the URI's string form with requestSizePx, so one URI requested at
            // two sizes takes two entries.
            key = RuntimeHelpers.concat("-", MessagingUtils2.stringOf(uri), requestSizePx);
            bitmapFromThumbnail = this.cache.get(key);
            if (bitmapFromThumbnail != null) {
                return bitmapFromThumbnail;
            }
            UriLoadLambda loader = new UriLoadLambda(context, uri, this, null, requestSizePx, 3);
            // The key and size are saved so that, on resume at label 1, the result is stored under
            // the same key the lookup used.
            state.spilledLocal0 = null;
            state.spilledLocal1 = null;
            state.spilledLocal2 = null;
            state.spilledLocal3 = key;
            state.spilledInt0 = requestSizePx;
            state.resumeFlags = 1;
            bitmapFromThumbnail = CoroutineLauncher2.launch(state, coroutineContext, loader);
            if (bitmapFromThumbnail == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Null results are never cached, so a failed load is tried again on the next request.
        if (bitmapFromThumbnail != null) {
            this.cache.put(key, bitmapFromThumbnail);
        }
        return bitmapFromThumbnail;
    }

    public static final Bitmap loadThumbnail2(Context context, Uri uri, int i) {
        // ContentResolver.loadThumbnail exists only from API 29, so older devices always get null.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                return context.getContentResolver().loadThumbnail(uri, new Size(i, i), null);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                return null;
            }
        }
        return null;
    }
}
