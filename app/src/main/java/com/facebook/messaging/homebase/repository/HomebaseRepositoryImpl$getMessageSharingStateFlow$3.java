/*
 * Turns a failure of the message-sharing state flow into a null value for the collector. invoke
 * makes a new instance for each call, puts the emitter in spillRef0 and the throwable in
 * spillRef1, and then runs invokeSuspend. A failure other than a cancellation is logged with the
 * thread key's type, and the handler then emits once. A CancellationException, or an unexpected
 * label, ends in a throw.
 */
package com.facebook.messaging.homebase.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.FlowEmitter2;
import app.messaging.Logger4;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringFormatter3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HomebaseRepositoryImpl$getMessageSharingStateFlow$3 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object spillRef0;
    public Object spillRef1;
    public int label;
    /**
     * Captured thread key; only its type is read, and only to label the error log.
     */
    public final ThreadKey $threadKey;

    public HomebaseRepositoryImpl$getMessageSharingStateFlow$3(ThreadKey threadKey, Continuation continuation2) {
        this.$threadKey = threadKey;
        super(3, continuation2);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        Continuation continuation2 = (Continuation)object3;
        // Each call gets its own instance, so the label and saved references of one failure never
        // mix with another's.
        HomebaseRepositoryImpl$getMessageSharingStateFlow$3 homebaseRepositoryImpl$getMessageSharingStateFlow$3 = new HomebaseRepositoryImpl$getMessageSharingStateFlow$3(this.$threadKey, continuation2);
        homebaseRepositoryImpl$getMessageSharingStateFlow$3.spillRef0 = object;
        homebaseRepositoryImpl$getMessageSharingStateFlow$3.spillRef1 = object2;
        return homebaseRepositoryImpl$getMessageSharingStateFlow$3.invokeSuspend(Unit.INSTANCE);
    }

    /*
     * Logs a failed sharing state lookup and emits null instead; cancellations are rethrown.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        FlowEmitter2 object2 = (FlowEmitter2)this.spillRef0;
        Throwable object3 = (Throwable)this.spillRef1;
        Object object4 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            default: {
                object3 = CoroutineUtils.illegalState();
                break;
            }
            case 1: {
                // Label 1 means the null emission suspended and has resumed; unwrap throws if that
                // emission failed, otherwise the handler is finished.
                ResultUnwrapper2.unwrap(object);
                return Unit.INSTANCE;
            }
            case 0: {
                ResultUnwrapper2.unwrap(object);
                // Cancellation has to propagate so the collecting coroutine stops; breaking out
                // here leads to the throw at the end with the original throwable.
                if (object3 instanceof CancellationException) break;
                Logger4.error("HomebaseRepositoryImpl", StringFormatter3.concat("getMessageSharingStateFlow failed for thread type ", this.$threadKey.type), object3);
                // Cleared before suspending so the emitter and the throwable are not held while
                // the emit is pending.
                this.spillRef0 = null;
                this.spillRef1 = null;
                this.label = 1;
                // A COROUTINE_SUSPENDED result is passed up to the caller; the later resumption
                // re-enters with label 1.
                if (object2.emit(null, this) != object4) return Unit.INSTANCE;
                return object4;
            }
        }
        // Reached with the original throwable for a cancellation, or with the illegal-state
        // exception for an unknown label.
        throw sneakyThrow(object3);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
