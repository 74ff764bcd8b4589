/*
 * Runs a batch of items through a suspending per-item processor and retries the items it asks to
 * retry, waiting a fixed delay between rounds, until none remain or the retry limit is hit.
 * processBatch is a suspending state machine with two suspension points: the per-item processor
 * call and the delay between rounds. Each round collects item-and-result pairs, notifies the
 * attempt callback for results with the notify status, and builds the next round from the retry
 * items the results return. A trace section opened at first entry is ended on every return and on
 * every thrown exception.
 */
package com.facebook.messaging.modularsync.logging.consistency;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AttemptCallback;
import X.BatchResult;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import app.messaging.IntBox;
import app.messaging.IntConstants;
import app.messaging.ListCopier;
import app.messaging.MessagingHelpers2;
import app.messaging.Pair2;
import X.ProcessBatchContinuation;
import X.QuickPerfLogger;
import app.messaging.ProviderFactory2;
import app.messaging.ResultUnwrapper2;
import X.RetryDecision;
import app.messaging.ServiceLocator7;
import X.TraceSection2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ConsistencyBatchRetryProcessor {
    /**
     * Fixed wait between one round and the next; it does not grow with the attempt number.
     */
    public final long retryDelayMillis;
    /**
     * Highest attempt number that may still be retried; since attempts start at 0, up to
     * maxRetries + 1 rounds run, and 0 means a single round with no retry.
     */
    public final long maxRetries;
    /**
     * Provider for the logger that records each item still failing once retries run out.
     */
    public final ServiceLocator7 loggerProvider;

    public ConsistencyBatchRetryProcessor(long j, long j2) {
        this.retryDelayMillis = j;
        this.maxRetries = j2;
        this.loggerProvider = ProviderFactory2.provide(197072);
    }

    public final Enum processBatch(List items, Continuation completion, Function1 idOf, AttemptCallback onAttempt, Function3 processItem) {
        try {
            List pending = items;
            Function1 idFunction = idOf;
            AttemptCallback attemptCallback = onAttempt;
            Function3 itemProcessor = processItem;
            ProcessBatchContinuation continuation;
            resume: {
                // The caller's continuation is reused only if it is this kind and its label has
                // the high bit set. Clearing that bit recovers the state to resume; otherwise a
                // fresh continuation wraps the completion.
                if (completion instanceof ProcessBatchContinuation) {
                    continuation = (ProcessBatchContinuation) completion;
                    int label = continuation.label;
                    if ((label & 0x80000000) != 0) {
                        continuation.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                continuation = new ProcessBatchContinuation(this, completion);
            }
            Object result = continuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = continuation.label;
            IntBox attempt;
            TraceSection2 trace;
            int savedInt1 = 0;
            int savedInt0 = 0;
            Collection results = null;
            Object item = null;
            Iterator iterator = null;
            Collection savedResults = null;
            Throwable failure;
            int resumingFromItem;
            // Label 1 resumes inside a round after the item processor returned, restoring the
            // iterator, current item and result list. Label 2 resumes after the delay between
            // rounds, restoring the pending retry items. Label 0 is the first entry, which opens
            // the trace and starts the attempt count at 0.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.illegalStateException();
                    }
                    pending = (List) continuation.L$6;
                    attempt = (IntBox) continuation.L$5;
                    trace = (TraceSection2) continuation.L$4;
                    itemProcessor = (Function3) continuation.L$3;
                    attemptCallback = (AttemptCallback) continuation.L$2;
                    idFunction = (Function1) continuation.L$1;
                    // If the resumed result carries a failure, it is rethrown here, and the trace
                    // is ended first so it never stays open.
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                        resumingFromItem = 0;
                    } catch (Throwable t) {
                        failure = t;
                        trace.end();
                        throw failure;
                    }
                } else {
                    savedInt1 = continuation.I$1;
                    savedInt0 = continuation.I$0;
                    results = (Collection) continuation.L$14;
                    item = continuation.L$13;
                    iterator = (Iterator) continuation.L$10;
                    savedResults = (Collection) continuation.L$9;
                    attempt = (IntBox) continuation.L$5;
                    trace = (TraceSection2) continuation.L$4;
                    itemProcessor = (Function3) continuation.L$3;
                    attemptCallback = (AttemptCallback) continuation.L$2;
                    idFunction = (Function1) continuation.L$1;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                        resumingFromItem = 1;
                    } catch (Throwable t) {
                        failure = t;
                        trace.end();
                        throw failure;
                    }
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                trace = TraceSection2.begin("ConsistencyBatchRetryProcessor.processBatch");
                try {
                    attempt = new IntBox(0);
                    resumingFromItem = 0;
                } catch (Throwable t) {
                    failure = t;
                    trace.end();
                    throw failure;
                }
            }
            RetryDecision decision;
            try {
                while (true) {
                    // resumingFromItem set means an item's result has just arrived, so it is
                    // paired with its item and added to this round's results before the next item
                    // is taken.
                    if (resumingFromItem != 0) {
                        results.add(Pair2.create(item, result));
                        results = savedResults;
                    } else {
                        // An empty batch at the start completes right away without calling the
                        // processor.
                        if (pending.isEmpty()) {
                            decision = RetryDecision.COMPLETED;
                            break;
                        }
                        results = ListCopier.newSizedList(pending);
                        iterator = pending.iterator();
                        savedInt0 = 0;
                        savedInt1 = 0;
                    }
                    if (iterator.hasNext()) {
                        item = iterator.next();
                        // Items are processed one at a time, each given the current attempt
                        // number. Every local needed later is stored on the continuation before
                        // the call, so a suspended call can resume at label 1.
                        Integer attemptNumber = MessagingHelpers2.boxInt(attempt.element);
                        continuation.L$0 = null;
                        continuation.L$1 = idFunction;
                        continuation.L$2 = attemptCallback;
                        continuation.L$3 = itemProcessor;
                        continuation.L$4 = trace;
                        continuation.L$5 = attempt;
                        continuation.L$6 = null;
                        continuation.L$7 = null;
                        continuation.L$8 = null;
                        continuation.L$9 = results;
                        continuation.L$10 = iterator;
                        continuation.L$11 = null;
                        continuation.L$12 = null;
                        continuation.L$13 = item;
                        continuation.L$14 = results;
                        continuation.I$0 = savedInt0;
                        continuation.I$1 = savedInt1;
                        continuation.I$2 = 0;
                        continuation.label = 1;
                        result = itemProcessor.invoke(item, attemptNumber, continuation);
                        // When the processor returns without suspending, the loop continues as if
                        // resumed and takes the same result-pairing path.
                        if (result != suspended) {
                            savedResults = results;
                            resumingFromItem = 1;
                            continue;
                        }
                        return suspended;
                    }
                    List completed = (List) results;
                    ArrayList retryItems = CollectionFactory.newArrayList();
                    pending = retryItems;
                    Iterator completedIterator = completed.iterator();
                    while (completedIterator.hasNext()) {
                        Pair2 pair = CoroutineUtils.nextPair(completedIterator);
                        Object first = pair.first;
                        BatchResult second = (BatchResult) pair.second;
                        // The attempt callback is optional and fires only for results whose status
                        // equals the notify status, receiving the item and this round's attempt
                        // number.
                        if (second.getStatus() == IntConstants.NOTIFY_STATUS && attemptCallback != null) {
                            attemptCallback.invoke(first, MessagingHelpers2.boxInt(attempt.element));
                        }
                        // Any non-null retry item from a result joins the next round, and it may
                        // be a different object from the original item.
                        Object retryItem = second.getRetryItem(IntConstants.DEFAULT_MODE);
                        if (retryItem != null) {
                            retryItems.add(retryItem);
                        }
                    }
                    if (pending.isEmpty()) {
                        decision = RetryDecision.COMPLETED;
                        break;
                    }
                    int attempts = attempt.element;
                    // Example with maxRetries 2: rounds run at attempts 0, 1 and 2. If items still
                    // need a retry after attempt 2, each one's id, taken from idOf, is logged as
                    // failed with that attempt number, and the batch ends as exhausted.
                    if (attempts >= maxRetries) {
                        for (Object failed : pending) {
                            ((QuickPerfLogger) ServiceLocator7.getInstance(loggerProvider))
                                    .logResult(CollectionFactory.toInt(idFunction.invoke(failed)), false, attempt.element);
                        }
                        decision = RetryDecision.MAX_RETRIES_EXHAUSTED;
                        break;
                    }
                    // The attempt count rises, and only the pending retry items are kept on the
                    // continuation across the delay, since the finished round's iterator and
                    // results are no longer needed.
                    attempt.element = attempts + 1;
                    long delayMillis = retryDelayMillis;
                    continuation.L$0 = null;
                    continuation.L$1 = idFunction;
                    continuation.L$2 = attemptCallback;
                    continuation.L$3 = itemProcessor;
                    continuation.L$4 = trace;
                    continuation.L$5 = attempt;
                    continuation.L$6 = pending;
                    continuation.L$7 = null;
                    continuation.L$8 = null;
                    continuation.L$9 = null;
                    continuation.L$10 = null;
                    continuation.L$11 = null;
                    continuation.L$12 = null;
                    continuation.L$13 = null;
                    continuation.L$14 = null;
                    continuation.label = 2;
                    if (DelayHelper.delay(continuation, delayMillis) == suspended) {
                        return suspended;
                    }
                    resumingFromItem = 0;
                }
            } catch (Throwable t) {
                failure = t;
                trace.end();
                throw failure;
            }
            trace.end();
            return decision;
        } catch (Throwable thrown) {
            // Exceptions of any kind pass through sneakyThrow unchanged, so the method needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
