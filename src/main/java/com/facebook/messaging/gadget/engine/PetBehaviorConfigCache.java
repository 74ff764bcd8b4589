/*
 * Keeps one behavior config in a volatile field and makes sure concurrent suspending callers run
 * at most one fetch at a time. getConfig returns the cached value when there is one. Otherwise,
 * under the lock, it either joins the current pendingFetch or installs a new one and becomes its
 * owner. The owner runs fetchFunction and passes the outcome to completeFetch. completeFetch
 * updates the cache, clears pendingFetch and completes the shared handle, and every caller then
 * reads its value from that handle, falling back to an empty config.
 */
package com.facebook.messaging.gadget.engine;

import app.messaging.BooleanSettingAwaiter;
import billing.CardModel;
import app.messaging.CoroutineErrors;
import app.messaging.DrawableFactory;
import app.messaging.Logger4;
import billing.PendingValue;
import app.messaging.ProviderHelpers;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendContinuationBatch;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import X._4wj;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Caches the pet behavior config and shares one in-flight fetch between concurrent callers.
 */
public final class PetBehaviorConfigCache {

    /**
     * Guards every write of cachedConfig and every read or write of pendingFetch; both getConfig
     * and completeFetch take it.
     */
    public Object lock;
    public Function1 fetchFunction;
    /**
     * Non-null only while a fetch is in flight; the first caller that finds it null installs its
     * own handle here and becomes the owner.
     */
    public _4wj pendingFetch;
    /**
     * Volatile so that the unlocked fast-path read in getConfig sees a config another thread
     * stored under the lock.
     */
    public volatile CardModel cachedConfig;

    /**
     * A null result, from a failure or a cancellation, leaves any earlier cached config in place.
     * The identity check clears pendingFetch only if it still refers to this fetch, so a newer
     * fetch is never dropped. The handle is completed after the lock is released, so resumed
     * callers find the cache already set and pendingFetch already cleared.
     */
    private final void completeFetch(CardModel result, _4wj deferred) {
        synchronized (lock) {
            if (result != null) {
                cachedConfig = result;
            }
            if (pendingFetch == deferred) {
                pendingFetch = null;
            }
        }
        ProviderHelpers.completeWith(deferred, result);
    }

    /**
     * Returns the cached config, or starts or joins the shared fetch; falls back to an empty config.
     */
    public final Object getConfig(Continuation continuation) {
        // Only frames created by this method carry caseId 4, so only those can be reused.
        int reuseFrame;
        if (continuation instanceof SuspendContinuationBatch) {
            int caseId = ((SuspendContinuationBatch) continuation).caseId;
            reuseFrame = 1;
            if (caseId != 4) {
                reuseFrame = 0;
            }
        } else {
            reuseFrame = 0;
        }
        SuspendContinuationBatch frame;
        frameReady: {
            // Reuse the caller's frame when it is resuming this call.
            if (reuseFrame != 0) {
                frame = (SuspendContinuationBatch) continuation;
                int frameLabel = frame.label;
                // The sign bit marks a resumed call, and subtracting Integer.MIN_VALUE leaves the
                // real state; for example, 0x80000001 becomes state 1.
                if ((frameLabel & 0x80000000) != 0) {
                    frame.label = frameLabel - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new SuspendContinuationBatch(this, continuation, 4);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 is a fresh call, state 1 resumes the owner after fetchFunction suspended, and
        // state 2 resumes after waiting on the shared handle.
        int state = frame.label;
        CardModel config = null;
        loaded: {
            ObjectRef objectRef;
            awaitShared: {
                _4wj ownerAwaiter;
                fetchDone: {
                    Throwable failure;
                    fetchFailed: {
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    throw CoroutineErrors.createIllegalState();
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                                break loaded;
                            }
                            // The owner's handle and the shared reference were spilled into the
                            // frame before suspending and are restored here.
                            ownerAwaiter = (_4wj) frame.spillValue3;
                            objectRef = (ObjectRef) frame.spillValue2;
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                            } catch (CancellationException e) {
                                // Cancellation still completes the shared fetch with null, so that
                                // callers who joined it are released, and then propagates.
                                completeFetch(null, ownerAwaiter);
                                throw e;
                            } catch (Throwable e) {
                                failure = e;
                                break fetchFailed;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            // Fast path without the lock; most calls end here once a config has
                            // loaded.
                            result = cachedConfig;
                            if (result != null) {
                                return result;
                            }
                            ownerAwaiter = null;
                            objectRef = DrawableFactory.newObjectRef();
                            synchronized (lock) {
                                // Re-checks under the lock, because another caller may have stored
                                // a config between the unlocked read and here.
                                CardModel cardModel = cachedConfig;
                                if (cardModel != null) {
                                    return cardModel;
                                }
                                _4wj existingFetch = pendingFetch;
                                if (existingFetch != null) {
                                    objectRef.element = existingFetch;
                                } else {
                                    // ownerAwaiter becomes non-null only for the caller that
                                    // creates the fetch, and below this decides who runs
                                    // fetchFunction.
                                    ownerAwaiter = new BooleanSettingAwaiter(null);
                                    objectRef.element = ownerAwaiter;
                                    pendingFetch = ownerAwaiter;
                                }
                            }
                            // Another caller already runs the fetch; just wait for it.
                            if (ownerAwaiter == null) {
                                break awaitShared;
                            }
                            try {
                                Function1 fetch = fetchFunction;
                                frame.spillValue1 = null;
                                SuspendContinuationBatch.saveSpills(objectRef, ownerAwaiter, frame, 1);
                                // If the fetch suspends, the call returns and later resumes in
                                // state 1 with the fetched value in frame.result.
                                result = fetch.invoke(frame);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException e) {
                                completeFetch(null, ownerAwaiter);
                                throw e;
                            } catch (Throwable e) {
                                failure = e;
                                break fetchFailed;
                            }
                        }
                        try {
                            config = (CardModel) result;
                            break fetchDone;
                        } catch (CancellationException e) {
                            completeFetch(null, ownerAwaiter);
                            throw e;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Failures other than cancellation are logged, and config stays null, so the
                    // fetch completes with null and callers fall back.
                    Logger4.logException("PetBehaviorConfigCache", "Gadget pet behavior config fetch failed; using fallback", failure);
                }
                // Only the owner reaches this line; completing the handle releases every caller
                // that joined it.
                completeFetch(config, ownerAwaiter);
            }
            // The owner and the joiners all read the outcome through the same handle, so they all
            // see the same value.
            PendingValue shared = (PendingValue) objectRef.element;
            SuspendContinuationBatch.clearSpills(frame, 2);
            result = shared.load(frame);
            if (result == suspended) {
                return suspended;
            }
        }
        // A null outcome, meaning the fetch failed, falls back to whatever the cache holds and
        // then to a config of three empty lists.
        if (result == null) {
            result = cachedConfig;
            if (result == null) {
                EmptyList emptyList = EmptyList.INSTANCE;
                return new CardModel(emptyList, emptyList, emptyList);
            }
        }
        return result;
    }
}
