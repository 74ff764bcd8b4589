/*
 * Chains one negative-feedback action after the one enqueued before it. It waits for the earlier
 * job, runs the supplied operation, and checks that the response confirms the action. It then
 * hands a confirmed or failed result, tagged with the caller's generation, to the delivery
 * callback. The constructor receives the captured values, and create copies them into a fresh
 * instance for each run. label records where invokeSuspend resumes: 0 at the start, 1 after the
 * join, 2 after the operation. Cancellation is rethrown; other exceptions from the operation or
 * the confirmation check become the error carried by the result.
 */
package com.facebook.messaging.closefriendsfeed.data;

import kotlin.jvm.functions.Function2;
import app.CloseFriendsFeedNegativeActionSender;
import app.messaging.CollectionFactory;
import app.ConfirmedResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.FailedResult;
import app.messaging.FriendsFeedResult;
import app.messaging.Job;
import app.Logger;
import app.messaging.ResultUnwrapper;
import app.Strings;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CloseFriendsFeedNegativeActionSender$enqueue$1$next$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point for invokeSuspend. It is set before each suspending call so that the resumed
     * call enters the matching branch.
     */
    public int label;
    /**
     * Job of the previously enqueued action. When null there is nothing to wait for, and the
     * operation runs straight away.
     */
    public final Job $previous;
    public final Function1 $operation;
    public final String $operationName;
    public final CloseFriendsFeedNegativeActionSender this$0;
    public final String $negativeFeedbackActionId;
    /**
     * Copied unchanged into both the confirmed and the failed result, so the receiver can tell
     * which enqueue produced it.
     */
    public final long $generation;
    /**
     * Receives exactly one result at the end of each completed run.
     */
    public final Function1 $deliverResult;

    public CloseFriendsFeedNegativeActionSender$enqueue$1$next$1(CloseFriendsFeedNegativeActionSender sender, String operationName, String negativeFeedbackActionId, Continuation continuation, Function1 operation, Function1 deliverResult, Job previousJob, long generation) {
        super(2, continuation);
        this.$previous = previousJob;
        this.$operation = operation;
        this.$operationName = operationName;
        this.this$0 = sender;
        this.$negativeFeedbackActionId = negativeFeedbackActionId;
        this.$generation = generation;
        this.$deliverResult = deliverResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with the same captured values and the given continuation; label
        // starts at 0 again.
        CloseFriendsFeedNegativeActionSender$enqueue$1$next$1 negativeActionSenderContinuation = new CloseFriendsFeedNegativeActionSender$enqueue$1$next$1(this.this$0, this.$operationName, this.$negativeFeedbackActionId, continuation, this.$operation, this.$deliverResult, this.$previous, this.$generation);
        return negativeActionSenderContinuation;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Gets a fresh instance for this call from CoroutineUtils.createContinuation and starts it
        // from the beginning with Unit as the resume value.
        return ((CloseFriendsFeedNegativeActionSender$enqueue$1$next$1) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    // Waits for the previous action, runs the operation and reports its outcome.
    @Override
    public final Object invokeSuspend(Object obj) {
        Exception exception;
        FriendsFeedResult result;
        // Returning this marker means the coroutine has suspended; invokeSuspend is called again
        // later with label showing where to continue.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        completed: {
            checkResponse: {
                // Dispatch on label: 0 is the first entry, 1 resumes after the join, 2 resumes
                // after the operation, and any other value is rejected.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw CoroutineUtils.unexpectedLabel();
                        }
                        // On resume at label 2, obj holds the operation's outcome. A failure
                        // carried in it is rethrown here and caught as the action's error, then
                        // the outcome is checked for confirmation.
                        try {
                            ResultUnwrapper.throwOnFailure(obj);
                            break checkResponse;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e2) {
                            exception = e2;
                            break completed;
                        }
                    }
                    // Resumed after the join. This check sits outside any try, so a failure while
                    // waiting propagates instead of becoming a failed result.
                    ResultUnwrapper.throwOnFailure(obj);
                } else {
                    ResultUnwrapper.throwOnFailure(obj);
                    Job job = this.$previous;
                    if (job != null) {
                        // label is set to 1 before joining, so a suspended join resumes past the
                        // wait.
                        this.label = 1;
                        if (job.join(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
                try {
                    Function1 function1 = this.$operation;
                    // label is set to 2 before invoking, so a suspended operation resumes at the
                    // confirmation check with its result in obj.
                    this.label = 2;
                    obj = function1.invoke(this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Exception e4) {
                    exception = e4;
                    break completed;
                }
            }
            try {
                // An unconfirmed response is not an error by itself, so it is turned into an
                // exception whose message is the operation name followed by " response did not
                // confirm the requested action".
                if (CollectionFactory.isConfirmed(obj)) {
                    exception = null;
                } else {
                    exception = CollectionFactory.toException(Strings.concatStrings(this.$operationName, " response did not confirm the requested action"));
                }
            } catch (CancellationException e5) {
                throw e5;
            } catch (Exception e6) {
                // An exception raised while checking or building the message also becomes the
                // action's error.
                exception = e6;
            }
        }
        if (exception != null) {
            // Only failures are logged, under the operation name.
            Logger.logError("CFNegativeActionSender", Strings.concatStrings(this.$operationName, " negative action failed"), exception);
        }
        // recordNegativeAction runs for both outcomes, but its returned flag is kept only in a
        // failed result.
        boolean recordNegativeAction = CloseFriendsFeedNegativeActionSender.recordNegativeAction(this.this$0, this.$negativeFeedbackActionId, this.$generation);
        if (exception == null) {
            ConfirmedResult confirmedResult = new ConfirmedResult();
            confirmedResult.generation = this.$generation;
            result = confirmedResult;
        } else {
            FailedResult failedResult = new FailedResult();
            failedResult.generation = this.$generation;
            failedResult.recorded = recordNegativeAction;
            failedResult.error = exception;
            result = failedResult;
        }
        // The volatile write comes after the result's fields are set and before the result is
        // handed on.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Delivery happens after the wait and the operation have finished, whatever the outcome.
        this.$deliverResult.invoke(result);
        return Unit.INSTANCE;
    }
}
