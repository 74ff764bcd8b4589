/*
 * Runs a caller-supplied suspending query for message-style training data under a 30-second
 * timeout and cuts its list result down to at most 50 items. queryMessageStyleTraining is a
 * resumable state machine: label 0 starts the timed query, label 1 resumes with its result, and
 * any other label is an error. A timeout or other failure is logged and yields null, while any
 * other cancellation is rethrown so coroutine cancellation still propagates. The shared INSTANCE
 * is built through the int constructor, which does nothing beyond the no-argument one.
 */
package com.facebook.messaging.aiagent.messagingconsent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.ItemSequence;
import app.messaging.LambdaTable;
import app.messaging.Logger;
import app.messaging.MultiIterable;
import app.messaging.MultiTaskContinuation;
import app.messaging.QueryBlock;
import app.messaging.ResultUnwrapper;
import app.messaging.SequenceUtils;
import app.messaging.SyncCancellationException;
import app.messaging.TimeoutHelper;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class MobiClawMessageStyleTrainingRunner {
    public static final MobiClawMessageStyleTrainingRunner INSTANCE = new MobiClawMessageStyleTrainingRunner(0);
    private static final String TAG = "MobiClawStyleTraining";
    private static final long TRAINING_QUERY_TIMEOUT_MS = 30000;

    public MobiClawMessageStyleTrainingRunner() {
    }

    public final Object queryMessageStyleTraining(Function1 function1, Continuation continuation) {
        MultiTaskContinuation state;
        // Reuse the caller's continuation when it is resuming this method, otherwise start a new one
        if (continuation instanceof MultiTaskContinuation && (state = (MultiTaskContinuation) continuation).typeTag == 20
                && (state.label & Integer.MIN_VALUE) != 0) {
            // Clearing the sign bit recovers the label that was saved before the coroutine
            // suspended.
            state.label -= Integer.MIN_VALUE;
        } else {
            state = MultiTaskContinuation.create(this, continuation, 20);
        }
        Object obj = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedStateError();
            }
        } else {
            ResultUnwrapper.throwOnFailure(obj);
        }
        try {
            if (label == 1) {
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                QueryBlock block = QueryBlock.wrap(function1, null, 63);
                state.receiver = null;
                state.label = 1;
                // Label is set to 1 before the call, so if withTimeout suspends, the resumed
                // continuation lands on the result branch instead of starting the query again.
                obj = TimeoutHelper.withTimeout(state, block, TRAINING_QUERY_TIMEOUT_MS);
                if (obj == suspended) {
                    return suspended;
                }
            }
            List list = (List) obj;
            // A null result is only logged; the method then returns null, just as it does on
            // failure.
            if (list == null) {
                Logger.logMessage(TAG, "Message-style training query returned no result");
            }
            List messages = null;
            if (list != null) {
                MultiIterable iterable = new MultiIterable(list, 1);
                ItemSequence mapped = SequenceUtils.map(LambdaTable.get(85), iterable);
                // The list is wrapped, mapped by one table lambda, filtered by another and cut to
                // 50. For example, if 120 items map to 80 that pass the filter, the first 50 of
                // those are returned.
                messages = SequenceUtils.toList(SequenceUtils.take(SequenceUtils.filter(LambdaTable.get(86), mapped), 50));
            }
            return messages;
        } catch (SyncCancellationException e) {
            Logger.logWithError(TAG, "Message-style training query timed out", e);
            return null;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Logger.logWithError(TAG, "Message-style training query failed", e);
            return null;
        }
    }

    public MobiClawMessageStyleTrainingRunner(int marker) {
    }
}
