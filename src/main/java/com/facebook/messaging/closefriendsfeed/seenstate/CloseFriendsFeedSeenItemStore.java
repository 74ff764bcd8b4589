/*
 * Reads the seen-item state for the friends feed as a suspending call and turns any failure other
 * than cancellation into a logged null. loadSeenItems runs a block on a dispatcher built from the
 * executor provider and returns whatever that block produces, cast to SeenItemsResponse.
 * canReadSeenItems is a static check of the store's session against the gate. loadSeenItems works
 * as a resumable step machine: step 0 starts the work, and step 1 picks up the result after a
 * suspension.
 */
package com.facebook.messaging.closefriendsfeed.seenstate;

import kotlin.coroutines.Continuation;
import X.CoroutineBuilders;
import kotlin.coroutines.CoroutineContext;
import X.CoroutineDispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ExceptionFactory;
import X.LazyProvider;
import X.Logger;
import app.messaging.ResultUtils;
import X.SeenItemCache;
import X.SeenItemsContinuation;
import X.SeenItemsResponse;
import X.SeenStateGate;
import X.StoreLambda;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.CancellationException;

public final class CloseFriendsFeedSeenItemStore {
    public FbUserSession fbUserSession;
    public LazyProvider seenItemCacheProvider;
    public LazyProvider seenItemStoreProvider;
    public LazyProvider seenStateGateProvider;
    public LazyProvider executorProvider;
    public SeenItemCache seenItemCache;

    /**
     * True when the gate allows the store's session or reports it as suppressed; the suppression
     * check runs only if the first check returns false.
     */
    public static final boolean canReadSeenItems(CloseFriendsFeedSeenItemStore store) {
        SeenStateGate gate = (SeenStateGate) LazyProvider.get(store.seenStateGateProvider);
        FbUserSession session = store.fbUserSession;
        return gate.isAllowed(session) || ((SeenStateGate) LazyProvider.get(store.seenStateGateProvider)).isSuppressed(session);
    }

    public final Object loadSeenItems(Continuation continuation) {
        SeenItemsContinuation state;
        int label;
        // Reuse the caller's continuation when resuming, otherwise start a new one
        if (continuation instanceof SeenItemsContinuation && (state = (SeenItemsContinuation) continuation).kind == 0
                && ((label = state.label) & 0x80000000) != 0) {
            // The sign bit marks a continuation that is being reused for a resume. Subtracting
            // Integer.MIN_VALUE clears that bit and leaves the plain step number, so 0x80000001
            // becomes 1.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new SeenItemsContinuation(this, continuation, 0);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        Exception exception;
        CancellationException cancellation;
        // Step 1 means the block suspended earlier and this call is the resume; any other nonzero
        // step throws.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw ExceptionFactory.resumeBeforeInvoke();
            }
            try {
                // A failure stored by the resumer is rethrown here, so it gets the same
                // log-and-return-null handling as a failure on the first pass.
                ResultUtils.throwOnFailure(result);
            } catch (CancellationException e) {
                // Cancellation is rethrown, not logged, so it reaches the caller instead of being
                // reported as an unavailable read.
                cancellation = e;
                throw cancellation;
            } catch (Exception e) {
                exception = e;
                Logger.log("CloseFriendsFeedSeenItemStore", "Friends feed seen-item read unavailable", exception);
                return null;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            try {
                CoroutineContext context = CoroutineDispatchers.from(LazyProvider.resolve(executorProvider));
                StoreLambda block = StoreLambda.create(this, null, 18);
                // The step is set to 1 before the call so that, if the block suspends, the resume
                // enters the step-1 branch.
                state.label = 1;
                result = CoroutineBuilders.withContext(state, context, block);
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                cancellation = e;
                throw cancellation;
            } catch (Exception e) {
                exception = e;
                Logger.log("CloseFriendsFeedSeenItemStore", "Friends feed seen-item read unavailable", exception);
                return null;
            }
        }
        try {
            // Reached when the block finished without suspending, or after a resume. A result of
            // any other type fails the cast and is logged, and null is returned.
            return (SeenItemsResponse) result;
        } catch (CancellationException e) {
            cancellation = e;
            throw cancellation;
        } catch (Exception e) {
            exception = e;
        }
        Logger.log("CloseFriendsFeedSeenItemStore", "Friends feed seen-item read unavailable", exception);
        return null;
    }
}
