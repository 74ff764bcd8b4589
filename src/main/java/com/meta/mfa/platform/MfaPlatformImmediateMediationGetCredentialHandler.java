/*
 * Produces WebAuthn assertions for immediate mediation, leaving credential storage and signing to
 * a CredentialApi. selectCredential first suspends in fetchCredentials for this origin and
 * user-verification level. With exactly one credential it calls getImmediateCredential, which
 * verifies the user through MfaUserVerifier (state 1) and builds the client data and flags. It
 * then suspends in fetchAssertion (state 2) and wraps the returned authenticator data and
 * signature into a GetCredentialResponse. Each suspendable method keeps its own continuation
 * frame, told apart by a type tag, and stores what it needs in the frame's slots before each
 * suspension.
 */
package com.meta.mfa.platform;

import app.messaging.AuthResponse;
import app.messaging.Base64Utils;
import app.messaging.ByteUtils;
import app.messaging.CoroutineErrors;
import app.messaging.CredentialApi;
import app.messaging.CredentialFetchContinuation;
import app.messaging.CredentialItem;
import app.messaging.CredentialResult;
import app.messaging.JsonConfig;
import app.messaging.LambdaDispatcher10;
import app.messaging.LayoutHelpers;
import app.messaging.ListCopier;
import app.messaging.ListUtils;
import app.messaging.MapWrapper2;
import app.messaging.OptionalUtils;
import app.messaging.Preconditions2;
import app.messaging.ResidentKeyPolicy;
import app.messaging.SelectorItem;
import app.messaging.ThreadsCredentialContinuation;
import app.messaging.UserVerificationResult;
import app.messaging.VerificationState;
import app.messaging.WebAuthnException;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import android.content.Context;

