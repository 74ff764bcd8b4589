/*
 * Suspend block that makes sure a local thread exists for the viewer and contact, then asks again
 * and again for that thread's other participant until it equals the contact. It returns the local
 * thread pk, or null once the allowed attempts run out. The creator's ensureLocalThread,
 * getOtherParticipantFbid, retryDelay and readyCheckAttempts drive it. create copies the captured
 * values into a fresh instance and invoke starts it. invokeSuspend then resumes at the point
 * stored in label, reading back the locals it saved into fields before each suspension.
 */
package com.facebook.messaging.homebase.onboarding;

import app.messaging.CollectionFactory;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineErrors;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HomebaseOneToOneThreadCreator$create$clientThreadPk$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Saved locals for invokeSuspend: I$0 is the attempt limit, I$1 the attempt index, I$2 the
     * attempt being checked, and I$3 an inner index that is always 0. J$0 is the local thread pk,
     * J$1 the contact id and L$0 the creator.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public long J$0;
    public long J$1;
    public Object L$0;
    public Object L$1;
    /**
     * Resume point: 0 at start, 1 after ensureLocalThread, 2 after a participant lookup, 3 after a
     * retry delay.
     */
    public int label;
    public final HomebaseOneToOneThreadCreator this$0;
    public final long $viewerFbid;
    public final long $contactFbid;

    public HomebaseOneToOneThreadCreator$create$clientThreadPk$1(HomebaseOneToOneThreadCreator creator, Continuation continuation,
            long viewerFbid, long contactFbid) {
        super(2, continuation);
        this$0 = creator;
        $viewerFbid = viewerFbid;
        $contactFbid = contactFbid;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HomebaseOneToOneThreadCreator creator = this$0;
        long viewerFbid = $viewerFbid;
        long contactFbid = $contactFbid;
        return new HomebaseOneToOneThreadCreator$create$clientThreadPk$1(creator, continuation, viewerFbid, contactFbid);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // The helper's result is cast back to this block type and started with Unit as its input.
        return ((HomebaseOneToOneThreadCreator$create$clientThreadPk$1) CoroutineErrors.createContinuation(completion, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Ensures the local thread exists, then polls until its other participant is the contact.
    @Override
    public final Object invokeSuspend(Object input) {
        Object result = input;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int innerIndex = 0;
        int attempt;
        long contactFbid;
        int attempts;
        long clientThreadPk;
        HomebaseOneToOneThreadCreator creator;
        int currentAttempt;
        awaitParticipant: {
            attemptLoop: {
                // Labels 3 and 2 restore the saved locals and jump past the code that produced
                // them. Label 3 resumes after a delay and moves on to the next attempt. Label 2
                // resumes with a participant result and goes to the comparison loop. Label 1 falls
                // through with the result of ensureLocalThread.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw app.messaging.ExceptionFactory.resumeBeforeInvoke();
                            }
                            attempt = I$1;
                            contactFbid = J$1;
                            attempts = I$0;
                            clientThreadPk = J$0;
                            creator = (HomebaseOneToOneThreadCreator) L$0;
                            ResultUnwrapper2.throwOnFailure(input);
                            attempt++;
                            innerIndex = 0;
                            break attemptLoop;
                        }
                        innerIndex = I$3;
                        currentAttempt = I$2;
                        attempt = I$1;
                        contactFbid = J$1;
                        attempts = I$0;
                        clientThreadPk = J$0;
                        creator = (HomebaseOneToOneThreadCreator) L$0;
                        ResultUnwrapper2.throwOnFailure(input);
                        break awaitParticipant;
                    }
                    ResultUnwrapper2.throwOnFailure(input);
                } else {
                    ResultUnwrapper2.throwOnFailure(input);
                    Function3 function = this$0.ensureLocalThread;
                    Long boxedViewerFbid = CollectionFactory.boxLong($viewerFbid);
                    Long boxedContactFbid = CollectionFactory.boxLong($contactFbid);
                    this.label = 1;
                    result = function.invoke(boxedViewerFbid, boxedContactFbid, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Number localThreadPk = (Number) result;
                // The local thread pk must be a positive number. Null or 0 aborts the whole block
                // with an exception instead of returning null.
                if (localThreadPk == null || (clientThreadPk = localThreadPk.longValue()) <= 0L) {
                    throw RuntimeHelpers.newIllegalStateException("Homebase 1:1 creation could not ensure a local thread");
                }
                JobKt.ensureActive(getContext());
                creator = this$0;
                // The attempt limit is read once here and saved. The retry check below reads
                // readyCheckAttempts from the creator again.
                attempts = creator.readyCheckAttempts;
                contactFbid = $contactFbid;
                attempt = 0;
            }
            // A limit of zero or less returns null without any lookup.
            if (attempt >= attempts) {
                return null;
            }
            SuspendFunction2 function = creator.getOtherParticipantFbid;
            Long boxedThreadPk = CollectionFactory.boxLong(clientThreadPk);
            // Locals are saved before the lookup so that a resume with label 2 continues with the
            // same attempt.
            L$0 = creator;
            L$1 = null;
            J$0 = clientThreadPk;
            I$0 = attempts;
            J$1 = contactFbid;
            I$1 = attempt;
            I$2 = attempt;
            I$3 = 0;
            this.label = 2;
            result = function.invoke(boxedThreadPk, this);
            if (result == suspended) {
                return suspended;
            }
            currentAttempt = attempt;
        }
        while (true) {
            Number participantFbid = (Number) result;
            JobKt.ensureActive(getContext());
            // A null participant counts as not ready yet.
            if (participantFbid != null && participantFbid.longValue() == contactFbid) {
                return CollectionFactory.boxLong(clientThreadPk);
            }
            // No delay follows the final attempt. With 3 attempts, attempts 0 and 1 are each
            // followed by a delay, and attempt 2 goes straight to the limit check and returns
            // null.
            if (currentAttempt + 1 < creator.readyCheckAttempts) {
                Function1 function = creator.retryDelay;
                L$0 = creator;
                L$1 = null;
                J$0 = clientThreadPk;
                I$0 = attempts;
                J$1 = contactFbid;
                I$1 = attempt;
                I$2 = currentAttempt;
                I$3 = innerIndex;
                this.label = 3;
                // If the delay suspends, the resume enters with label 3, which increments the
                // attempt there. If the delay completes inline, the increment below does the same.
                if (function.invoke(this) == suspended) {
                    return suspended;
                }
            }
            attempt++;
            innerIndex = 0;
            if (attempt >= attempts) {
                return null;
            }
            SuspendFunction2 function = creator.getOtherParticipantFbid;
            Long boxedThreadPk = CollectionFactory.boxLong(clientThreadPk);
            L$0 = creator;
            L$1 = null;
            J$0 = clientThreadPk;
            I$0 = attempts;
            J$1 = contactFbid;
            I$1 = attempt;
            I$2 = attempt;
            I$3 = 0;
            this.label = 2;
            result = function.invoke(boxedThreadPk, this);
            // A lookup that suspends leaves the loop and returns the marker. The resume comes back
            // with label 2.
            if (result == suspended) {
                break;
            }
            currentAttempt = attempt;
        }
        return suspended;
    }
}
