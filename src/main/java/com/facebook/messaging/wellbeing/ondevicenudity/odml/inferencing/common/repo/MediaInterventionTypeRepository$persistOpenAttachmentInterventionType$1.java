/*
 * A suspend lambda that persists an intervention type for an opened attachment and reports the
 * outcome through one of two callbacks. create copies the captured repository, thread key, message
 * id, attachment id, type and callbacks into a fresh instance, and invoke starts it from label 0.
 * invokeSuspend calls MediaInterventionTypeRepository.persistInterventionType. It passes the
 * UpdateResult to onSuccess, or passes any non-cancellation exception to onFailure after logging a
 * warning. Cancellation is always rethrown, so a cancelled coroutine reports neither success nor
 * failure.
 */
package com.facebook.messaging.wellbeing.ondevicenudity.odml.inferencing.common.repo;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.Logger4;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.UpdateResult;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaInterventionTypeRepository$persistOpenAttachmentInterventionType$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means the persist call has not been made yet; 1 means it has been made and this lambda is
     * being resumed with its result.
     */
    public int label;
    public final MediaInterventionTypeRepository this$0;
    public final long $threadKey;
    public final String $messageId;
    public final String $attachmentId;
    public final int $interventionType;
    public final Function1 $onFailure;
    public final Function1 $onSuccess;

    public MediaInterventionTypeRepository$persistOpenAttachmentInterventionType$1(MediaInterventionTypeRepository mediaInterventionTypeRepository,
            String messageId, String attachmentId, Continuation continuation, Function1 onFailure, Function1 onSuccess,
            int interventionType, long threadKey) {
        super(2, continuation);
        this.this$0 = mediaInterventionTypeRepository;
        this.$threadKey = threadKey;
        this.$messageId = messageId;
        this.$attachmentId = attachmentId;
        this.$interventionType = interventionType;
        this.$onFailure = onFailure;
        this.$onSuccess = onSuccess;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MediaInterventionTypeRepository mediaInterventionTypeRepository = this.this$0;
        long threadKey = this.$threadKey;
        String messageId = this.$messageId;
        String attachmentId = this.$attachmentId;
        int interventionType = this.$interventionType;
        Function1 onFailure = this.$onFailure;
        Function1 onSuccess = this.$onSuccess;
        return new MediaInterventionTypeRepository$persistOpenAttachmentInterventionType$1(mediaInterventionTypeRepository, messageId,
                attachmentId, continuation, onFailure, onSuccess, interventionType, threadKey);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The lambda is rebuilt for the given continuation and run from the start with Unit as its
        // input.
        return ((MediaInterventionTypeRepository$persistOpenAttachmentInterventionType$1) CoroutineUtils.createLambdaContinuation(continuation, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            try {
                // On resume, a failed result from the persist call is thrown here, so it goes
                // through the same log-and-onFailure handling as a failure on the first pass.
                ResultUnwrapper2.throwOnFailure(obj);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception exception) {
                Logger4.warnWithError("MediaInterventionTypeRepository", "persistOpenAttachmentInterventionType: failed", exception);
                this.$onFailure.invoke(exception);
                return Unit.INSTANCE;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            try {
                MediaInterventionTypeRepository mediaInterventionTypeRepository = this.this$0;
                long threadKey = this.$threadKey;
                String messageId = this.$messageId;
                String attachmentId = this.$attachmentId;
                int interventionType = this.$interventionType;
                // The label is set before the call, so a suspended persist call resumes this
                // lambda in the state 1 branch.
                this.label = 1;
                // An unsupported intervention type makes persistInterventionType throw
                // IllegalArgumentException, which the handler below reports through onFailure.
                obj = MediaInterventionTypeRepository.persistInterventionType(mediaInterventionTypeRepository, messageId, attachmentId, this, interventionType, threadKey);
                if (obj == coroutineState) {
                    return coroutineState;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception exception) {
                Logger4.warnWithError("MediaInterventionTypeRepository", "persistOpenAttachmentInterventionType: failed", exception);
                this.$onFailure.invoke(exception);
                return Unit.INSTANCE;
            }
        }
        UpdateResult updateResult;
        try {
            // A result of the wrong type fails this cast, and the resulting exception is also
            // reported through onFailure.
            updateResult = (UpdateResult) obj;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception exception) {
            Logger4.warnWithError("MediaInterventionTypeRepository", "persistOpenAttachmentInterventionType: failed", exception);
            this.$onFailure.invoke(exception);
            return Unit.INSTANCE;
        }
        // onSuccess is called outside every try block, so an exception it throws reaches the
        // caller and does not trigger onFailure.
        this.$onSuccess.invoke(updateResult);
        return Unit.INSTANCE;
    }
}
