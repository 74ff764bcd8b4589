/*
 * Reaches attest credentials through a cross-app service. Three methods each build a request
 * object and wrap it, with a service method name and a request and response mapper, into a
 * callback flow on serviceClient, which is handed to CoroutineAwaiter.awaitFirst.
 * getAttestCredentialById does not call the service itself; it reuses listAttestCredentials and
 * filters that list by key id. Each of the four suspending methods is a resumable state machine:
 * label 0 does the work up to the await, label 1 takes the delivered result, and any other label
 * is an illegal state. When nothing matches, the lookups build a NotFoundError failure, and the
 * list call yields an empty list.
 */
package com.meta.mfa.credentialstoreaccessor;

import kotlin.coroutines.Continuation;
import app.messaging.CoroutineAwaiter;
import shared.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import shared.CredentialResult;
import shared.CredentialResultHelpers;
import shared.CredentialStoreAccessor;
import app.messaging.EmptyList;
import shared.Failure;
import shared.FlowBuilder;
import app.messaging.FlowBuildersKt;
import shared.GetAttestCredentialByIdContinuation;
import shared.GetAttestCredentialContinuation;
import shared.GetAttestKeysRequest;
import shared.ListAttestKeysRequest;
import shared.ListResultTransform;
import app.messaging.MemoryCredentialContinuation;
import shared.MfaCrossAppServiceClient;
import app.messaging.Preconditions2;
import shared.ResultTransform;
import app.messaging.ResultUnwrapper2;
import shared.ServiceError;
import shared.ServiceRequestMapper;
import shared.ServiceResponseMapper;
import shared.SignPayloadContinuation;
import shared.SignPayloadRequest;
import app.messaging.SuspendingContinuation2;

import com.meta.mfa.client.MfaCrossAppServiceClient$createServiceFlow$1;

import java.util.List;

public final class MfaBrireNexCredentialStoreAccessor implements CredentialStoreAccessor {
    /**
     * Client that each service-backed method reads when it builds its request flow; nothing in
     * this class assigns it.
     */
    public MfaCrossAppServiceClient serviceClient;

    @Override
    public boolean isSupported(List transports) {
        // Reports support for any transports list, including an empty one, without inspecting it.
        return true;
    }

