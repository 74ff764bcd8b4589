/*
 * Combines two CredentialStoreAccessor instances, a primary and a fallback. listAttestCredentials
 * asks the primary and turns to the fallback only when the primary returns null or an empty list.
 * The other three lookups call the primary first and pass its CredentialResult to resolveResult,
 * together with a handler built from the original arguments and this accessor. resolveResult
 * routes a failure to that handler and a success to a default task. Each suspending method is a
 * resumable state machine: label 0 makes the primary call, 1 resumes after it, and 2 resumes after
 * the second step, whose value is returned unchanged.
 */
package com.meta.mfa.credentialstoreaccessor;

import shared.AttestCredentialResolveFunction;
import shared.AttestKeysResolveFunction;
import app.messaging.CredentialHandlerContinuation;
import shared.CredentialResult;
import shared.CredentialStoreAccessor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ContinuationTask;
import app.messaging.HatchKitContinuation;
import app.messaging.ManagerDispatchContinuation;
import app.messaging.MemoryCredentialContinuation;
import app.messaging.ResultUnwrapper2;
import shared.SignPayloadResolveFunction;
import app.messaging.SuspendFunction2;
import app.messaging.TaskCoroutine2;
import shared.Failure;
import shared.Success;

import java.util.List;

public final class MfaDefaultCredentialStoreAccessor implements CredentialStoreAccessor {
    /**
     * Read directly only in listAttestCredentials, when the primary list is null or empty.
     */
    public CredentialStoreAccessor fallbackAccessor;
    public CredentialStoreAccessor primaryAccessor;

    // A failure is handed to the handler built around data, a success to the default handler
    public static Object resolveResult(CredentialResult credentialResult, Object data, Continuation continuation) {
        // Both task objects are built on every call, though only one of them runs.
        SuspendFunction2 taskCoroutine2 =
                new TaskCoroutine2(29, null);
        SuspendFunction2 continuationTask =
                new ContinuationTask(null, data, 36);
        if (credentialResult instanceof Failure) {
            return continuationTask.invoke(((Failure) credentialResult).error, continuation);
        }
        // Any result that is not a Failure must be a Success, or this cast throws
        // ClassCastException.
        return taskCoroutine2.invoke(((Success) credentialResult).value, continuation);
    }

    @Override
    public boolean isSupported(List transports) {
        // Accepts every transports list without looking at it.
        return true;
    }

