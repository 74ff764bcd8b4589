/*
 * Produces a WebAuthn assertion for a get request, signing it with a locally held key pair.
 * getCredential is a suspendable state machine. In state 0 it validates the allow list, finds the
 * stored credential for this origin and user, and checks the requested user-verification level
 * against the stored one. It then suspends in MfaUserVerifier.verifyUser, and state 1 resumes with
 * that result. From there it loads the key by alias, registers it again when its stored status is
 * "failed", builds authenticator data and client data, signs them and returns a
 * GetCredentialResponse. The caller sets the fields before the call, and responseState is
 * rewritten on every call.
 */
package com.meta.mfa.platform;

import app.messaging.AttestationObject;
import app.messaging.Base64Utils;
import app.messaging.ByteUtils;
import app.messaging.ContextUtil;
import app.messaging.ValueUtils;
import app.messaging.CoroutineErrors;
import app.messaging.CredentialHandlerContinuation;
import app.messaging.CredentialKeyPair;
import app.messaging.CredentialRegistrar;
import app.messaging.CredentialRepository;
import app.messaging.DeviceInfoHolder;
import app.messaging.EventLogger10;
import app.messaging.ArgChecks;
import app.messaging.JsonConfig;
import app.messaging.LambdaDispatcher9;
import app.messaging.LayoutHelpers;
import app.messaging.ListCopier;
import app.messaging.MapWrapper2;
import app.messaging.OptionalUtils;
import app.messaging.Preconditions2;
import app.messaging.ResidentKeyPolicy;
import app.messaging.UserVerificationResult;
import app.messaging.VerificationState;
import app.messaging.WebAuthnException;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import android.content.Context;

