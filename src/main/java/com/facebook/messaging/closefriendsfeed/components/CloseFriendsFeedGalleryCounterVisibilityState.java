/*
 * Runs a collection of the observer held in scope while holding the lock, as a two-state suspend
 * routine. On first entry it acquires the lock, starts collecting with a collector made from this
 * object, and returns COROUTINE_SUSPENDED if the collection suspends. On resumption it rethrows
 * any failure delivered to the frame. Every other exit, whether a failure or the collection
 * finishing, releases the lock and ends in a thrown error, so run returns normally only with the
 * suspended marker.
 */
package com.facebook.messaging.closefriendsfeed.components;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ArchiveLambdaFactory;
import X.BrowserHelpers;
import X.Callback4;
import app.messaging.CollectionFactory;
import X.Collectors2;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import app.messaging.FriendsFeedDispatchContinuation;
import X.Holder2;
import app.messaging.InvalidationObserver;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StringTable2;

public final class CloseFriendsFeedGalleryCounterVisibilityState {
    public long lastTime;
    public InvalidationObserver scope;
    public MutableStateFlow lock;
    public StateFlow callback;

    public final CoroutineSingletons run(Continuation continuation) {
        try {
            FriendsFeedDispatchContinuation frame;
            int flags;
            // A frame is reused only when it is this method's own kind 0 frame with the sign bit
            // set, which marks a resumption; clearing the bit restores the saved label. Any other
            // continuation gets a fresh frame that wraps it as the caller.
            if (continuation instanceof FriendsFeedDispatchContinuation
                    && (frame = (FriendsFeedDispatchContinuation) continuation).kind == 0
                    && ((flags = frame.stateBits) & 0x80000000) != 0) {
                frame.stateBits = flags - Integer.MIN_VALUE;
            } else {
                frame = new FriendsFeedDispatchContinuation(this, continuation, 0);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.stateBits;
            Throwable error;
            if (label != 0) {
                if (label != 1) {
                    // Only labels 0 and 1 exist, so any other value means the frame is in an
                    // invalid state.
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                } catch (Throwable t) {
                    error = t;
                    // The lock is released before the failure propagates, so a failed resumption
                    // does not leave it held.
                    BrowserHelpers.unlockMutex(false, lock);
                    throw error;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                MutableStateFlow mutex = lock;
                // The lock is taken before collecting; each path below that leaves without
                // suspending releases it.
                Holder2.acquire(null, false, (Holder2) mutex);
                try {
                    InvalidationObserver source = scope;
                    ArchiveLambdaFactory collector = ArchiveLambdaFactory.create(this, null, 5);
                    Preconditions2.checkNotNullWithMessage(source, StringTable2.lookup(3));
                    frame.savedIndex = 0;
                    // Label 1 is set before collect so that when collect resumes this frame,
                    // control enters the resumption branch.
                    frame.stateBits = 1;
                    if (Collectors2.collect(frame, collector, source) == suspended) {
                        return suspended;
                    }
                } catch (Throwable t) {
                    error = t;
                    BrowserHelpers.unlockMutex(false, lock);
                    throw error;
                }
            }
            // The collection is not expected to complete normally; the lock is released before failing.
            try {
                throw CollectionFactory.newException(StringTable2.lookup(1));
            } catch (Throwable t) {
                error = t;
            }
            BrowserHelpers.unlockMutex(false, lock);
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable goes through rethrow, so checked exceptions propagate without being
            // declared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Casts to the inferred type parameter and throws, which lets a checked Throwable escape a
     * method that declares none; the return type exists only so callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
