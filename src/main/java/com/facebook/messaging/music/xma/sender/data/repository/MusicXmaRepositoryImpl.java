/*
 * Reports a music sticker in two suspending steps and maps the outcome. It first asks a per-user
 * RequestSink for reporting data through a deferred callback. It then builds the
 * "MsgrMusicStickerReportingDeidentifiedMutation" request from the request's fields and that data,
 * and runs it through MusicXmaDataSourceImpl.executeMutation. That outcome becomes a SuccessResult
 * or FailureResult holding a ReportData whose id is read from the response tree. The continuation
 * keeps the session, context and request across the first suspension and clears them before the
 * second.
 */
package com.facebook.messaging.music.xma.sender.data.repository;

import app.messaging.ArgChecker;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DeferredCallback;
import X.EmptyMessage98;
import X.EmptyMessage99;
import X.FailureResult;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlTree;
import app.messaging.ThreadViewHelper;
import X.MusicStickerRequest;
import app.messaging.Preconditions2;
import X.ReportContinuation;
import X.ReportData;
import X.ReportOutcome;
import X.ReportingData;
import X.ReportingInput;
import X.RequestSink;
import kotlin.ResultKt;
import app.messaging.ProviderFactory2;
import app.messaging.GraphQlRequest;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable2;
import app.messaging.SuccessResult;
import kotlinx.coroutines.CancellableContinuationImpl;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.music.xma.sender.data.datasource.MusicXmaDataSourceImpl;

