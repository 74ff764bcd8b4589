/*
 * Asks a MailboxShim to resolve a thread mapping and suspends until an answer arrives. create
 * builds a fresh instance that keeps the receiver argument in spillRef0. invoke goes through
 * CoroutineUtils.createLambda and then runs invokeSuspend. On the first run, a cancellable
 * continuation is created and placed in a MailboxTask, which is posted to the shim together with
 * the canonical thread fbid. Whatever value resumes that continuation becomes the lambda's result.
 */
package com.facebook.messaging.homebase.repository;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.Logger4;
import app.messaging.MailboxShim;
import app.messaging.MailboxTask;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class HomebaseRepositoryImpl$resolveMappedE2eeOneToOneThreadKey$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed as the second argument to post, not placed in the task.
     */
    public final long $canonicalThreadFbid;
    public final MailboxShim $mailboxShim;
    public long spillLong0;
    public long spillLong1;
    public int spillInt0;
    public Object spillRef0;
    public Object spillRef1;
    public int label;
    /**
     * Placed in the MailboxTask, next to the receiver and the pending continuation.
     */
    public final long $expectedClientThreadPk;

    public HomebaseRepositoryImpl$resolveMappedE2eeOneToOneThreadKey$2(MailboxShim mailboxShim, Continuation continuation2, long l, long l2) {
        this.$mailboxShim = mailboxShim;
        this.$canonicalThreadFbid = l;
        this.$expectedClientThreadPk = l2;
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        HomebaseRepositoryImpl$resolveMappedE2eeOneToOneThreadKey$2 homebaseRepositoryImpl$resolveMappedE2eeOneToOneThreadKey$2 = new HomebaseRepositoryImpl$resolveMappedE2eeOneToOneThreadKey$2(this.$mailboxShim, continuation2, this.$canonicalThreadFbid, this.$expectedClientThreadPk);
        // The receiver is kept so that it can be placed in the MailboxTask.
        homebaseRepositoryImpl$resolveMappedE2eeOneToOneThreadKey$2.spillRef0 = object;
        return homebaseRepositoryImpl$resolveMappedE2eeOneToOneThreadKey$2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return ((HomebaseRepositoryImpl$resolveMappedE2eeOneToOneThreadKey$2)CoroutineUtils.createLambda(object2, object, this)).invokeSuspend(Unit.INSTANCE);
    }

    /*
     * Suspends until the mailbox answers the mapping request; a request that fails
     * to start resumes with null.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = this.spillRef0;
        Object object3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            default: {
                throw CoroutineUtils.illegalState();
            }
            case 0: {
                ResultUnwrapper2.unwrap(object);
                MailboxShim object4 = this.$mailboxShim;
                long l = this.$canonicalThreadFbid;
                long l2 = this.$expectedClientThreadPk;
                // These fields hold the inputs on the instance while it waits; completion comes
                // only through the pending continuation.
                this.spillRef0 = object2;
                this.spillRef1 = object4;
                this.spillLong0 = l;
                this.spillLong1 = l2;
                this.spillInt0 = 0;
                this.label = 1;
                // Label is already 1 here, so a resumption after suspending lands in case 1.
                CancellableContinuationImpl pending = ContinuationFactory.createDeferred(this, 1);
                try {
                    // The task carries the pending continuation, and completing it resumes this
                    // lambda; the 4 is passed as given.
                    object4.post(new MailboxTask(4, l2, object2, pending), l);
                }
                catch (Exception exception) {
                    // isActive guards against resuming a continuation that was already completed
                    // or cancelled before post threw, since a CancellableContinuationImpl may be
                    // resumed only once.
                    if (pending.isActive()) {
                        Logger4.error("HomebaseRepositoryImpl", "Failed to resolve Homebase thread type", exception);
                        pending.resumeWith(null);
                    }
                }
                // getResult returns the value directly if the continuation was resumed during post
                // or in the catch block; otherwise it returns the suspended marker.
                Object object5 = pending.getResult();
                if (object5 == object3) {
                    return object3;
                }
                return object5;
            }
            case 1: {
                // Label 1 means the answer came after suspension; once unwrap finds no failure,
                // that value is returned as is.
                ResultUnwrapper2.unwrap(object);
                return object;
            }
        }
    }
}
