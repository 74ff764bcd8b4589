/*
 * Runs a mutation's steps as a suspending pipeline for concrete executors, which supply the
 * logger, serializer and step list. executeSteps deserializes the item's saved state and passes
 * the value through each step in list order, so each step's output becomes the next step's input.
 * It then serializes the final value into a copy of the item. The logger receives step start and
 * end events around each step, and a failing step is logged with its exception and rethrown, which
 * stops the remaining steps. The method is written as a suspending state machine whose label
 * records whether it last suspended in deserialize, a step or serialize.
 */
package com.facebook.messaging.muteng.executor;

import app.messaging.ArchiveItem;
import app.messaging.CaptureSendContinuation;
import app.messaging.ChangeSource;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.MutationException;
import app.messaging.ResultUnwrapper2;
import app.messaging.UploadCallback;

import com.facebook.messaging.muteng.common.MutationEngineSerializer;
import com.facebook.messaging.muteng.queue.DefaultMutationEngineQueue;

import java.util.Iterator;
import java.util.List;

public abstract class DefaultMutationEngineExecutor {
    public final DefaultMutationEngineQueue queue;

    public DefaultMutationEngineExecutor(DefaultMutationEngineQueue queue) {
        this.queue = queue;
    }

    public abstract UploadCallback getLogger();

    public abstract MutationEngineSerializer getSerializer();

    /**
     * Asked for once per run, right after deserialization, so an implementation may build fresh
     * step instances each time.
     */
    public abstract List getSteps();

    /**
     * Default entry point; subclasses can wrap executeSteps with extra bookkeeping.
     */
    public Object execute(ArchiveItem archiveItem, Continuation continuation) throws MutationException {
        return executeSteps(archiveItem, this, continuation);
    }

    // Deserializes the item's state, runs every step on it in order and stores the serialized result.
    public static Object executeSteps(ArchiveItem archiveItem, DefaultMutationEngineExecutor defaultMutationEngineExecutor, Continuation continuation) {
        try {
            CaptureSendContinuation caSendContinuation;
            int tag;
            // Reuses the continuation only when it is this method's own frame (tag 1) being
            // resumed with the sign bit set, clearing the bit; otherwise wraps the caller's
            // continuation in a new frame.
            if (continuation instanceof CaptureSendContinuation && (caSendContinuation = (CaptureSendContinuation) continuation).$tag == 1 && ((tag = caSendContinuation.label) & Integer.MIN_VALUE) != 0) {
                caSendContinuation.label = tag - Integer.MIN_VALUE;
            } else {
                caSendContinuation = new CaptureSendContinuation(defaultMutationEngineExecutor, continuation, 1);
            }
            Object result = caSendContinuation.result;
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = caSendContinuation.label;
            ChangeSource stepExecutor;
            Iterator iterator;
            MutationEngineSerializer mutationEngineSerializer;
            Exception exception;
            // Labels: 0 for a fresh call, 1 for resuming after deserialize, 2 for resuming after a
            // step's apply, 3 for resuming after serialize.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw CoroutineErrors.unexpectedState();
                        }
                        // The serialized string arrives as the resume result, and only the item
                        // was kept across this suspension.
                        archiveItem = (ArchiveItem) caSendContinuation.savedObject5;
                        ResultUnwrapper2.throwOnFailure(result);
                        return ArchiveItem.copyWith$default(archiveItem, null, (String) result, 0, 1015);
                    }
                    // Restores the loop state saved before apply, so the loop goes on with the
                    // next step from the same iterator.
                    stepExecutor = (ChangeSource) caSendContinuation.savedObject6;
                    iterator = (Iterator) caSendContinuation.savedObject5;
                    mutationEngineSerializer = (MutationEngineSerializer) caSendContinuation.savedObject3;
                    archiveItem = (ArchiveItem) caSendContinuation.savedObject2;
                    defaultMutationEngineExecutor = (DefaultMutationEngineExecutor) caSendContinuation.savedObject1;
                    // A step that failed while suspended is delivered here through throwOnFailure,
                    // logged with its exception and rethrown.
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                        defaultMutationEngineExecutor.getLogger().onStepEnd(archiveItem, stepExecutor.getStepType(), null);
                    } catch (Exception t) {
                        exception = t;
                        defaultMutationEngineExecutor.getLogger().onStepEnd(archiveItem, stepExecutor.getStepType(), exception);
                        throw exception;
                    }
                } else {
                    mutationEngineSerializer = (MutationEngineSerializer) caSendContinuation.savedObject3;
                    archiveItem = (ArchiveItem) caSendContinuation.savedObject2;
                    defaultMutationEngineExecutor = (DefaultMutationEngineExecutor) caSendContinuation.savedObject1;
                    ResultUnwrapper2.throwOnFailure(result);
                    iterator = defaultMutationEngineExecutor.getSteps().iterator();
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                mutationEngineSerializer = defaultMutationEngineExecutor.getSerializer();
                // archiveItem.label is the input handed to deserialize.
                String savedState = archiveItem.label;
                // Executor, item and serializer are saved before the call, so a suspended
                // deserialize resumes at label 1 with them.
                caSendContinuation.savedObject1 = defaultMutationEngineExecutor;
                caSendContinuation.savedObject2 = archiveItem;
                caSendContinuation.savedObject3 = mutationEngineSerializer;
                caSendContinuation.label = 1;
                result = mutationEngineSerializer.deserialize(savedState);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                iterator = defaultMutationEngineExecutor.getSteps().iterator();
            }
            while (true) {
                // After the last step, everything but the item is cleared from the frame before
                // serialize, since label 3 needs only the item to build the result.
                if (!iterator.hasNext()) {
                    caSendContinuation.savedObject1 = null;
                    caSendContinuation.savedObject2 = null;
                    caSendContinuation.savedObject3 = null;
                    caSendContinuation.savedObject4 = null;
                    caSendContinuation.savedObject5 = archiveItem;
                    caSendContinuation.savedObject6 = null;
                    caSendContinuation.label = 3;
                    result = mutationEngineSerializer.serialize(result);
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    // Returns a copy of the item built with the serialized string; with an empty
                    // step list the deserialized value is serialized straight back.
                    return ArchiveItem.copyWith$default(archiveItem, null, (String) result, 0, 1015);
                }
                stepExecutor = (ChangeSource) iterator.next();
                try {
                    // onStepStart comes before apply, and onStepEnd with a null error follows a
                    // successful step, so each step is bracketed by a start and an end event.
                    defaultMutationEngineExecutor.getLogger().onStepStart(archiveItem, stepExecutor.getStepType());
                    caSendContinuation.savedObject1 = defaultMutationEngineExecutor;
                    caSendContinuation.savedObject2 = archiveItem;
                    caSendContinuation.savedObject3 = mutationEngineSerializer;
                    caSendContinuation.savedObject4 = null;
                    caSendContinuation.savedObject5 = iterator;
                    caSendContinuation.savedObject6 = stepExecutor;
                    caSendContinuation.label = 2;
                    // Each step receives the previous step's output (the deserialized value for
                    // the first) and returns the input for the next.
                    result = stepExecutor.apply(archiveItem, result, caSendContinuation);
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    defaultMutationEngineExecutor.getLogger().onStepEnd(archiveItem, stepExecutor.getStepType(), null);
                } catch (Exception t) {
                    exception = t;
                    // Leaving the loop ends the run: later steps are skipped and serialize is not
                    // called.
                    break;
                }
            }
            defaultMutationEngineExecutor.getLogger().onStepEnd(archiveItem, stepExecutor.getStepType(), exception);
            throw exception;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
