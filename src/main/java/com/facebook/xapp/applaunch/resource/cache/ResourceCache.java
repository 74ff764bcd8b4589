/*
 * Resolves launch resources by key under a time limit, so that only one resolution runs per key
 * while other callers wait for its outcome. resolve looks up the ResourceResolver for the key.
 * resolveShared then claims a slot in inFlight and either runs resolveResource itself or waits on
 * the slot another caller already holds. resolveResource logs a starting and a completed event
 * around the timed resolver call. Each of the three methods keeps its progress in a continuation's
 * label and saved fields, returns COROUTINE_SUSPENDED when it must wait, and is later re-entered
 * with that continuation to carry on.
 */
package com.facebook.xapp.applaunch.resource.cache;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ArgChecker;
import app.messaging.Awaitable;
import app.messaging.AwaitableHelpers;
import app.messaging.BooleanSettingAwaiter;
import app.messaging.CompletableAwaitable;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import app.messaging.ErrorExtractor;
import app.messaging.EventLogger;
import app.messaging.LaunchInput;
import app.messaging.LoginStateParams;
import app.messaging.LookupContinuation;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.ResolveContinuation;
import app.messaging.ResourceKey;
import app.messaging.ResourceResolver;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResumableTask;
import app.messaging.SharedResolveContinuation;
import app.messaging.StringUtils2;
import app.messaging.SuspendCallback;
import app.messaging.TimeSpan;
import app.messaging.TimeoutWrapper;
import app.messaging.UnknownResourceException;

import android.content.Context;

import com.facebook.xapp.applaunch.event.api.OnResourceResolutionCompleted;
import com.facebook.xapp.applaunch.event.api.OnResourceResolutionStarting;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

import redex.$StoreFenceHelper;

/**
 * Holds the resolver table, the time limit and the in-flight map, which the static helpers read
 * through their cache argument.
 */
public final class ResourceCache {
    /**
     * Serves both as the resolver's time limit, turned into a delay, and as the figure shown in
     * the timeout message.
     */
    public long timeoutMillis;
    public Context context;
    /**
     * Receives OnResourceResolutionStarting before each resolution and
     * OnResourceResolutionCompleted after it, whether the resolution succeeded or failed.
     */
    public EventLogger eventBus;
    /**
     * Maps a ResourceKey to its ResourceResolver; a key with no entry makes resolve throw
     * UnknownResourceException.
     */
    public Map resolvers;
    /**
     * Maps a ResourceKey to the awaitable that gets that key's outcome; putIfAbsent picks the one
     * caller that runs the resolver, and since no code here removes entries, later callers for the
     * same key receive the stored outcome.
     */
    public ConcurrentHashMap inFlight;

