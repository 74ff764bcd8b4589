/*
 * Picks the Meta AI thread to open as a ThreadSummary, with resolveThreadSummary written as a
 * suspend state machine whose progress between suspensions lives in a LaunchThreadContinuation
 * (label, savedObject0, savedObject1, savedInt). It first calls prepare on the launch preparer. It
 * then either fetches an empty-thread key or awaits the first most-recent thread, depending on the
 * launch config. A null most-recent result falls back to an empty-thread key. Keys become
 * summaries through buildMetaAiThreadSummary. A failure after the first step, or a null outcome,
 * ends with the summary built from the empty provider's fallback key.
 */
package com.facebook.messaging.aibot.threading.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AsyncUtils;
import app.messaging.CoroutineErrors;
import app.messaging.LaunchPreparer;
import app.messaging.LaunchThreadContinuation;
import app.messaging.MetaAiLaunchConfig;
import kotlin.ResultKt;
import app.messaging.ResultFailure;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator7;
import app.messaging.SuspendContinuation;
import app.messaging.ThreadSummaryBuilder;
import app.messaging.ThreadType;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.threading.emptythread.EmptyMetaAiThreadProvider;
import com.facebook.messaging.aibot.threading.mostrecent.MetaAIMostRecentThreadProvider;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class MetaAINonCanonicalThreadsLauncherHelper {
    public FbUserSession fbUserSession;
    /**
     * Each of these handles is dereferenced with ServiceLocator7.get at its point of use in
     * resolveThreadSummary.
     */
    public ServiceLocator7 launchPreparer;
    public ServiceLocator7 emptyThreadProvider;
    public ServiceLocator7 mostRecentThreadProvider;
    public ServiceLocator7 launchConfig;

    /**
     * A null key yields null. resolveThreadSummary treats that like a failure and turns to the
     * fallback key.
     */
    public static final ThreadSummary buildMetaAiThreadSummary(ThreadKey key) {
        if (key == null) {
            return null;
        }
        ThreadSummaryBuilder builder = new ThreadSummaryBuilder();
        builder.threadKey = key;
        builder.threadType = ThreadType.META_AI_THREAD;
        return new ThreadSummary(builder);
    }

    // Suspending state machine: uses the most recent thread when enabled, otherwise an empty
    // Meta AI thread; any failure falls back to the provider's default thread key.
    public final Object resolveThreadSummary(SuspendContinuation continuation) {
        // The caller's continuation is reused only when it is a LaunchThreadContinuation whose
        // typeTag is 0.
        int reusable;
        if (continuation instanceof LaunchThreadContinuation) {
            int typeTag = ((LaunchThreadContinuation) continuation).typeTag;
            reusable = 1;
            if (typeTag != 0) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        LaunchThreadContinuation stateMachine;
        reuse: {
            if (reusable != 0) {
                stateMachine = (LaunchThreadContinuation) continuation;
                int label = stateMachine.label;
                // A label with its sign bit set means this state machine is being resumed.
                // Subtracting Integer.MIN_VALUE clears the bit, so 0x80000002 becomes step 2;
                // otherwise a fresh continuation wrapping the caller's is made.
                if ((label & 0x80000000) != 0) {
                    stateMachine.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            stateMachine = new LaunchThreadContinuation(this, continuation, 0);
        }
        // On resumption this holds the value, or the failure, delivered by the suspending call
        // that was pending.
        Object result = stateMachine.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = stateMachine.label;
        Object outcome;
        done: {
            Throwable error;
            failed: {
                emptyThreadReady: {
                    fallbackThreadReady: {
                        int savedInt;
                        MetaAINonCanonicalThreadsLauncherHelper helper;
                        // Step 1 resumes after the empty-thread fetch, step 2 after awaiting the
                        // most recent thread, and step 3 after the fallback empty-thread fetch.
                        // Any other nonzero label is an illegal resume.
                        if (label != 0) {
                            if (label == 1) {
                                try {
                                    ResultUtils.throwOnFailure(result);
                                    break emptyThreadReady;
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            if (label != 2) {
                                if (label != 3) {
                                    throw CoroutineErrors.illegalResumeState();
                                }
                                try {
                                    ResultUtils.throwOnFailure(result);
                                    break fallbackThreadReady;
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Restores what step 0 saved before awaiting the most recent thread.
                            savedInt = stateMachine.savedInt;
                            helper = (MetaAINonCanonicalThreadsLauncherHelper) stateMachine.savedObject0;
                            try {
                                ResultUtils.throwOnFailure(result);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            // Unlike later steps, a failure here or from prepare() is outside the
                            // try blocks and leaves the method instead of reaching the fallback
                            // key.
                            ResultUtils.throwOnFailure(result);
                            ((LaunchPreparer) ServiceLocator7.get(launchPreparer)).prepare();
                            try {
                                boolean openMostRecent = ((MetaAiLaunchConfig) ServiceLocator7.get(launchConfig)).shouldOpenMostRecent();
                                savedInt = 0;
                                // The empty-thread path is taken only when shouldOpenMostRecent is
                                // false and mostRecentEnabled is false; if either is true, the
                                // most-recent path runs.
                                if (!openMostRecent && !((MetaAiLaunchConfig) ServiceLocator7.get(launchConfig)).mostRecentEnabled) {
                                    EmptyMetaAiThreadProvider provider = (EmptyMetaAiThreadProvider) ServiceLocator7.get(emptyThreadProvider);
                                    // State is saved and the label is set before the call, so a
                                    // later resumption jumps straight to building a summary from
                                    // the key.
                                    stateMachine.savedObject0 = null;
                                    stateMachine.savedObject1 = this;
                                    stateMachine.savedInt = 0;
                                    stateMachine.label = 1;
                                    result = provider.fetchThreadKey(stateMachine);
                                    // Returning COROUTINE_SUSPENDED hands control back, and this
                                    // method is re-entered with label 1 when the provider resumes
                                    // the continuation.
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break emptyThreadReady;
                                }
                                MetaAIMostRecentThreadProvider provider = (MetaAIMostRecentThreadProvider) ServiceLocator7.get(mostRecentThreadProvider);
                                stateMachine.savedObject0 = this;
                                stateMachine.savedInt = 0;
                                stateMachine.label = 2;
                                // Awaits the first value emitted by the provider's most-recent
                                // thread source, resuming at step 2 if it suspends.
                                result = AsyncUtils.awaitFirst(stateMachine, MetaAIMostRecentThreadProvider.mostRecentThreadSource(provider));
                                if (result == suspended) {
                                    return suspended;
                                }
                                helper = this;
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            // A non-null most-recent summary is returned as is.
                            outcome = (ThreadSummary) result;
                            if (outcome != null) {
                                break done;
                            }
                            // With no most-recent thread, an empty-thread key is fetched instead,
                            // resuming at step 3.
                            EmptyMetaAiThreadProvider provider = (EmptyMetaAiThreadProvider) ServiceLocator7.get(helper.emptyThreadProvider);
                            stateMachine.savedObject0 = null;
                            stateMachine.savedObject1 = helper;
                            stateMachine.savedInt = savedInt;
                            stateMachine.label = 3;
                            result = provider.fetchThreadKey(stateMachine);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // A null key here becomes a null outcome, which triggers the fallback key
                        // below.
                        outcome = buildMetaAiThreadSummary((ThreadKey) result);
                        break done;
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    outcome = buildMetaAiThreadSummary((ThreadKey) result);
                    break done;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Any error caught in steps 1 to 3 is wrapped as a failure result.
            outcome = ResultKt.createFailure(error);
        }
        // A failure is treated like a null outcome.
        if (outcome instanceof ResultFailure) {
            outcome = null;
        }
        if (outcome == null) {
            // The final fallback: if the provider's fallback key is itself null, the method
            // returns null.
            return buildMetaAiThreadSummary(((EmptyMetaAiThreadProvider) ServiceLocator7.get(emptyThreadProvider)).getFallbackThreadKey());
        }
        return outcome;
    }
}
