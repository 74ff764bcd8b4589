/*
 * Handles each incoming value by building a flow of stored-procedure changes for the captured
 * procedure names and the value, then collecting that flow into the given collector. invoke makes
 * a fresh instance per call, with the collector in L$0 and the value in L$1, and runs its
 * invokeSuspend. invokeSuspend suspends at most once, while collecting.
 */
package com.facebook.xapp.messaging.msys.bindings.coroutines;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.messaging.Collectors2;
import app.messaging.CoroutineUtils;
import app.messaging.Dispatcher6;
import app.messaging.StoredProcedureLambda;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MailboxSuspensesKt$storedProcedureChangesFor$$inlined$flatMapLatest$1 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    /**
     * Captured procedure names, passed unchanged to every instance that invoke creates.
     */
    public final Set $storedProcedureNames$inlined;

    public MailboxSuspensesKt$storedProcedureChangesFor$$inlined$flatMapLatest$1(Set set, Continuation continuation) {
        super(3, continuation);
        this.$storedProcedureNames$inlined = set;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        MailboxSuspensesKt$storedProcedureChangesFor$$inlined$flatMapLatest$1 mailboxSuspensesKt$storedProcedureChangesFor$$inlined$flatMapLatest$1 = new MailboxSuspensesKt$storedProcedureChangesFor$$inlined$flatMapLatest$1(this.$storedProcedureNames$inlined, continuation);
        mailboxSuspensesKt$storedProcedureChangesFor$$inlined$flatMapLatest$1.L$0 = obj;
        mailboxSuspensesKt$storedProcedureChangesFor$$inlined$flatMapLatest$1.L$1 = obj2;
        return mailboxSuspensesKt$storedProcedureChangesFor$$inlined$flatMapLatest$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowCollector collector = (FlowCollector) this.L$0;
        Object value = this.L$1;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            if (obj instanceof kotlin.Result.Failure) {
                ResultKt.throwOnFailure(obj);
            }
            StoredProcedureLambda storedProcedureLambda = new StoredProcedureLambda(this.$storedProcedureNames$inlined, null, value, 7);
            Dispatcher6 storedProcedureFlow = new Dispatcher6(storedProcedureLambda);
            // The collector and value were already read into locals above, so they are cleared
            // here and this object no longer holds them while collection is suspended.
            this.L$0 = null;
            this.L$1 = null;
            this.label = 1;
            // If collection suspends, the marker is returned. The next entry comes with label 1,
            // which only checks the result and finishes with Unit.
            if (Collectors2.collectFlow(this, storedProcedureFlow, collector) == obj2) {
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
