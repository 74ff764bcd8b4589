/*
 * Keeps at most one pending request, keyed by cacheKey, and lets a suspending caller wait for its
 * result. awaitCachedResult checks the key and takes the pending request under the object's
 * monitor, then awaits it. Afterwards it clears both fields, but only if that request is done and
 * is still the current one. Both fields are read and cleared inside synchronized(this) blocks, and
 * cacheKey is also volatile.
 */
package com.facebook.payments.dcp.xapp.cache.prefetch;

import kotlinx.coroutines.Job;
import app.messaging.CacheResultMissingException;
import app.messaging.ChangeSource;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.NetworkCallContinuation2;
import app.messaging.Preconditions2;
import app.messaging.ResultUtils;
import app.messaging.StringUtils2;
import app.messaging.WrongCacheKeyException;

public abstract class IapPrefetchCache {
    /**
     * Holds the static entry point getCachedResult.
     */
    public static final IapPrefetchCache$Companion Companion = new IapPrefetchCache$Companion(0);
    /**
     * The request whose outcome is served for cacheKey. Null means nothing is pending, which makes
     * awaitCachedResult throw CacheResultMissingException for a matching key.
     */
    public ChangeSource pendingRequest;
    public volatile Object cacheKey;

    /**
     * Suspends until the pending request for key finishes and returns its value. A different key
     * throws WrongCacheKeyException and a missing request throws CacheResultMissingException;
     * neither clears the cache, since both are thrown before the cleanup blocks.
     */
    public final Object awaitCachedResult(Object key, Continuation vr) {
        try {
            int i;
            if (vr instanceof NetworkCallContinuation2) {
                i = (((NetworkCallContinuation2) vr).kind == 5) ? 1 : 0;
            } else {
                i = 0;
            }
            NetworkCallContinuation2 continuation;
            // Reuse the caller's state machine when resuming, otherwise start a new one.
            if ((i != 0) && ((((NetworkCallContinuation2) vr).stateBits & 0x80000000) != 0)) {
                continuation = (NetworkCallContinuation2) vr;
                continuation.stateBits -= 0x80000000;
            } else {
                continuation = new NetworkCallContinuation2(this, vr, 5);
            }
            // savedArg3 carries the value delivered on resume; at label 1 it is the awaited
            // result, or a failure that throwOnFailure rethrows.
            Object result = continuation.savedArg3;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = continuation.stateBits;
            Job pending;
            l2: {
                Throwable error;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineErrors.illegalResume();
                    }
                    // Resume path: restores the request being awaited so the cleanup below can
                    // compare it with the current one.
                    pending = (Job) continuation.savedArg2;
                    try {
                        ResultUtils.throwOnFailure(result);
                        break l2;
                    } catch (Throwable e2) {
                        error = e2;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    ChangeSource pendingChangeSource;
                    synchronized (this) {
                        Exception e;
                        if (Preconditions2.areEqual(key, this.cacheKey)) {
                            pendingChangeSource = this.pendingRequest;
                            if (pendingChangeSource == null) {
                                String s = StringUtils2.concatStrings("Result is missing from cache for ", String.valueOf(key));
                                e = new CacheResultMissingException(s);
                                throw e;
                            }
                            pending = pendingChangeSource;
                        } else {
                            String s = StringUtils2.concatStrings("Wrong key used to finish cached request: ", String.valueOf(key));
                            e = new WrongCacheKeyException(s);
                            throw e;
                        }
                    }
                    try {
                        continuation.savedArg1 = null;
                        continuation.savedArg2 = pending;
                        // Label 1 and the request handle are stored before awaiting, so a resumed
                        // call lands in the branch above with the right handle.
                        continuation.stateBits = 1;
                        result = pendingChangeSource.await(continuation);
                        if (result == suspended) {
                            return suspended;
                        }
                        break l2;
                    } catch (Throwable e2) {
                        error = e2;
                    }
                }
                // Failure path: the entry is cleared only when this request has finished and was
                // not replaced meanwhile, so a newer request installed by another caller stays
                // cached. The original error is then rethrown.
                synchronized (this) {
                    if (pending.isDone() && this.pendingRequest == pending) {
                        try {
                            this.cacheKey = null;
                            this.pendingRequest = null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                throw error;
            }
            // The success path applies the same conditional clearing. Once a finished request is
            // dropped, later calls with its key fail the key check.
            synchronized (this) {
                if (pending.isDone() && this.pendingRequest == pending) {
                    try {
                        this.cacheKey = null;
                        this.pendingRequest = null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            return result;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }
    /**
     * Throws any Throwable without declaring it by casting to an inferred unchecked type. The
     * RuntimeException return type only lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