import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MusicXmaRepositoryImpl {
    /**
     * Three providers for the data source and two dependencies; ensureOpen is called on each one
     * before the step that uses it.
     */
    public final ServiceLocator7 dataSourceProvider = ProviderFactory2.create(196677);
    public final ServiceLocator7 queryDependencyProvider = ProviderFactory2.create(231496);
    public final ServiceLocator7 responseDependencyProvider = ProviderFactory2.create(231497);

    /**
     * Returns the suspension marker while waiting, otherwise a SuccessResult or FailureResult
     * whose value is a ReportData or null.
     */
    public Object reportMusicSticker(Context context, FbUserSession fbUserSession, MusicStickerRequest request, Continuation continuation) {
        MusicStickerRequest currentRequest = request;
        FbUserSession currentSession = fbUserSession;
        ReportContinuation continuationWrapper;
        int state;
        // Reuse the continuation when resuming, otherwise start a new state machine.
        if (continuation instanceof ReportContinuation
                && (continuationWrapper = (ReportContinuation) continuation).$t == 5
                && ((state = continuationWrapper.label) & Integer.MIN_VALUE) != 0) {
            // The sign bit marks a resumption, and clearing it gives the state, so
            // Integer.MIN_VALUE + 2 becomes 2.
            continuationWrapper.label = state - Integer.MIN_VALUE;
        } else {
            // The tag 5 keeps wrappers made for other methods sharing ReportContinuation from
            // being reused here.
            continuationWrapper = new ReportContinuation(this, continuation, 5);
        }
        Object obj = continuationWrapper.result;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = continuationWrapper.label;
        Throwable error;
        failed: {
            mutationDone: {
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            // State 0 starts, state 1 resumes with the reporting data and state 2
                            // resumes with the mutation outcome; any other label is an error.
                            throw CoroutineUtils.illegalState();
                        }
                        try {
                            ResultKt.throwOnFailure(obj);
                            // State 2 skips building the request and goes straight to mapping the
                            // outcome.
                            break mutationDone;
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                    }
                    // On resumption the request and session come from the continuation, where
                    // state 0 saved them before suspending.
                    currentRequest = (MusicStickerRequest) continuationWrapper.savedRequest;
                    currentSession = (FbUserSession) continuationWrapper.savedSession;
                    try {
                        ResultKt.throwOnFailure(obj);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                } else {
                    // This check lies outside the try, so a failure already present on a fresh
                    // start propagates as an exception.
                    ResultKt.throwOnFailure(obj);
                    try {
                        ServiceLocator7.ensureOpen(dataSourceProvider);
                        // These are saved before the request is sent so that state 1 can restore
                        // them, and label 1 selects the resumption branch.
                        continuationWrapper.savedSession = fbUserSession;
                        continuationWrapper.savedContext = context;
                        continuationWrapper.savedRequest = request;
                        continuationWrapper.label = 1;
                        ServiceLocator7 requestSinkProvider = ServiceLocator4.getForUser(fbUserSession, 131128);
                        // The DeferredCallback completes this deferred continuation when the sink
                        // replies. getResult yields the value if it is already complete, or the
                        // suspension marker otherwise.
                        CancellableContinuationImpl pendingResult = ContinuationFactory.createDeferred(continuationWrapper, 1);
                        ((RequestSink) ServiceLocator7.get(requestSinkProvider)).request(new DeferredCallback(pendingResult, 1), null, null, "MSGR_MusicSticker");
                        obj = pendingResult.getResult();
                        if (obj == obj2) {
                            return obj2;
                        }
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                }
                try {
                    // A reply of the wrong type fails this cast and ends in the FailureResult
                    // path.
                    ReportingData reportingData = (ReportingData) obj;
                    ServiceLocator7.ensureOpen(queryDependencyProvider);
                    // flag is 1 when ArgChecker accepts the request with the reporting data, else
                    // 0. It fills two ReportingInput slots and the descriptor's second-last
                    // boolean.
                    int flag = ArgChecker.checkArgs(1, currentRequest, reportingData) ? 1 : 0;
                    GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
                    String itemId = currentRequest.itemId;
                    int itemValue = currentRequest.itemValue;
                    // A one-element list carrying the item's id and value, nested inside the outer
                    // ReportingInput built next.
                    List singletonList = Collections.singletonList(new ReportingInput(null, null, itemId, null, null, null, itemValue, flag, flag, 240, 5));
                    String str = currentRequest.reportId;
                    String A002 = StringTable2.lookupString(123);
                    GraphQlCallInput input = new ReportingInput(str, A002, null, singletonList, null, 8, 6);
                    input.A0D("acs_project", "MSGR_MUSICSTICKER");
                    paramSet.A01(input, "params");
                    // The descriptor names EmptyMessage99 as the response class, which matches the
                    // cast in executeMutation.
                    GraphQlRequest mutationRequest = GraphQlRequestFactory.create(paramSet,
                            new GraphQlRequestDescriptor(EmptyMessage99.class, "MsgrMusicStickerReportingDeidentifiedMutation", null, null,
                            "fbandroid", 274922350, 1536, 1027251680L, 1027251680L, flag != 0, true));
                    // The reporting data's headers and extras from state 1 are applied through
                    // setDeadline and setRetryPolicy.
                    mutationRequest.setDeadline(reportingData.headers);
                    mutationRequest.setRetryPolicy(reportingData.extras);
                    MusicXmaDataSourceImpl dataSource = (MusicXmaDataSourceImpl) ServiceLocator7.get(dataSourceProvider);
                    // Saved slots are cleared before the second suspension, because state 2 reads
                    // nothing from them and they need not stay referenced while the mutation runs.
                    continuationWrapper.savedSession = null;
                    continuationWrapper.savedContext = null;
                    continuationWrapper.savedRequest = null;
                    continuationWrapper.savedSlot4 = null;
                    continuationWrapper.savedSlot5 = null;
                    continuationWrapper.label = 2;
                    // This wrapper is passed as the caller's continuation, so when the mutation
                    // finishes, label 2 sends control to the mapping step.
                    obj = dataSource.executeMutation(currentSession, mutationRequest, continuationWrapper);
                    if (obj == obj2) {
                        return obj2;
                    }
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
            }
            try {
                ReportOutcome outcome = (ReportOutcome) obj;
                Preconditions2.checkNotNull(outcome);
                ReportOutcome mapped;
                if (outcome instanceof SuccessResult) {
                    GraphQlTree graphQlTree = (GraphQlTree) ((SuccessResult) outcome).value;
                    Preconditions2.checkNotNull(graphQlTree);
                    ServiceLocator7.ensureOpen(responseDependencyProvider);
                    // The id comes from an EmptyMessage98 node in the tree, and a missing node
                    // gives a null id rather than an error.
                    GraphQlTree node = CoroutineUtils.getNodeOfType(graphQlTree, EmptyMessage98.class, -289427410, 736508339);
                    String id = node != null ? node.getCachedNullableString(590862836) : null;
                    ReportData reportData = new ReportData();
                    reportData.id = id;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    SuccessResult success = new SuccessResult();
                    mapped = success;
                    success.value = reportData;
                } else {
                    // Only SuccessResult and FailureResult are expected; any other type throws
                    // inside this try and becomes a FailureResult below.
                    boolean isFailure = outcome instanceof FailureResult;
                    ReportData reportData = null;
                    if (!isFailure) {
                        throw CoroutineUtils.unexpectedResult();
                    }
                    FailureResult failure = (FailureResult) outcome;
                    Throwable th = failure.error;
                    Object value = failure.value;
                    // A failure can still carry a response, and when it does its id is extracted
                    // the same way, so the result holds both the error and the id.
                    if (value != null) {
                        GraphQlTree graphQlTree = (GraphQlTree) value;
                        ServiceLocator7.ensureOpen(responseDependencyProvider);
                        GraphQlTree node = CoroutineUtils.getNodeOfType(graphQlTree, EmptyMessage98.class, -289427410, 736508339);
                        String id = node != null ? node.getCachedNullableString(590862836) : null;
                        reportData = new ReportData();
                        reportData.id = id;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    // A null error makes this check throw, and the catch below then produces a
                    // FailureResult with a null value.
                    Preconditions2.checkNotNull(th);
                    FailureResult mappedFailure = new FailureResult();
                    mapped = mappedFailure;
                    mappedFailure.error = th;
                    mappedFailure.value = reportData;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return mapped;
            } catch (Throwable th2) {
                error = th2;
            }
        }
        // Every caught throwable ends here, and the value is null because no response could be
        // mapped.
        FailureResult failure = new FailureResult();
        failure.error = error;
        failure.value = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return failure;
    }
}