    // Only the first caller for a key runs the resolver; concurrent callers await the same result.
    public static final Object resolveShared(LaunchInput destination, ResourceKey key, ResourceResolver resolver, ResourceCache cache, SuspendCallback completion) {
        try {
            int matches;
            // The passed callback is reused only when it is this method's own continuation (kind
            // 6); any other callback belongs to the caller and gets wrapped in a new continuation.
            if (completion instanceof SharedResolveContinuation) {
                int kind = ((SharedResolveContinuation) completion).kind;
                matches = 1;
                if (kind != 6) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            SharedResolveContinuation continuation;
            l1: {
                if (matches != 0) {
                    continuation = (SharedResolveContinuation) completion;
                    int pendingLabel = continuation.label;
                    // A set sign bit marks a re-entry with this continuation; subtracting
                    // Integer.MIN_VALUE clears it, so a stored 0x80000001 resumes at label 1.
                    if ((pendingLabel & 0x80000000) != 0) {
                        continuation.label = pendingLabel - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                continuation = new SharedResolveContinuation(cache, completion, 6);
            }
            Object obj = continuation.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = continuation.label;
            Throwable failure;
            l2: {
                Awaitable deferred;
                l3: {
                    Awaitable owned;
                    Object outcome;
                    l4: {
                        Throwable error;
                        l5: {
                            l6: {
                                // Label 0 is the first entry, 1 resumes after resolveResource and
                                // 2 resumes after the wait on the shared awaitable; any other
                                // label is an error.
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            failure = CoroutineUtils.unexpectedState();
                                            throw failure;
                                        }
                                        ResultUnwrapper2.throwOnFailure(obj);
                                        break l2;
                                    }
                                    // Restores the awaitable saved before resolveResource
                                    // suspended; a failure delivered on resume is caught so it
                                    // still reaches the waiters.
                                    deferred = (CompletableAwaitable) continuation.completable;
                                    owned = (Awaitable) continuation.awaitable;
                                    try {
                                        ResultUnwrapper2.throwOnFailure(obj);
                                    } catch (Throwable t) {
                                        error = t;
                                        break l6;
                                    }
                                } else {
                                    ResultUnwrapper2.throwOnFailure(obj);
                                    // The fresh awaiter is stored only if the key has no entry
                                    // yet; the caller whose awaiter is stored owns the resolution,
                                    // and every other caller jumps straight to waiting.
                                    Awaitable created = new BooleanSettingAwaiter(null);
                                    deferred = (CompletableAwaitable) cache.inFlight.putIfAbsent(key, created);
                                    if (deferred == null) {
                                        deferred = created;
                                    }
                                    if (deferred != created) {
                                        break l3;
                                    }
                                    try {
                                        // Saves the awaitable in the continuation before calling
                                        // resolveResource, because a suspension there loses the
                                        // locals and label 1 reads it back from here.
                                        continuation.spill0 = null;
                                        continuation.spill1 = null;
                                        continuation.spill2 = null;
                                        continuation.spill3 = null;
                                        continuation.awaitable = deferred;
                                        continuation.spill4 = null;
                                        continuation.completable = deferred;
                                        continuation.spilledInt = 0;
                                        continuation.label = 1;
                                        obj = resolveResource(destination, key, resolver, cache, continuation);
                                        if (obj == suspended) {
                                            return suspended;
                                        }
                                        owned = deferred;
                                    } catch (Throwable t) {
                                        // A failure while starting the resolution is wrapped like
                                        // any other failure, so the shared awaitable is still
                                        // completed.
                                        error = t;
                                        owned = deferred;
                                        break l5;
                                    }
                                }
                                try {
                                    outcome = (LoginStateParams) obj;
                                    break l4;
                                } catch (Throwable t) {
                                    error = t;
                                }
                            }
                        }
                        // Turns the caught failure into a value, so it completes the awaitable
                        // instead of propagating.
                        outcome = MessagingHelpers2.wrapError(error);
                    }
                    // Completes the shared awaitable with either the resolved LoginStateParams or
                    // the wrapped failure, which releases every caller waiting on this key.
                    AwaitableHelpers.completeWith(deferred, new ErrorExtractor(outcome));
                    deferred = owned;
                }
                // Both the owning caller and the other callers reach this wait; the saved fields
                // are cleared because only the label is needed after it.
                continuation.spill0 = null;
                continuation.spill1 = null;
                continuation.spill2 = null;
                continuation.spill3 = null;
                continuation.awaitable = null;
                continuation.spill4 = null;
                continuation.completable = null;
                continuation.label = 2;
                // For the owning caller the awaitable was just completed, so this can return at
                // once; other callers may suspend here until the owner completes it.
                obj = deferred.awaitValue(continuation);
                if (obj == suspended) {
                    return suspended;
                }
            }
            // Unwraps the stored outcome; a cancellation is rethrown, while any other stored
            // failure is returned as the wrapped value.
            suspended = ((ErrorExtractor) obj).value;
            failure = ErrorExtractor.extract(suspended);
            if (failure != null && failure instanceof CancellationException) {
                throw failure;
            }
            return suspended;
        } catch (Throwable undeclared) {
            // Rethrows any throwable, checked ones included, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs one resolver call under the cache's time limit and logs events around it. It returns
     * COROUTINE_SUSPENDED while waiting, otherwise the resolved value, and it rethrows any failure
     * only after the completed event.
     */
    public static final Object resolveResource(LaunchInput destination, ResourceKey key, ResourceResolver resolver, ResourceCache cache, SuspendCallback completion) {
        int matches;
        if (completion instanceof ResolveContinuation) {
            int kind = ((ResolveContinuation) completion).kind;
            matches = 1;
            if (kind != 5) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        ResolveContinuation continuation;
        l1: {
            if (matches != 0) {
                continuation = (ResolveContinuation) completion;
                int pendingLabel = continuation.label;
                // Handles the resume bit as resolveShared does, but for kind 5: a set bit is
                // cleared and the saved state is reused.
                if ((pendingLabel & 0x80000000) != 0) {
                    continuation.label = pendingLabel - Integer.MIN_VALUE;
                    break l1;
                }
            }
            continuation = new ResolveContinuation(cache, completion, 5);
        }
        Object obj = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Object result;
        l2: {
            Throwable error;
            l3: {
                ResourceCache owner;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    // After a suspension the cache, input and key are read back from the
                    // continuation, not from the parameters passed on re-entry.
                    owner = (ResourceCache) continuation.cache;
                    destination = (LaunchInput) continuation.input;
                    key = (ResourceKey) continuation.key;
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } catch (Throwable t) {
                        error = t;
                        break l3;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    EventLogger eventLogger = cache.eventBus;
                    int internalFlag = ArgChecker.checkPair(1, destination, key) ? 1 : 0;
                    // Logs the starting event before the resolver task is created or run.
                    OnResourceResolutionStarting starting = new OnResourceResolutionStarting();
                    starting.input = destination;
                    starting.key = key;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventLogger.log(starting);
                    try {
                        long timeout = cache.timeoutMillis;
                        // Wraps the resolver call as a task, so TimeoutWrapper can run it against
                        // the configured limit.
                        ResumableTask task = ResumableTask.createInstance(destination, cache, resolver, null, 31);
                        // Stores the key, input and cache in the continuation before the timed
                        // wait, because label 1 restores them from there.
                        continuation.key = key;
                        continuation.input = destination;
                        continuation.spill0 = null;
                        continuation.cache = cache;
                        continuation.internalFlag = internalFlag;
                        continuation.label = 1;
                        // Yields null when the resolver does not finish within the timeout.
                        obj = TimeoutWrapper.await(continuation, task, DelayHelper.toDelay(timeout));
                        if (obj == suspended) {
                            return suspended;
                        }
                        owner = cache;
                    } catch (Throwable t) {
                        error = t;
                        break l3;
                    }
                }
                try {
                    result = (LoginStateParams) obj;
                    // A null result means the limit ran out. With resolveDecision X and a
                    // timeoutMillis of 5000, the message is "Resource X resolution timed out after
                    // " followed by TimeSpan's rendering of 5000.
                    if (result == null) {
                        String message = StringUtils2.concat("Resource ", key.resolveDecision, " resolution timed out after ", TimeSpan.formatMillis(owner.timeoutMillis));
                        throw new TimeoutException(message);
                    }
                    break l2;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // Resolver failures and the timeout both become a wrapped value, so the completed
            // event is still logged before they are rethrown.
            result = MessagingHelpers2.wrapError(error);
        }
        l4: {
            Throwable error;
            l5: {
                EventLogger eventLogger;
                OnResourceResolutionCompleted event;
                try {
                    eventLogger = cache.eventBus;
                    // Checks the destination and key before building the completed event, which
                    // carries the result whether it is a value or a wrapped failure.
                    Preconditions2.checkNotNull(destination);
                    Preconditions2.checkValue(key, 1);
                    event = new OnResourceResolutionCompleted();
                    event.input = destination;
                    event.key = key;
                    event.result = result;
                } catch (Throwable t) {
                    error = t;
                    break l5;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                try {
                    eventLogger.log(event);
                    break l4;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // A failure while publishing the completion event is ignored.
            ResultUnwrapper2.failureOf(error);
        }
        // Rethrows a wrapped failure only once the completed event has been logged; otherwise the
        // resolved value is returned.
        ResultUnwrapper2.throwOnFailure(result);
        return result;
    }

    /**
     * Finds the resolver for the key and hands off to resolveShared, which joins concurrent
     * resolutions of the same key; this is the only method here that reads resolvers.
     */
    public final Object resolve(LaunchInput destination, ResourceKey key, SuspendCallback completion) {
        LookupContinuation continuation;
        int pendingLabel;
        // Reuses the caller's continuation only if it is this method's own and carries the resume
        // bit, clearing that bit; otherwise the callback is wrapped in a fresh continuation.
        if (completion instanceof LookupContinuation && (continuation = (LookupContinuation) completion).kind == 2 && ((pendingLabel = continuation.label) & 0x80000000) != 0) {
            continuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            continuation = new LookupContinuation(this, completion, 2);
        }
        Object obj = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Object value;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper2.throwOnFailure(obj);
            // On re-entry the shared result arrives wrapped in an ErrorExtractor, and its value is
            // taken.
            value = ((ErrorExtractor) obj).value;
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            ResourceResolver resolver = (ResourceResolver) resolvers.get(key);
            if (resolver == null) {
                // A missing resolver is a setup error: the exception names the key's
                // resolveDecision and carries the key itself.
                Preconditions2.checkNotNull(key);
                String message = StringUtils2.join("No resolver configured for resource ", key.resolveDecision);
                UnknownResourceException exception = new UnknownResourceException(message);
                exception.key = key;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                throw exception;
            }
            // Sets label 1 before calling resolveShared, so a suspension there resumes in the
            // branch above.
            LookupContinuation.setLabel(continuation, 1);
            value = resolveShared(destination, key, resolver, this, continuation);
            if (value == suspended) {
                return suspended;
            }
        }
        // Rethrows a wrapped failure, such as a resolver error or a timeout, handed back by
        // resolveShared.
        ResultUnwrapper2.throwOnFailure(value);
        return value;
    }

    /**
     * Relies on erasure: T is inferred as RuntimeException at the call site, so checked exceptions
     * pass through undeclared, and the declared return is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