import com.meta.mfa.credentials.ClientData;
import com.meta.mfa.credentials.GetCredentialRequest;
import com.meta.mfa.credentials.GetCredentialRequestData;
import com.meta.mfa.credentials.GetCredentialResponse;
import com.meta.mfa.credentials.Response;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MfaPlatformImmediateMediationGetCredentialHandler {
    /**
     * Source of both the stored credential list and the finished assertion; either call may
     * suspend.
     */
    public CredentialApi credentialApi;

    public MfaUserVerifier verifier;
    /**
     * Written by getImmediateCredential with whether verification succeeded; the flags byte is
     * read back from it.
     */
    public VerificationState responseState;
    /**
     * Optional; when null the client data's cross-origin value is null.
     */
    public ResidentKeyPolicy crossOriginCheck;
    public MapWrapper2 clientState;
    public String origin;

    /**
     * Static so it can run on a frame passed down from selectCredential; handler supplies the
     * verifier, origin, state and API. State 0 starts, state 1 follows verifyUser and state 2
     * follows fetchAssertion. It returns the response or COROUTINE_SUSPENDED.
     */
    public static final Object getImmediateCredential(GetCredentialRequest request, CredentialItem credentialItem,
            MfaPlatformImmediateMediationGetCredentialHandler handler, Continuation continuation) throws WebAuthnException {
        CredentialItem savedItem = credentialItem;
        GetCredentialRequest savedRequest = request;
        ThreadsCredentialContinuation frame;
        int flaggedState;
        // Reuse the caller's frame when resuming; the sign bit marks a pending resume.
        if (continuation instanceof ThreadsCredentialContinuation
                && (frame = (ThreadsCredentialContinuation) continuation).kind == 4
                && ((flaggedState = frame.resumeState) & Integer.MIN_VALUE) != 0) {
            frame.resumeState = flaggedState - Integer.MIN_VALUE;
        } else {
            frame = new ThreadsCredentialContinuation(handler, continuation, 4);
        }
        // On a resume this is the value from verifyUser (state 1) or fetchAssertion (state 2).
        Object result = frame.resumeResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = frame.resumeState;
        boolean verified = true;
        ClientData clientData;
        // A resume in state 2 breaks out of this block with the saved ClientData, skipping
        // verification and client data construction, which already ran before that suspension.
        resume: {
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState != 2) {
                        // Only states 0, 1 and 2 exist; anything else means the frame is not in
                        // step with this method.
                        throw CoroutineErrors.illegalState();
                    }
                    // Only the client data and the credential item are needed after
                    // fetchAssertion; the request was cleared from the frame before that
                    // suspension.
                    clientData = (ClientData) frame.saved4;
                    savedItem = (CredentialItem) frame.saved2;
                    ResultKt.throwOnFailure(result);
                    break resume;
                }
                // After verification the request and item come back from the frame, because locals
                // are lost across the suspension.
                savedItem = (CredentialItem) frame.saved2;
                savedRequest = (GetCredentialRequest) frame.saved1;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                MfaUserVerifier mfaUserVerifier = handler.verifier;
                GetCredentialRequestData getCredentialRequestData = request.publicKey;
                String userVerification = getCredentialRequestData.userVerification;
                String rpId = getCredentialRequestData.rpId;
                // True makes the verifier record "mediation_option" as "immediate" in its logged
                // extras.
                Boolean mediationImmediate = true;
                Boolean allowCredentialsEmpty = getCredentialRequestData.allowCredentials.isEmpty();
                // The request, item and next state are stored before the call, so a suspension
                // inside verifyUser resumes in the state-1 branch.
                frame.saved1 = request;
                frame.saved2 = credentialItem;
                frame.resumeState = 1;
                result = mfaUserVerifier.verifyUser(mediationImmediate, allowCredentialsEmpty, userVerification, rpId, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            VerificationState verificationState = handler.responseState;
            // Only SUCCESS counts as verified; every other result clears the flag.
            verificationState.verified = result != UserVerificationResult.SUCCESS ? false : verified;
            String challenge = Base64Utils.encode(savedRequest.publicKey.challenge);
            String clientOrigin = handler.origin;
            String credentialType = savedItem.credentialType;
            ResidentKeyPolicy residentKeyPolicy = handler.crossOriginCheck;
            Boolean crossOrigin = residentKeyPolicy != null ? Boolean.valueOf(residentKeyPolicy.isEnabled()) : null;
            String credentialId = savedItem.credentialId;
            // Unlike the local-key handler, the credential id here is the stored item's id string,
            // used unchanged.
            clientData = new ClientData("webauthn.get", challenge, clientOrigin, crossOrigin, credentialType,
                    "fdc39538-ce6c-421a-b0be-8d5558467a8f", "Android", credentialId, null, null, null, null);
            CredentialApi api = handler.credentialApi;
            String rpId = savedRequest.publicKey.rpId;
            String keyAlias = savedItem.keyAlias;
            // Authenticator data flags: attested data (0x40), plus user verified (0x04) when verified.
            byte flags = (byte) ((verificationState.verified ? 1 : 0) << 2 | 0x40);
            // The flags byte above is 0x44 when verified and 0x40 otherwise; here it goes to
            // fetchAssertion instead of into locally built authenticator data.
            ByteUtils byteUtils = ByteUtils.$redex_init_class;
            // The encoded bytes of the client data's default JSON serialization are handed to the
            // API together with the rp id, key alias and flags.
            byte[] clientDataHash = ByteUtils.encodeBytes(
                    LayoutHelpers.toBytesWithCharset(Base64Utils.jsonFormat.serialize(clientData, JsonConfig.DEFAULT)));
            // Slots 1 and 3 are cleared because state 2 needs only the item and the client data,
            // and the state is set before the call so a suspension resumes past this block.
            frame.saved1 = null;
            frame.saved2 = savedItem;
            frame.saved3 = null;
            frame.saved4 = clientData;
            frame.resumeState = 2;
            result = api.fetchAssertion(rpId, keyAlias, frame, clientDataHash, flags);
            if (result == suspended) {
                return suspended;
            }
        }
        // unwrapNonNull makes a missing assertion result fail here; otherwise it is cast to
        // AuthResponse.
        AuthResponse authResponse = (AuthResponse) OptionalUtils.unwrapNonNull((CredentialResult) result);
        String clientDataJson = Base64Utils.encodeClientData(clientData);
        String authenticatorData = authResponse.authenticatorData;
        String signature = authResponse.signature;
        Response response = new Response(clientDataJson, authenticatorData, signature);
        String id = savedItem.credentialId;
        // The response carries the id only as a string; rawId is always an empty array on this
        // path.
        byte[] rawId = new byte[0];
        return new GetCredentialResponse(id, rawId, "platform", response);
    }

    /**
     * States: 0 fetches credentials, 1 resumes after the fetch, 2 and 4 return a finished nested
     * result, and 3 handles a selector result. It returns the response or COROUTINE_SUSPENDED, and
     * failures are rethrown undeclared.
     */
    public final Object selectCredential(Context context, GetCredentialRequest request, String callingPackage, Continuation continuation) {
        try {
            CredentialFetchContinuation frame;
            int flaggedState;
            if (continuation instanceof CredentialFetchContinuation
                    && (frame = (CredentialFetchContinuation) continuation).kind == 3
                    && ((flaggedState = frame.resumeState) & Integer.MIN_VALUE) != 0) {
                frame.resumeState = flaggedState - Integer.MIN_VALUE;
            } else {
                frame = new CredentialFetchContinuation(this, continuation, 3);
            }
            Object result = frame.resumeResult;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentState = frame.resumeState;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState != 2) {
                        // A null or empty selection string in state 3 is reported as
                        // NotAllowedError for a cancelled selector.
                        if (currentState == 3) {
                            ResultKt.throwOnFailure(result);
                            String selection = (String) result;
                            if (selection != null && selection.length() != 0) {
                                throw new NullPointerException("iterator");
                            }
                            throw WebAuthnException.create("NotAllowedError", "User cancelled the credential selector");
                        }
                        if (currentState != 4) {
                            throw CoroutineErrors.illegalState();
                        }
                    }
                    // In states 2 and 4 the resumed value is already the final response, so it is
                    // returned unchanged.
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                // Only the request is needed after the fetch; the context and calling package
                // saved with it are not restored.
                request = (GetCredentialRequest) frame.savedRef1;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                CredentialApi api = credentialApi;
                String requestOrigin = origin;
                String userVerification = request.publicKey.userVerification;
                // These are saved and the state is set to 1 before fetchCredentials, so a
                // suspension resumes in the state-1 branch.
                frame.savedRef1 = request;
                frame.savedRef2 = context;
                frame.savedRef3 = callingPackage;
                frame.resumeState = 1;
                result = api.fetchCredentials(requestOrigin, userVerification, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            List list = (List) ((CredentialResult) result).getField(LambdaDispatcher10.create(162), LambdaDispatcher10.create(163));
            // Exactly one credential goes straight to getImmediateCredential, and an empty list
            // throws NotFoundError. Two or more items are each converted to a SelectorItem, and
            // then an unsupported-operation error is thrown. For example, a list of three items
            // never produces a response.
            if (list.size() != 1) {
                if (list.size() <= 1) {
                    throw WebAuthnException.create("NotFoundError", null);
                }
                AbstractCollection collection = ListCopier.copy(list);
                for (CredentialItem credentialItem : (List<CredentialItem>) list) {
                    String credentialId = credentialItem.credentialId;
                    String userName = credentialItem.userName;
                    String displayName = credentialItem.displayName;
                    String userHandle = credentialItem.userHandle;
                    String pictureUrl = credentialItem.pictureUrl;
                    // A missing picture url becomes an empty string, while id, user name, display
                    // name and user handle must be non-null or the precondition checks throw.
                    if (pictureUrl == null) {
                        pictureUrl = "";
                    }
                    SelectorItem selectorItem = new SelectorItem();
                    Preconditions2.checkNotNull(credentialId);
                    selectorItem.credentialId = credentialId;
                    Preconditions2.checkNotNullIndexed(userName, 1);
                    selectorItem.userName = userName;
                    Preconditions2.checkNotNullIndexed(displayName, 2);
                    selectorItem.displayName = displayName;
                    Preconditions2.checkNotNullIndexed(userHandle, 3);
                    selectorItem.userHandle = userHandle;
                    selectorItem.pictureUrl = pictureUrl;
                    // The volatile write orders the field stores above before the item is added to
                    // the collection.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    collection.add(selectorItem);
                }
                throw CoroutineErrors.unsupported("CredentialSelectorHelper is not supported on this app yet!");
            }
            CredentialItem credentialItem = (CredentialItem) ListUtils.firstOf(list);
            // The slots are cleared and the state is set to 2 before this frame is passed down, so
            // when getImmediateCredential later completes, this method resumes in state 2 and
            // returns the nested result directly.
            frame.savedRef1 = null;
            frame.savedRef2 = null;
            frame.savedRef3 = null;
            frame.resumeState = 2;
            Object response = getImmediateCredential(request, credentialItem, this, frame);
            if (response != suspended) {
                return response;
            }
            return suspended;
        } catch (Throwable throwable) {
            // Checked exceptions from the nested calls leave through here without being declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
