/*
 * Maps each server result for a single archive id into the result type that downstream collectors
 * expect. Every upstream value is emitted exactly once. It first converts any archive payload into
 * the archive model. Then, under the repository's lock, it checks that the response still applies:
 * the repository is not shut down or busy, the request is still the current one, the id is
 * non-empty and not pending, and the archive belongs to that id. Responses that fail any check
 * become an "Archive detail unavailable" error rather than being dropped.
 */
package com.facebook.messaging.quicksnap.repository.archive;

import app.messaging.StateUtils;
import app.messaging.ArchiveDetailResource;
import app.messaging.ArchiveConverter;
import app.messaging.ArchiveEligibility;
import app.messaging.ArchiveGridMapper;
import app.messaging.ArchiveGridMapperPlain;
import app.messaging.ArchiveGridMapperWithRefresh;
import app.messaging.ContinuationState;
import app.messaging.CollectionUtils2;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ErrorResult3;
import app.messaging.FlowEmitter2;
import app.messaging.LazyProvider4;
import kotlin.coroutines.Continuation;
import app.messaging.Preconditions2;
import app.messaging.ResultUtils;
import app.messaging.SampleReactionList;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StringUtils;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.common.model.ResourceCoroutineExtKt;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;

import java.util.List;

import kotlin.Unit;

public final class MsgrQuicksnapArchiveRepositoryImpl$quicksnapArchiveByIdFlowFromServer$$inlined$map$1$2 implements FlowEmitter2 {
    /**
     * The downstream collector that receives the mapped value.
     */
    public final FlowEmitter2 downstream;
    public final MsgrQuicksnapArchiveRepositoryImpl repository;
    /**
     * The request this response belongs to. It is compared with the repository's current request
     * id to reject stale responses.
     */
    public final long requestId;
    public final String archiveId;

    public MsgrQuicksnapArchiveRepositoryImpl$quicksnapArchiveByIdFlowFromServer$$inlined$map$1$2(MsgrQuicksnapArchiveRepositoryImpl msgrQuicksnapArchiveRepositoryImpl, String str, FlowEmitter2 flowEmitter2, long j) {
        this.downstream = flowEmitter2;
        this.repository = msgrQuicksnapArchiveRepositoryImpl;
        this.requestId = j;
        this.archiveId = str;
    }

    @Override // app.messaging.FlowEmitter2
    public final Object emit(Object obj, Continuation continuation) {
        ContinuationState continuationState;
        // The high bit on label marks a resumed call, so the existing state object is reused.
        // Otherwise a fresh one wraps the caller's continuation.
        if ((continuation instanceof ContinuationState) && ((ContinuationState) continuation).caseId == 25) {
            continuationState = (ContinuationState) continuation;
            int i = continuationState.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                continuationState.label = i - Integer.MIN_VALUE;
            } else {
                continuationState = ContinuationState.create(this, continuation, 25);
            }
        } else {
            continuationState = ContinuationState.create(this, continuation, 25);
        }
        Object obj2 = continuationState.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuationState.label) {
            case 0:
                ResultUtils.throwOnFailure(obj2);
                FlowEmitter2 flowEmitter2 = this.downstream;
                MsgrQuicksnapArchiveRepositoryImpl msgrQuicksnapArchiveRepositoryImpl = this.repository;
                long j = this.requestId;
                String str = this.archiveId;
                // Conversion runs only when the upstream result carries data. Results without data
                // leave archive null, and the variant checks below handle that case.
                ArchiveDetailResource archiveDetailResource = (ArchiveDetailResource) ResourceCoroutineExtKt.getDataOrNull((ArchiveGridMapper) obj);
                MsgrQuicksnapArchive archive;
                if (archiveDetailResource != null) {
                    LazyProvider4.ensureOpen(msgrQuicksnapArchiveRepositoryImpl.userProvider);
                    LazyProvider4.ensureOpen(msgrQuicksnapArchiveRepositoryImpl.configProvider);
                    archive = ArchiveConverter.convert(archiveDetailResource, ArchiveEligibility.fromSession(msgrQuicksnapArchiveRepositoryImpl.userSession));
                } else {
                    archive = null;
                }
                ArchiveGridMapper nonNullableResultFromServer;
                // All staleness checks read repository state under its monitor, so they see a
                // consistent snapshot.
                synchronized (msgrQuicksnapArchiveRepositoryImpl) {
                    boolean busy = MsgrQuicksnapArchiveRepositoryImpl.isBusy(msgrQuicksnapArchiveRepositoryImpl);
                    // Example: if this response was for request 5 and currentRequestId is now 6,
                    // the check fails and an error is emitted instead of outdated data. A
                    // converted archive whose clientMutationId differs from archiveId is rejected
                    // the same way.
                    if (!msgrQuicksnapArchiveRepositoryImpl.isShutdown && !busy && j == msgrQuicksnapArchiveRepositoryImpl.currentRequestId && !StringUtils.isEmpty(str) && !StateUtils.snapshot(msgrQuicksnapArchiveRepositoryImpl.pendingIds).contains(str) && (archive == null || Preconditions2.areEqual(archive.clientMutationId, str))) {
                        if (archive != null && !archive.equals(MsgrQuicksnapArchive.EMPTY)) {
                            LazyProvider4.ensureOpen(msgrQuicksnapArchiveRepositoryImpl.storeProvider);
                            FbUserSession fbUserSession = msgrQuicksnapArchiveRepositoryImpl.userSession;
                            List defaults = SampleReactionList.sampleReactions;
                            Preconditions2.checkNotNull(fbUserSession);
                        }
                        // Each upstream variant is rebuilt with the converted archive. A plain
                        // result with no archive cannot be represented, so it becomes an error.
                        if (obj instanceof ArchiveGridMapperPlain) {
                            if (archive != null) {
                                nonNullableResultFromServer = new ArchiveGridMapperPlain(archive);
                            } else {
                                IllegalStateException newIllegalStateException = CollectionUtils2.newIllegalStateException("Archive detail unavailable");
                                nonNullableResultFromServer = new ErrorResult3(null, newIllegalStateException);
                            }
                        } else if (obj instanceof ErrorResult3) {
                            // An upstream error keeps its original throwable and carries whatever
                            // archive was converted alongside it.
                            Throwable error = ((ErrorResult3) obj).error;
                            nonNullableResultFromServer = new ErrorResult3(archive, error);
                        } else if (obj instanceof ArchiveGridMapperWithRefresh) {
                            // A refresh result is passed on even when archive is null.
                            nonNullableResultFromServer = new ArchiveGridMapperWithRefresh(archive);
                        } else {
                            // An upstream variant other than these three throws instead of being
                            // passed through.
                            throw CoroutineErrors.noWhenBranchMatched();
                        }
                    } else {
                        IllegalStateException newIllegalStateException2 = CollectionUtils2.newIllegalStateException("Archive detail unavailable");
                        nonNullableResultFromServer = new ErrorResult3(null, newIllegalStateException2);
                    }
                }
                // The downstream emit runs outside the synchronized block, so the repository lock
                // is never held across a suspension.
                ContinuationState.clearSpills(continuationState);
                continuationState.intSpill = 0;
                continuationState.label = 1;
                if (flowEmitter2.emit(nonNullableResultFromServer, continuationState) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            // Resumption after downstream suspended only needs to surface any failure passed into
            // the continuation.
            case 1:
                ResultUtils.throwOnFailure(obj2);
                break;
            default:
                throw CoroutineErrors.unexpectedState();
        }
        return Unit.INSTANCE;
    }
}
