/*
 * Registers a MailboxResultCallback6 built around the block's argument a on a CacheStore, then
 * keeps the coroutine suspended in SuspendHelper.awaitSuspend with that same a. create copies the
 * captured store and procedure names into a new instance, with a in L$0. invoke runs that new
 * instance's invokeSuspend from label 0, so every call starts a separate registration.
 */
package com.facebook.xapp.messaging.msys.bindings.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.messaging.CacheStore;
import app.messaging.CoroutineUtils;
import app.messaging.MailboxResultCallback6;
import app.messaging.ProducerBlock;
import app.messaging.ReflectiveLookup;
import app.messaging.SuspendHelper;

import java.util.Set;

import kotlin.Unit;

public final class MailboxSuspensesKt$storedProcedureChangesFor$1 extends SuspendLambda implements ProducerBlock {
    public Object L$0;
    public boolean Z$0;
    public int label;
    /**
     * Store that the callback is registered on; create carries it and the names into each new
     * instance.
     */
    public final CacheStore $this_storedProcedureChangesFor;
    public final Set $storedProcedureNames;

    public MailboxSuspensesKt$storedProcedureChangesFor$1(CacheStore cacheStore, Set set, Continuation continuation) {
        super(2, continuation);
        this.$this_storedProcedureChangesFor = cacheStore;
        this.$storedProcedureNames = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MailboxSuspensesKt$storedProcedureChangesFor$1 mailboxSuspensesKt$storedProcedureChangesFor$1 = new MailboxSuspensesKt$storedProcedureChangesFor$1(this.$this_storedProcedureChangesFor, this.$storedProcedureNames, continuation);
        mailboxSuspensesKt$storedProcedureChangesFor$1.L$0 = obj;
        return mailboxSuspensesKt$storedProcedureChangesFor$1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        MailboxSuspensesKt$storedProcedureChangesFor$1 mailboxSuspensesKt$storedProcedureChangesFor$1 = (MailboxSuspensesKt$storedProcedureChangesFor$1) create(obj, (Continuation) obj2);
        return mailboxSuspensesKt$storedProcedureChangesFor$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // a is read before the label check, so it holds a value only on the first pass; it is
        // cleared from L$0 before suspending.
        ProducerScope a = (ProducerScope) this.L$0;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            if (obj instanceof kotlin.Result.Failure) {
                ResultKt.throwOnFailure(obj);
            }
            boolean zRegisterCallback = this.$this_storedProcedureChangesFor.registerCallback(new MailboxResultCallback6(a, 5));
            // A failed registration still goes on to awaitSuspend, after a.ASk(null) is called.
            // The registration outcome is kept in Z$0.
            if (!zRegisterCallback) {
                a.close(null);
            }
            this.L$0 = null;
            this.Z$0 = zRegisterCallback;
            this.label = 1;
            // Returning the suspended marker leaves the block waiting. A later resume with label 1
            // checks the result and completes with Unit, and any other label is an invalid state.
            if (SuspendHelper.awaitSuspend(this, new ReflectiveLookup(2), a) == obj2) {
                return obj2;
            }
        } else {
            if (i != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
