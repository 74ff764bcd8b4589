/*
 * Sends follow and unfollow work for close-friends feed authors and keeps per-author state in
 * followStates. enqueue, holding the sender's monitor, finds or creates the author's CacheEntry,
 * raises its operation count, and launches a task on the compute dispatcher that is given the
 * previous job and the new count. sendFollowMutation submits a prepared mutation and reports
 * success as a Boolean. fetchFollowStatus queries the author's subscribe status and returns true,
 * false or null. Both log request failures instead of throwing them, but they rethrow
 * cancellation.
 */
package com.facebook.messaging.closefriendsfeed.data;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AwaitUnit2;
import X.CacheEntry;
import X.ComputeDispatcher;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineLauncher2;
import app.messaging.DispatcherProvider;
import X.FollowStateMap;
import X.FollowStatusData;
import X.FollowStatusQuery;
import X.FollowStatusResponse;
import app.messaging.GraphQlFutureHelper;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlUtil;
import app.messaging.ThreadViewHelper;
import X.LaunchedTask;
import app.messaging.Logger4;
import app.messaging.Preconditions2;
import X.QueryCategory;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.StringTable10;
import X.SubscribeStatus;
import X.SuspendContinuationBatch;
import X.TextConcat;
import app.messaging.UiHelpers;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractMap;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function3;

public final class CloseFriendsFeedFollowSender {
    /**
     * Maps author id to CacheEntry; in this class it is read and written only inside enqueue's
     * synchronized block.
     */
    public final FollowStateMap followStates = new FollowStateMap(1);