    @Override
    public Object listAttestCredentials(String rpId, Continuation continuation) {
        ManagerDispatchContinuation state;
        int label;
        if (continuation instanceof ManagerDispatchContinuation
                && (state = (ManagerDispatchContinuation) continuation).typeTag == 6
                && ((label = state.label) & Integer.MIN_VALUE) != 0) {
            // Resume path: the tag 6 check and the cleared sign bit select this method's own saved
            // state.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new ManagerDispatchContinuation(this, continuation, 6);
        }
        Object result = state.result;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = state.label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                // Label 2 is a resume after the fallback call; its list is returned as it is, even
                // if empty.
                ResultUnwrapper2.unwrap(result);
                return result;
            }
            // Label 1: rpId is restored from handle because the fallback call below may still need
            // it.
            rpId = (String) state.handle;
            ResultUnwrapper2.unwrap(result);
        } else {
            ResultUnwrapper2.unwrap(result);
            CredentialStoreAccessor credentialStoreAccessor = this.primaryAccessor;
            // rpId is saved before the primary call so that, if the primary suspends, it can still
            // be handed to the fallback later.
            state.handle = rpId;
            state.label = 1;
            result = credentialStoreAccessor.listAttestCredentials(rpId, state);
            if (result == obj) {
                return obj;
            }
        }
        // Fall back to the second store when the primary one has no credentials
        if (result == null || ((List) result).isEmpty()) {
            CredentialStoreAccessor credentialStoreAccessor2 = this.fallbackAccessor;
            // handle is cleared because nothing after the fallback call needs rpId.
            state.handle = null;
            state.label = 2;
            result = credentialStoreAccessor2.listAttestCredentials(rpId, state);
            if (result == obj) {
                return obj;
            }
        }
        // A non-empty primary list is returned without consulting the fallback.
        return result;
    }

    @Override
    public Object getAttestCredential(String rpId, String attestKeyId, List transports, Continuation continuation) {
        CredentialHandlerContinuation state;
        int label;
        if (continuation instanceof CredentialHandlerContinuation
                && (state = (CredentialHandlerContinuation) continuation).kind == 6
                && ((label = state.savedInt) & Integer.MIN_VALUE) != 0) {
            // This state class keeps its label in savedInt and its type marker in kind, unlike the
            // other state classes here.
            state.savedInt = label - Integer.MIN_VALUE;
        } else {
            state = new CredentialHandlerContinuation(this, continuation, 6);
        }
        Object result = state.resumeResult;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = state.savedInt;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                // Label 2 resumes after resolveResult; its value is the final answer.
                ResultUnwrapper2.unwrap(result);
                return result;
            }
            // Restores the arguments saved for step 1. They live in savedRef1, savedRef0 and savedRef.
            transports = (List) state.savedRef1;
            attestKeyId = (String) state.savedRef0;
            rpId = (String) state.savedRef;
            ResultUnwrapper2.unwrap(result);
        } else {
            ResultUnwrapper2.unwrap(result);
            CredentialStoreAccessor credentialStoreAccessor = this.primaryAccessor;
            // saveSpills stores the three arguments and step 1 in state before the primary call,
            // which the label-1 branch depends on.
            CredentialHandlerContinuation.saveSpills(rpId, attestKeyId, transports, state, 1);
            result = credentialStoreAccessor.getAttestCredential(rpId, attestKeyId, transports, state);
            if (result == obj) {
                return obj;
            }
        }
        CredentialResult credentialResult = (CredentialResult) result;
        // The handler captures the restored arguments, so it works the same whether the primary
        // returned at once or resumed later.
        AttestKeysResolveFunction attestKeysResolveFunction =
                new AttestKeysResolveFunction(transports, this, attestKeyId, rpId, null, 3);
        // The saved slots are cleared before step 2, since the handler now holds the values.
        state.savedRef = null;
        state.savedRef0 = null;
        state.savedRef1 = null;
        state.savedInt = 2;
        Object resolved = resolveResult(credentialResult, attestKeysResolveFunction, state);
        // Both branches return resolved: a suspended marker from resolveResult passes up
        // unchanged, and the real value arrives through label 2.
        if (resolved != obj) {
            return resolved;
        }
        return obj;
    }

    @Override
    public Object getAttestCredentialById(String rpId, String attestKeyId, Continuation continuation) {
        HatchKitContinuation state;
        int label;
        if (continuation instanceof HatchKitContinuation
                && (state = (HatchKitContinuation) continuation).typeTag == 10
                && ((label = state.savedInt) & Integer.MIN_VALUE) != 0) {
            state.savedInt = label - Integer.MIN_VALUE;
        } else {
            state = new HatchKitContinuation(this, continuation, 10);
        }
        Object result = state.resumeResult;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int savedInt = state.savedInt;
        if (savedInt != 0) {
            if (savedInt != 1) {
                if (savedInt != 2) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                ResultUnwrapper2.unwrap(result);
                return result;
            }
            // Label 1: both ids come back from the state, because the parameters of a resume call
            // are not those of the original call.
            attestKeyId = (String) state.secondSavedRef;
            rpId = (String) state.firstSavedRef;
            ResultUnwrapper2.unwrap(result);
        } else {
            ResultUnwrapper2.unwrap(result);
            CredentialStoreAccessor credentialStoreAccessor = this.primaryAccessor;
            state.firstSavedRef = rpId;
            state.secondSavedRef = attestKeyId;
            state.savedInt = 1;
            result = credentialStoreAccessor.getAttestCredentialById(rpId, attestKeyId, state);
            if (result == obj) {
                return obj;
            }
        }
        CredentialResult credentialResult = (CredentialResult) result;
        AttestCredentialResolveFunction attestCredentialResolveFunction =
                new AttestCredentialResolveFunction(this, rpId, attestKeyId, null, 3);
        // The slots are cleared before step 2 because the handler already holds rpId and
        // attestKeyId.
        state.firstSavedRef = null;
        state.secondSavedRef = null;
        state.savedInt = 2;
        Object resolved = resolveResult(credentialResult, attestCredentialResolveFunction, state);
        if (resolved != obj) {
            return resolved;
        }
        return obj;
    }

    @Override
    public Object signPayload(String rpId, String attestKeyId, Continuation continuation, byte[] payload, byte algorithm) {
        MemoryCredentialContinuation state;
        int label;
        if (continuation instanceof MemoryCredentialContinuation
                && (state = (MemoryCredentialContinuation) continuation).typeTag == 9
                && ((label = state.stateBits) & Integer.MIN_VALUE) != 0) {
            state.stateBits = label - Integer.MIN_VALUE;
        } else {
            state = new MemoryCredentialContinuation(this, continuation, 9);
        }
        Object result = state.result;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stateBits = state.stateBits;
        if (stateBits != 0) {
            if (stateBits != 1) {
                if (stateBits != 2) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                ResultUnwrapper2.unwrap(result);
                return result;
            }
            // algorithm was widened to int in savedInt and is narrowed back here; a value such as
            // -7 survives the round trip unchanged.
            algorithm = (byte) state.savedInt;
            // The slot names do not describe their contents: savedPlaintext holds rpId, savedKey
            // holds attestKeyId and savedResult holds payload.
            payload = (byte[]) state.savedResult;
            attestKeyId = (String) state.savedKey;
            rpId = (String) state.savedPlaintext;
            ResultUnwrapper2.unwrap(result);
        } else {
            ResultUnwrapper2.unwrap(result);
            CredentialStoreAccessor credentialStoreAccessor = this.primaryAccessor;
            state.savedPlaintext = rpId;
            state.savedKey = attestKeyId;
            state.savedResult = payload;
            state.savedInt = algorithm;
            state.stateBits = 1;
            // The primary accessor receives state as its continuation, so its result resumes this
            // method at label 1.
            result = credentialStoreAccessor.signPayload(rpId, attestKeyId, state, payload, algorithm);
            if (result == obj) {
                return obj;
            }
        }
        CredentialResult credentialResult = (CredentialResult) result;
        SignPayloadResolveFunction signPayloadResolveFunction =
                new SignPayloadResolveFunction(this, rpId, attestKeyId, null, payload, algorithm);
        state.savedPlaintext = null;
        state.savedKey = null;
        state.savedResult = null;
        // savedInt keeps algorithm after the references are dropped; a byte holds no reference to
        // release.
        state.savedInt = algorithm;
        state.stateBits = 2;
        result = resolveResult(credentialResult, signPayloadResolveFunction, state);
        if (result == obj) {
            return obj;
        }
        return result;
    }
}
