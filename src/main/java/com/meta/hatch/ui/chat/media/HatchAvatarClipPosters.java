/*
 * Loads and caches the first frame of an avatar clip as a Bitmap, keyed by a normalized media URL.
 * The constructor creates a small LRU cache and a job scope, and registers the instance with
 * BrowserSessionRegistry so that onTrimMemory can shrink or clear the cache. close removes it from
 * the registry's listeners and empties the cache. loadFirstFrame is a suspend state machine: it
 * checks the cache, asks HatchMediaStore for a local file, then gets the frame by running
 * FirstFrameBlock on the host's dispatcher.
 */
package com.meta.hatch.ui.chat.media;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AvatarShareHandler;
import app.messaging.BrowserSessionRegistry;
import app.messaging.ChatDispatcherHolder;
import app.messaging.ContinuationFrame;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.DispatchContext;
import app.messaging.FirstFrameBlock;
import app.messaging.HatchChatUtils;
import app.messaging.JobFactory;
import app.messaging.JobScope;
import app.messaging.Logger4;
import app.messaging.MediaKeyNormalizer;
import app.messaging.MemoryTrimListener;
import app.messaging.ObjectFactory;
import kotlinx.coroutines.ParentJob;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendContinuation;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;

import java.io.Closeable;
import java.util.concurrent.CancellationException;

public final class HatchAvatarClipPosters implements Closeable, MemoryTrimListener {
    private static final String TAG = "HatchAvatarClipPosters";
    public final AvatarShareHandler host;
    public final LruCache<String, Bitmap> frameCache;
    public final ParentJob parentJob;
    public final JobScope scope;

    public HatchAvatarClipPosters(AvatarShareHandler host) {
        Preconditions2.requireNonNull(host);
        this.host = host;
        // LruCache counts entries by default, so the cache holds at most four bitmaps whatever
        // their pixel size.
        this.frameCache = new LruCache<>(4);
        this.parentJob = JobFactory.newJob(null);
        this.scope = ObjectFactory.newScope(this.parentJob);
        // Registers the instance as a listener so that onTrimMemory is called on it.
        HatchChatUtils.register(BrowserSessionRegistry.INSTANCE, this);
    }

    /**
     * Returns the cached or newly produced Bitmap, null when there is no usable file or any
     * non-cancellation error occurs, or COROUTINE_SUSPENDED while waiting. frame.label records
     * which await to resume after: 1 for fetchPath, 2 for the dispatcher call.
     */
    public final Object loadFirstFrame(HatchMediaStore mediaStore, String uri, SuspendContinuation continuation) {
        // Resume the caller's frame when it belongs to this method, otherwise start a new one
        ContinuationFrame frame;
        if (continuation instanceof ContinuationFrame && ((ContinuationFrame) continuation).kind == 11) {
            frame = (ContinuationFrame) continuation;
            // A set sign bit marks a resumed call, and clearing it restores the saved label.
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new ContinuationFrame(this, continuation, 11);
            }
        } else {
            frame = new ContinuationFrame(this, continuation, 11);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        String cacheKey = null;
        if (label == 0) {
            ResultUnwrapper2.throwOnFailure(result);
            // If normalization rejects the URL with IllegalArgumentException, the raw uri string
            // is used as the key instead.
            cacheKey = uri;
            try {
                cacheKey = MediaKeyNormalizer.normalizeHatchMediaUrlCacheKey(uri);
            } catch (IllegalArgumentException e) {
            }
            Object cachedFrame = this.frameCache.get(cacheKey);
            if (cachedFrame != null) {
                return cachedFrame;
            }
        } else if (label == 1) {
            // Resuming after fetchPath: the key was saved in savedThird before suspending, because
            // locals don't survive suspension.
            cacheKey = (String) frame.savedThird;
        } else if (label != 2) {
            throw CoroutineUtils.illegalState();
        }
        try {
            if (label == 0) {
                frame.savedFirst = null;
                frame.savedSecond = null;
                // The key is saved and label 1 is set before the call, so a suspended fetchPath
                // resumes into the label 1 branch.
                frame.savedThird = cacheKey;
                frame.label = 1;
                result = mediaStore.fetchPath(uri, frame);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
            }
            if (label != 2) {
                Uri fileUri = (Uri) result;
                // Only a file Uri with a path is usable; anything else yields null rather than an
                // error.
                if (!HatchChatUtils.isFileUri(fileUri)) {
                    fileUri = null;
                }
                String path;
                if (fileUri == null || (path = fileUri.getPath()) == null) {
                    return null;
                }
                DispatchContext dispatcher = ((ChatDispatcherHolder) this.host).dispatcher;
                FirstFrameBlock firstFrameBlock = new FirstFrameBlock(this, path, cacheKey, null, 7);
                // Label 2 makes the next resume skip straight to the Bitmap cast, after the result
                // is checked in the else branch above.
                ContinuationFrame.advanceTo(frame, 2);
                result = CoroutineLauncher2.runWithContext(frame, dispatcher, firstFrameBlock);
                if (result == suspended) {
                    return suspended;
                }
            }
            return (Bitmap) result;
        } catch (CancellationException e2) {
            throw e2;
        } catch (Exception e3) {
            Logger4.error(TAG, "Unable to load the avatar clip's first frame", e3);
            return null;
        }
    }

    @Override // app.messaging.MemoryTrimListener
    public void onTrimMemory(Integer level) {
        Preconditions2.checkNotNullParameter(level, 0);
        int intValue = level.intValue();
        // Level 1 leaves the cache alone and level 0 keeps the two most recently used frames.
        // Levels 2 and 3 empty the cache, and any other level throws.
        if (intValue != 1) {
            if (intValue == 0) {
                this.frameCache.trimToSize(2);
                return;
            }
            if (intValue != 2 && intValue != 3) {
                throw CoroutineUtils.unexpectedValue();
            }
            this.frameCache.evictAll();
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        BrowserSessionRegistry.listeners.remove(this);
        this.frameCache.evictAll();
    }
}