import com.meta.mfa.credentials.AllowCredential;
import com.meta.mfa.credentials.ClientData;
import com.meta.mfa.credentials.GetCredentialRequest;
import com.meta.mfa.credentials.GetCredentialRequestData;
import com.meta.mfa.credentials.GetCredentialResponse;
import com.meta.mfa.credentials.Response;
import com.meta.trusteddevice.attestation.credentialstore.ExternalUser;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MfaPlatformGetCredentialHandler {
    public Context appContext;
    /**
     * Maps a stored key alias to its CredentialKeyPair; the call casts it to LambdaDispatcher9, so
     * any other Function1 implementation fails with a ClassCastException.
     */
    public Function1 keyLookup;
    /**
     * Optional; when null the client data's cross-origin value stays null instead of true or
     * false.
     */
    public ResidentKeyPolicy crossOriginCheck;
    public EventLogger10 telemetry;
    public MapWrapper2 clientState;

    /**
     * Holds whether the last verification succeeded; it is written before the flags byte is
     * derived from it, so the two always agree within one call.
     */
    public VerificationState responseState;
    public CredentialRepository credentialRepository;
    /**
     * Supplies the DeviceInfoHolder, and is invoked only on the path that repeats a failed
     * registration.
     */
    public Function0 keyPairSupplier;
    public String origin;

    public MfaUserVerifier verifier;

    /**
     * Returns either the GetCredentialResponse or COROUTINE_SUSPENDED; when it suspends, the
     * verifier later resumes this method with the same frame, whose state is then 1 and whose
     * saved slots hold the request and the found user.
     */
    public final Object getCredential(GetCredentialRequest request, Continuation continuation) {
        try {
            GetCredentialRequest savedRequest = request;
            CredentialHandlerContinuation frame;
            int flaggedState;
            // Reuse the caller's frame when resuming; the sign bit marks a pending resume.
            if (continuation instanceof CredentialHandlerContinuation
                    && (frame = (CredentialHandlerContinuation) continuation).kind == 9
                    && ((flaggedState = frame.savedInt) & Integer.MIN_VALUE) != 0) {
                frame.savedInt = flaggedState - Integer.MIN_VALUE;
            } else {
                frame = new CredentialHandlerContinuation(this, continuation, 9);
            }
            // On a resume this holds the value verifyUser produced; on a first call it is only
            // passed to ResultKt.throwOnFailure before any work starts.
            Object result = frame.resumeResult;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentState = frame.savedInt;
            boolean verified = true;
            ExternalUser externalUser;
            if (currentState != 0) {
                if (currentState != 1) {
                    // Only states 0 and 1 exist, so any other state means the frame does not
                    // belong to this method's progress.
                    throw CoroutineErrors.illegalState();
                }
                // Locals do not survive a suspension, so the found user and the request are
                // restored from the frame rather than taken from the parameter.
                externalUser = (ExternalUser) frame.savedRef1;
                savedRequest = (GetCredentialRequest) frame.savedRef;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // An empty allow list is rejected before any lookup, so the repository is never
                // searched without ids.
                if (request.publicKey.allowCredentials.isEmpty()) {
                    throw WebAuthnException.create("NotFoundError", "Allowed credential ids are empty");
                }
                List allowCredentials = request.publicKey.allowCredentials;
                ArrayList credentialIds = ListCopier.copy(allowCredentials);
                // Each allowed id is base64-encoded, so findCredential receives strings rather
                // than raw byte arrays.
                for (AllowCredential credential : (List<AllowCredential>) allowCredentials) {
                    credentialIds.add(Base64Utils.encode(credential.id));
                }
                // The lookup is scoped to this handler's origin and the request's user id;
                // unwrapNonNull makes a missing credential fail here rather than further on.
                externalUser = (ExternalUser) OptionalUtils.unwrapNonNull(
                        credentialRepository.findCredential(origin, request.publicKey.userId, credentialIds, false));
                String userVerificationType = externalUser.attestedCredential.userVerificationType;
                // The stored level sets a floor. Stored "required" accepts only a "required"
                // request, stored "preferred" accepts "required" or "preferred", and any other
                // stored value adds no check. For example, stored "preferred" with a "discouraged"
                // request throws NotAllowedError.
                if ("required".equals(userVerificationType)) {
                    if (!"required".equals(request.publicKey.userVerification)) {
                        throw new WebAuthnException("NotAllowedError", "Get request input parameter incorrect: user verification", true);
                    }
                } else if ("preferred".equals(userVerificationType)
                        && !ValueUtils.listOf("required", "preferred").contains(request.publicKey.userVerification)) {
                    throw new WebAuthnException("NotAllowedError", "Get request input parameter incorrect: user verification", true);
                }
                MfaUserVerifier mfaUserVerifier = verifier;
                GetCredentialRequestData getCredentialRequestData = request.publicKey;
                String userVerification = getCredentialRequestData.userVerification;
                String rpId = getCredentialRequestData.rpId;
                Boolean allowCredentialsEmpty = getCredentialRequestData.allowCredentials.isEmpty();
                // The request and user are saved and the state is set to 1 before the call, so a
                // suspension inside verifyUser resumes in the state-1 branch above.
                CredentialHandlerContinuation.saveSpills(request, null, externalUser, frame, 1);
                // mediationImmediate is null here, so the verifier does not record an immediate
                // mediation option in its logged extras.
                result = mfaUserVerifier.verifyUser(null, allowCredentialsEmpty, userVerification, rpId, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Only SUCCESS counts as verified; NOT_PERFORMED or any other result clears the flag.
            responseState.verified = result != UserVerificationResult.SUCCESS ? false : verified;
            Function1 lookup = keyLookup;
            String keyAlias = externalUser.attestedCredential.keyAlias;
            CredentialKeyPair keyPair = (CredentialKeyPair) ((LambdaDispatcher9) lookup).invoke(keyAlias);
            // A credential whose stored registration status is "failed" is registered again with
            // the same key pair, and the assertion still goes on to be signed.
            boolean registrationFailed = "failed".equals(externalUser.attestedCredential.registrationStatus);
            Boolean noCrossOrigin = null;
            if (registrationFailed) {
                DeviceInfoHolder deviceInfo = (DeviceInfoHolder) keyPairSupplier.invoke();
                String userId = savedRequest.publicKey.userId;
                // A null user id is passed on to the registrar as null bytes rather than as an
                // empty array.
                byte[] userIdBytes = userId != null ? LayoutHelpers.toBytesWithCharset(userId) : null;
                String registrationOrigin = origin;
                CredentialRepository repository = credentialRepository;
                CredentialRegistrar.registerWithDefaults(telemetry, keyPair, deviceInfo, repository, registrationOrigin, userIdBytes, -257);
            }
            byte[] credentialId = ByteUtils.encodeBytes(keyPair.getKeyBytes());
            String rpId = savedRequest.publicKey.rpId;
            // Authenticator data flags: attested data (0x40), plus user verified (0x04) when verified.
            byte flags = (byte) ((responseState.verified ? 1 : 0) << 2 | 0x40);
            // With verification the flags byte above is 0x44, without it 0x40; AttestationObject
            // combines it with the rp id, public key and encoded key bytes into the authenticator
            // data.
            byte[] attestedCredentialId = ByteUtils.encodeBytes(keyPair.getKeyBytes());
            PublicKey credentialPublicKey = keyPair.keyPair.getPublic();
            // The key pair must expose a public key before the authenticator data can be built.
            Preconditions2.checkPublicKeyNotNull(credentialPublicKey);
            AttestationObject attestation = new AttestationObject(rpId, credentialPublicKey, attestedCredentialId, flags);
            String challenge = Base64Utils.encode(savedRequest.publicKey.challenge);
            String clientOrigin = origin;
            String credentialType = externalUser.attestedCredential.credentialType;
            ResidentKeyPolicy residentKeyPolicy = crossOriginCheck;
            Boolean crossOrigin = residentKeyPolicy != null ? Boolean.valueOf(residentKeyPolicy.isEnabled()) : noCrossOrigin;
            String encodedCredentialId = Base64Utils.encode(credentialId);
            // The challenge is base64-encoded again for the client data, and the fixed id string
            // and "Android" are passed through unchanged.
            ClientData clientData = new ClientData("webauthn.get", challenge, clientOrigin, crossOrigin, credentialType,
                    "fdc39538-ce6c-421a-b0be-8d5558467a8f", "Android", encodedCredentialId, null, null, null, null);
            byte[] authenticatorData = attestation.attestationBytes;
            // The signature covers the authenticator data followed by the encoded bytes of the
            // client data serialized with the default JSON config.
            String signature = keyPair.sign(ArgChecks.concat(authenticatorData,
                    ByteUtils.encodeBytes(LayoutHelpers.toBytesWithCharset(Base64Utils.jsonFormat.serialize(clientData, JsonConfig.DEFAULT)))));
            String clientDataJson = Base64Utils.encodeClientData(clientData);
            String encodedAuthenticatorData = Base64Utils.encode(authenticatorData);
            Response response = new Response(clientDataJson, encodedAuthenticatorData, signature);
            String id = Base64Utils.encode(credentialId);
            // id is the base64 form of the encoded key bytes and rawId is those bytes themselves;
            // the attachment is always "platform".
            return new GetCredentialResponse(id, credentialId, "platform", response);
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves the method unchanged and undeclared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
