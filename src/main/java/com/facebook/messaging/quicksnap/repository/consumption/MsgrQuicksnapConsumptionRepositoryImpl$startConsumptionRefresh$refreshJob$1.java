/*
 * A three-argument suspend lambda that maps a refreshed page source and hands the result on.
 * invoke builds a new instance with the same captured repository, role list, shared response
 * holder and first page size. It stores its first two arguments as the PageSource and
 * RefreshScope, then runs the new instance. invokeSuspend maps the source with
 * $consumptionNUXSampleRoles, stores the MappedResponse in the shared holder, and passes it to
 * handleMappedResponse along with the scope and page size.
 */
package com.facebook.messaging.quicksnap.repository.consumption;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.MappedResponse;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.PageSource;
import app.messaging.RefreshScope;
import app.messaging.ResultHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MsgrQuicksnapConsumptionRepositoryImpl$startConsumptionRefresh$refreshJob$1 extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {
    /**
     * L$0 and L$1 carry the PageSource and the RefreshScope into invokeSuspend; L$1 also keeps the
     * scope across the mapping suspension.
     */
    public Object L$0;
    public Object L$1;
    public int label;
    public final MsgrQuicksnapConsumptionRepositoryImpl this$0;
    public final List $consumptionNUXSampleRoles;
    public final ObjectRef $mappedResponse;
    /**
     * Page size that is passed unchanged to handleMappedResponse.
     */
    public final int $firstPageSize;

    @NeverInline
    public MsgrQuicksnapConsumptionRepositoryImpl$startConsumptionRefresh$refreshJob$1(MsgrQuicksnapConsumptionRepositoryImpl msgrQuicksnapConsumptionRepositoryImpl,
            List list, Continuation continuation, ObjectRef objectRef, int i) {
        this$0 = msgrQuicksnapConsumptionRepositoryImpl;
        $consumptionNUXSampleRoles = list;
        $mappedResponse = objectRef;
        $firstPageSize = i;
        super(3, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        MsgrQuicksnapConsumptionRepositoryImpl msgrQuicksnapConsumptionRepositoryImpl = this$0;
        List list = $consumptionNUXSampleRoles;
        ObjectRef objectRef = $mappedResponse;
        int i = $firstPageSize;
        // A new instance per call gives each invocation its own arguments and label, so separate
        // calls never share state.
        MsgrQuicksnapConsumptionRepositoryImpl$startConsumptionRefresh$refreshJob$1 refreshJob = new MsgrQuicksnapConsumptionRepositoryImpl$startConsumptionRefresh$refreshJob$1(msgrQuicksnapConsumptionRepositoryImpl,
                list, continuation, objectRef, i);
        refreshJob.L$0 = obj;
        refreshJob.L$1 = obj2;
        return refreshJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PageSource pageSource = (PageSource) L$0;
        RefreshScope refreshScope = (RefreshScope) L$1;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultHelpers.throwOnFailure(obj);
        } else {
            ResultHelpers.throwOnFailure(obj);
            MsgrQuicksnapConsumptionRepositoryImpl msgrQuicksnapConsumptionRepositoryImpl = this$0;
            List list = $consumptionNUXSampleRoles;
            // The source is no longer needed after mapping, so L$0 is cleared, while the scope
            // stays in L$1 and is read again on resume.
            L$0 = null;
            L$1 = refreshScope;
            this.label = 1;
            // If mapping suspends, COROUTINE_SUSPENDED is returned; the resume call re-enters with
            // label 1 and obj holding the mapped response.
            obj = MsgrQuicksnapConsumptionRepositoryImpl.mapConsumptionResponse(pageSource, msgrQuicksnapConsumptionRepositoryImpl, list, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        MappedResponse mappedResponse = (MappedResponse) obj;
        // The holder is written before handleMappedResponse runs, so it already holds this
        // response while the response is being handled.
        $mappedResponse.element = mappedResponse;
        MsgrQuicksnapConsumptionRepositoryImpl.handleMappedResponse(refreshScope, mappedResponse, this$0, $firstPageSize);
        return Unit.INSTANCE;
    }
}