    @Override
    public Object listAttestCredentials(String rpId, Continuation continuation) {
        MemoryCredentialContinuation state;
        int label;
        // Reuse the caller's state machine when resuming, otherwise start a new one
        if (continuation instanceof MemoryCredentialContinuation
                && (state = (MemoryCredentialContinuation) continuation).typeTag == 8
                && ((label = state.stateBits) & Integer.MIN_VALUE) != 0) {
            // A set sign bit marks a resume call on this method's own state, and subtracting
            // Integer.MIN_VALUE clears it, so 0x80000001 becomes 1. MemoryCredentialContinuation
            // is also created with tag 9 in the other accessor, and the tag check keeps such
            // states from being taken over here.
            state.stateBits = label - Integer.MIN_VALUE;
        } else {
            state = new MemoryCredentialContinuation(this, continuation, 8);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = state.stateBits;
        // Label 1 is a resume after the await; the delivered value in result goes straight to the
        // shared tail below.
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            ResultUnwrapper2.unwrap(result);
        } else {
            ResultUnwrapper2.unwrap(result);
            MfaCrossAppServiceClient mfaBrireNexServiceClient = this.serviceClient;
            // rpId is checked only on the first pass, so a resume never repeats the check.
            Preconditions2.checkArgNotNull(rpId, 0);
            ListAttestKeysRequest listAttestKeysRequest = new ListAttestKeysRequest(rpId, 2);
            ServiceRequestMapper requestMapper = new ServiceRequestMapper(1);
            ServiceResponseMapper responseMapper = new ServiceResponseMapper(8);
            FlowBuilder flowBuilderCallbackFlow = FlowBuildersKt.callbackFlow(
                    new MfaCrossAppServiceClient$createServiceFlow$1(
                            mfaBrireNexServiceClient,
                            "listAttestKeys",
                            null,
                            listAttestKeysRequest,
                            requestMapper,
                            responseMapper
                    )
            );
            SuspendingContinuation2 suspendingContinuation2 = new SuspendingContinuation2(90, null);
            // Must run before awaitFirst: once the call suspends, the resumed state has to lead
            // into the label-1 branch rather than repeat the request.
            MemoryCredentialContinuation.updateState(state, 0, 1);
            result = CoroutineAwaiter.awaitFirst(state, suspendingContinuation2, flowBuilderCallbackFlow);
            // The suspended marker is passed straight up; the real value comes back later through
            // a resume of state.
            if (result == suspended) {
                return suspended;
            }
        }
        CredentialResult credentialResult = (CredentialResult) result;
        CredentialResult found;
        // A null service result and a result in which findCredential finds nothing both end as the
        // same NotFoundError failure.
        if (credentialResult == null
                || (found = CredentialResultHelpers.findCredential(credentialResult, ResultTransform.of(120))) == null) {
            found = new Failure(
                    new ServiceError("NotFoundError", "No attest credential found for the current user", false)
            );
        }
        // fold turns the found credential or the failure into the returned value through the two
        // transforms; a null outcome becomes EmptyList, so this method never returns null from
        // here.
        Object list = found.fold(ResultTransform.of(117), ResultTransform.of(118));
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public Object getAttestCredential(String rpId, String attestKeyId, List transports, Continuation continuation) {
        GetAttestCredentialContinuation state;
        int label;
        if (continuation instanceof GetAttestCredentialContinuation
                && (state = (GetAttestCredentialContinuation) continuation).typeTag == 116
                && ((label = state.label) & Integer.MIN_VALUE) != 0) {
            // Same resume test as in listAttestCredentials, keyed on tag 116 and the label field.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = GetAttestCredentialContinuation.create(this, continuation, 116);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = state.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            ResultUnwrapper2.unwrap(result);
        } else {
            ResultUnwrapper2.unwrap(result);
            MfaCrossAppServiceClient mfaBrireNexServiceClient = this.serviceClient;
            Preconditions2.checkNotNull(rpId);
            // rpId and transports are checked only on the first pass, before the request is built.
            Preconditions2.checkListNotNull(transports);
            GetAttestKeysRequest getAttestKeysRequest = new GetAttestKeysRequest(attestKeyId, rpId, 7, transports);
            ServiceRequestMapper requestMapper = new ServiceRequestMapper(0);
            ServiceResponseMapper responseMapper = new ServiceResponseMapper(7);
            FlowBuilder flowBuilderCallbackFlow = FlowBuildersKt.callbackFlow(
                    new MfaCrossAppServiceClient$createServiceFlow$1(
                            mfaBrireNexServiceClient,
                            "getAttestKeys",
                            null,
                            getAttestKeysRequest,
                            requestMapper,
                            responseMapper
                    )
            );
            SuspendingContinuation2 suspendingContinuation2 = new SuspendingContinuation2(89, null);
            // savedRef is cleared before suspending because the tail after the await does not read
            // it.
            state.savedRef = null;
            GetAttestCredentialContinuation.updateState(state, 0, 1);
            result = CoroutineAwaiter.awaitFirst(state, suspendingContinuation2, flowBuilderCallbackFlow);
            if (result == suspended) {
                return suspended;
            }
        }
        CredentialResult credentialResult = (CredentialResult) result;
        // Returns the credential that findCredential picks out; a null service result or no match
        // falls through to NotFoundError.
        if (credentialResult != null) {
            CredentialResult dataFindCredential = CredentialResultHelpers.findCredential(credentialResult, ResultTransform.of(119));
            if (dataFindCredential != null) {
                return dataFindCredential;
            }
        }
        return new Failure(
                new ServiceError("NotFoundError", "No attest credential found for the current user", false)
        );
    }

    @Override
    public Object getAttestCredentialById(String rpId, String attestKeyId, Continuation continuation) {
        GetAttestCredentialByIdContinuation state;
        int label;
        if (continuation instanceof GetAttestCredentialByIdContinuation
                && (state = (GetAttestCredentialByIdContinuation) continuation).typeTag == 13
                && ((label = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new GetAttestCredentialByIdContinuation(this, continuation, 13);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = state.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            // attestKeyId is restored from the state because the parameters of a resume call are
            // not those of the call that suspended.
            attestKeyId = (String) state.secondSavedRef;
            ResultUnwrapper2.unwrap(result);
        } else {
            ResultUnwrapper2.unwrap(result);
            // Only attestKeyId is kept across the suspension, because rpId is used once, by
            // listAttestCredentials, and needs no saving.
            state.firstSavedRef = null;
            state.secondSavedRef = attestKeyId;
            state.label = 1;
            // Passing state as the continuation makes listAttestCredentials wrap it in its own
            // state, because the tag and class differ, and its finished list then resumes this
            // method at label 1.
            result = listAttestCredentials(rpId, state);
            if (result == suspended) {
                return suspended;
            }
        }
        // listAttestCredentials swaps a null outcome for EmptyList, so filterCredentials receives
        // a list here.
        List list = CredentialResultHelpers.filterCredentials((List) result, attestKeyId);
        return CredentialResultHelpers.resultOf(new ListResultTransform(list, 129));
    }

    @Override
    public Object signPayload(String rpId, String attestKeyId, Continuation continuation, byte[] payload, byte algorithm) {
        SignPayloadContinuation state;
        int label;
        if (continuation instanceof SignPayloadContinuation
                && (state = (SignPayloadContinuation) continuation).typeTag == 4
                && ((label = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new SignPayloadContinuation(this, continuation, 4);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = state.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            ResultUnwrapper2.unwrap(result);
        } else {
            ResultUnwrapper2.unwrap(result);
            MfaCrossAppServiceClient mfaBrireNexServiceClient = this.serviceClient;
            // rpId, attestKeyId and payload are checked; algorithm is a primitive byte and cannot
            // be null.
            Preconditions2.checkNotNull(rpId);
            Preconditions2.checkArgNotNull(attestKeyId, 1);
            Preconditions2.checkByteArrayNotNull(payload);
            SignPayloadRequest signPayloadRequest = new SignPayloadRequest(rpId, attestKeyId, payload, algorithm);
            ServiceRequestMapper requestMapper = new ServiceRequestMapper(2);
            ServiceResponseMapper responseMapper = new ServiceResponseMapper(9);
            FlowBuilder flowBuilderCallbackFlow = FlowBuildersKt.callbackFlow(
                    new MfaCrossAppServiceClient$createServiceFlow$1(
                            mfaBrireNexServiceClient,
                            "signPayload",
                            null,
                            signPayloadRequest,
                            requestMapper,
                            responseMapper
                    )
            );
            SuspendingContinuation2 suspendingContinuation2 = new SuspendingContinuation2(91, null);
            // All reference slots are cleared and only algorithm and a zero int are stored, since
            // the tail after the await uses none of the arguments.
            state.savedRef1 = null;
            state.savedRef2 = null;
            state.savedRef3 = null;
            state.savedRef4 = null;
            state.savedRef5 = null;
            state.savedByte = algorithm;
            state.savedInt = 0;
            state.label = 1;
            result = CoroutineAwaiter.awaitFirst(state, suspendingContinuation2, flowBuilderCallbackFlow);
            if (result == suspended) {
                return suspended;
            }
        }
        CredentialResult credentialResult = (CredentialResult) result;
        // A missing or unmatched signing result is reported with the same NotFoundError text the
        // attest lookups use.
        if (credentialResult != null) {
            CredentialResult dataFindCredential = CredentialResultHelpers.findCredential(credentialResult, ResultTransform.of(121));
            if (dataFindCredential != null) {
                return dataFindCredential;
            }
        }
        return new Failure(
                new ServiceError("NotFoundError", "No attest credential found for the current user", false)
        );
    }
}