    /**
     * Returns Boolean true when the awaited future completes without error, and false after
     * logging any non-cancellation exception; the awaited value itself is discarded.
     */
    public static final Object sendFollowMutation(FbUserSession session, GraphQlRequest request,
            CloseFriendsFeedFollowSender sender, String mutationName, Continuation continuation) {
        int matches;
        // Frames with caseId 2 belong to this method and caseId 1 to fetchFollowStatus, so a
        // shared frame type is never resumed by the wrong method.
        if (continuation instanceof SuspendContinuationBatch) {
            int caseId = ((SuspendContinuationBatch) continuation).caseId;
            matches = 1;
            if (caseId != 2) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        SuspendContinuationBatch frame;
        reuse: {
            if (matches != 0) {
                frame = (SuspendContinuationBatch) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new SuspendContinuationBatch(sender, continuation, 2);
        }
        Object result = frame.resultValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        boolean sent = true;
        done: {
            Exception error;
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                // mutationName is read back from the frame, where it was saved before suspending,
                // so the failure message still names it.
                mutationName = (String) frame.spillValue3;
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                    break done;
                } catch (CancellationException cancellation) {
                    // Cancellation is rethrown so that a cancelled coroutine is not counted as a
                    // failed send.
                    throw cancellation;
                } catch (Exception e) {
                    error = e;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                try {
                    SettableFuture future = GraphQlFutureHelper.submit(GraphQlUtil.getMutationService(session, 65630),
                            request);
                    frame.spillValue1 = null;
                    // mutationName must be saved here, because the label 1 branch reads it back
                    // from spillValue3.
                    SuspendContinuationBatch.saveState(null, mutationName, frame, 1);
                    if (RequestExecutor.await(future, frame) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (CancellationException cancellation) {
                    throw cancellation;
                } catch (Exception e) {
                    error = e;
                }
            }
            // For example, mutationName "follow" gives "Failed to send follow mutation".
            String message = TextConcat.concat("Failed to send ", mutationName, " mutation");
            Logger4.logError(StringTable10.lookupString(144), message, error);
            sent = false;
        }
        return sent;
    }

    /**
     * Returns Boolean true if the subscribe status is IS_SUBSCRIBED and false for any other
     * status. It returns null when the response, data or status is missing, or after logging a
     * non-cancellation failure.
     */
    public static final Object fetchFollowStatus(FbUserSession session, CloseFriendsFeedFollowSender sender,
            String authorId, Continuation continuation) {
        int matches;
        if (continuation instanceof SuspendContinuationBatch) {
            int caseId = ((SuspendContinuationBatch) continuation).caseId;
            matches = 1;
            if (caseId != 1) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        SuspendContinuationBatch frame;
        reuse: {
            if (matches != 0) {
                frame = (SuspendContinuationBatch) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new SuspendContinuationBatch(sender, continuation, 1);
        }
        Object result = frame.resultValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        boolean subscribed = true;
        Boolean status = null;
        Exception error;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.resumeBeforeInvoke();
            }
            try {
                ResultUnwrapper2.throwOnFailure(result);
            } catch (CancellationException cancellation) {
                throw cancellation;
            } catch (Exception e) {
                error = e;
                Logger4.logError(StringTable10.lookupString(144), "Failed to read follow status", error);
                return null;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
            // The author id is required; it is the only query variable.
            Preconditions2.checkParameterIsNotNull(authorId, 0);
            params.putString("author_id", authorId);
            Class<FollowStatusQuery> queryClass = FollowStatusQuery.class;
            QueryCategory category = QueryCategory.DEFAULT;
            GraphQlRequest request = ThreadViewHelper.buildQueryResult(params,
                    new GraphQlRequestFactory(queryClass, "CloseFriendsFeedFollowStatusQuery", null, "fbandroid",
                            category, -836798454, 0, 818301128L, 818301128L, false, true));
            try {
                SettableFuture future = UiHelpers.createSettableFuture(request, session);
                SuspendContinuationBatch.setLabel(frame, 1);
                result = RequestExecutor.await(future, frame);
                // A non-suspended result is handled by the same parsing code below as a resumed
                // one.
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException cancellation) {
                throw cancellation;
            } catch (Exception e) {
                error = e;
                Logger4.logError(StringTable10.lookupString(144), "Failed to read follow status", error);
                return null;
            }
        }
        try {
            FollowStatusResponse response = (FollowStatusResponse) ResultWrapper.unwrap(result);
            if (response != null) {
                FollowStatusData data = response.getData();
                if (data != null) {
                    SubscribeStatus subscribeStatus = data.getStatus();
                    if (subscribeStatus != null) {
                        // subscribed is always true at this point, so this reduces to whether the
                        // status equals IS_SUBSCRIBED.
                        status = subscribeStatus != SubscribeStatus.IS_SUBSCRIBED ? false : subscribed;
                    }
                }
            }
            return status;
        } catch (CancellationException cancellation) {
            throw cancellation;
        } catch (Exception e) {
            error = e;
        }
        Logger4.logError(StringTable10.lookupString(144), "Failed to read follow status", error);
        return null;
    }

    public static final void enqueue(CloseFriendsFeedFollowSender sender, String authorId, Function3 function) {
        // Locking on the sender makes the lookup-or-create, the count increment and the job
        // replacement one step. Two calls for the same author therefore always get distinct,
        // increasing counts.
        synchronized (sender) {
            AbstractMap map = sender.followStates;
            Object state = map.get(authorId);
            if (state == null) {
                state = new CacheEntry(0);
                map.put(authorId, state);
            }
            CacheEntry entry = (CacheEntry) state;
            // The launched task receives the author's previous job and the new operation count.
            LaunchedTask previousJob = entry.job;
            // For example, if an entry's count was 3, this call's task gets 4. The previousJob it
            // receives is the task launched by the call that got 3.
            int count = ++entry.count;
            ComputeDispatcher dispatcher = DispatcherProvider.compute();
            // The entry's job is replaced by the new task, so the next enqueue for this author
            // hands this task on as its previous job.
            entry.job = CoroutineLauncher2.launch(
                    new AwaitUnit2(entry, sender, authorId, null, function, previousJob, count), dispatcher);
        }
    }
}
