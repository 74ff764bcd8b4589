/*
 * Wraps IapPrefetchCache leniently: getCachedResult returns null unless the cache holds a pending
 * request for exactly this key, and only then suspends in awaitCachedResult. A failure while
 * waiting is not passed on; the continuation goes to ThreadViewHelper.applyContext and null is
 * returned.
 */
package com.facebook.payments.dcp.xapp.cache.prefetch;

import app.messaging.ChangeSource;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ThreadViewHelper;
import app.messaging.ResultUtils;
import app.messaging.ServiceCallContinuation;

public final class IapPrefetchCache$Companion {
    public IapPrefetchCache$Companion() {
    }

    /**
     * Returns null for a null key or cache, a key mismatch, nothing pending, or a failure. Returns
     * the suspension marker while waiting, and otherwise the cached value.
     */
    public final Object getCachedResult(IapPrefetchCache cache, Object key, Continuation vr) {
        int i;
        if (vr instanceof ServiceCallContinuation) {
            i = (((ServiceCallContinuation) vr).caseIndex == 2) ? 1 : 0;
        } else {
            i = 0;
        }
        ServiceCallContinuation continuation;
        // Reuse the caller's state machine when resuming, otherwise start a new one.
        if ((i != 0) && ((((ServiceCallContinuation) vr).label & 0x80000000) != 0)) {
            continuation = (ServiceCallContinuation) vr;
            continuation.label -= 0x80000000;
        } else {
            continuation = new ServiceCallContinuation(this, vr, 2);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Object cachedResult = null;
        Throwable e;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            if (key == null || cache == null) {
                return cachedResult;
            }
            boolean correctKey;
            // The key and the pending request are checked together under the cache's monitor, but
            // the lock is released before awaiting. awaitCachedResult therefore rechecks them, and
            // any exception it throws because the entry changed lands in the catch below.
            synchronized (cache) {
                if (key.equals(cache.cacheKey)) {
                    ChangeSource pendingRequest = cache.pendingRequest;
                    correctKey = pendingRequest != null;
                } else {
                    correctKey = false;
                }
            }
            if (!correctKey) {
                return cachedResult;
            }
            try {
                continuation.first = null;
                continuation.second = null;
                // Label 1 is set before the call so a resumed invocation goes to the branch that
                // unwraps the delivered result.
                continuation.label = 1;
                cachedResult = cache.awaitCachedResult(key, continuation);
                if (cachedResult == suspended) {
                    return suspended;
                }
                return cachedResult;
            } catch (Throwable e2) {
                e = e2;
            }
        } else {
            if (label != 1) {
                throw CoroutineErrors.illegalResume();
            }
            try {
                // On resume, the delivered value is the cache result. A failure carried in it is
                // caught and turned into null, just like a direct failure.
                ResultUtils.throwOnFailure(result);
                return result;
            } catch (Throwable e2) {
                e = e2;
            }
        }
        ThreadViewHelper.applyContext(continuation);
        return null;
    }

    public IapPrefetchCache$Companion(int i) {
    }
}
