/*
 * Produces a flow of audience lists and decides its source only when the flow is collected. If the
 * repository's flag store reports enabled, the source is freshly fetched lists combined with the
 * audience state flow. Otherwise it is the repository's regular cached-or-network lists.
 * fetchFlaggedLists wraps an instance in a SuspendFlow. For each collection, create builds a copy
 * that carries the emitter, invoke starts it, and invokeSuspend hands the chosen flow and the
 * emitter to FlowCollectHelper.collectFlow.
 */
package com.facebook.messaging.quicksnap.repository.audience;

import kotlin.jvm.functions.Function2;
import X.AudienceFlagStore;
import X.AudienceStateHolder;
import app.messaging.CombinedFlow2;
import X.CombinerLambda;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCollectHelper;
import app.messaging.FlowCombiner;
import app.messaging.FlowEmitter2;
import app.messaging.ResultUnwrapper2;
import app.messaging.RetryingFlowCollector;
import app.messaging.ServiceLocator7;
import X.StateFlowView;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class MsgrQuicksnapAudienceRepositoryImpl$fetchFlaggedLists$1 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MsgrQuicksnapAudienceRepositoryImpl repository;
    public final boolean networkOnly;
    public final boolean forceFresh;
    /**
     * Holds the emitter from create until invokeSuspend reads it. It is nulled before the
     * suspending call so a suspended instance no longer references it.
     */
    public Object savedEmitter;
    public int savedGeneration;
    /**
     * Label 0 is the first run, label 1 is re-entry after collection suspended, and any other
     * value is an illegal state.
     */
    public int label;

    public MsgrQuicksnapAudienceRepositoryImpl$fetchFlaggedLists$1(
            MsgrQuicksnapAudienceRepositoryImpl repository,
            Continuation cont,
            boolean forceFresh,
            boolean networkOnly) {
        super(2, cont);
        this.repository = repository;
        this.forceFresh = forceFresh;
        this.networkOnly = networkOnly;
    }

    /**
     * Each collection needs its own instance, so the captured repository and both flags are copied
     * into a new one together with the emitter.
     */
    @Override
    public final Continuation create(Object emitter, Continuation cont) {
        MsgrQuicksnapAudienceRepositoryImpl repo = this.repository;
        boolean force = this.forceFresh;
        boolean network = this.networkOnly;
        MsgrQuicksnapAudienceRepositoryImpl$fetchFlaggedLists$1 lambda =
                new MsgrQuicksnapAudienceRepositoryImpl$fetchFlaggedLists$1(repo, cont, force, network);
        lambda.savedEmitter = emitter;
        return lambda;
    }

    @Override
    public Object invoke(Object emitter, Object cont) {
        return ((MsgrQuicksnapAudienceRepositoryImpl$fetchFlaggedLists$1) CoroutineErrors.createContinuation(cont, emitter, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FlowEmitter2 emitter = (FlowEmitter2) this.savedEmitter;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUnwrapper2.throwIfFailure(result);
                int generation;
                AudienceFlagStore flagStore = this.repository.flagStore;
                // The generation is read under the store's monitor, matching every other read of
                // it in the repository.
                synchronized (flagStore) {
                    generation = flagStore.generation;
                }
                boolean enabled = this.repository.flagStore.isEnabled();
                MsgrQuicksnapAudienceRepositoryImpl repo = this.repository;
                CombinedFlow2 flow;
                // The enabled check runs here, at collection time, not when fetchFlaggedLists
                // built the flow, so a store that changes in between is honoured.
                if (enabled) {
                    RetryingFlowCollector fresh = MsgrQuicksnapAudienceRepositoryImpl.fetchFreshAudienceLists(
                            repo, generation);
                    StateFlowView stateView = ((AudienceStateHolder) ServiceLocator7.get(repo.stateProvider)).state;
                    flow = FlowCombiner.combineFlows(new CombinerLambda(8, null), fresh, stateView);
                } else {
                    flow = MsgrQuicksnapAudienceRepositoryImpl.fetchAudienceLists(
                            repo, this.forceFresh, this.networkOnly);
                }
                this.savedEmitter = null;
                // The generation is stored before the label is set to 1, so a resumed run still
                // has it.
                this.savedGeneration = generation;
                this.label = 1;
                if (FlowCollectHelper.collectFlow(this, flow, emitter) == suspended) {
                    return suspended;
                }
                break;
            // On re-entry the only work left is to rethrow a failed collection result.
            case 1:
                ResultUnwrapper2.throwIfFailure(result);
                break;
            default:
                throw CoroutineErrors.illegalState();
        }
        return Unit.INSTANCE;
    }
}
