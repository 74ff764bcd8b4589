/*
 * Holds two resumable coroutine bodies selected by kind, and each reports its outcome through
 * callbacks or a future; its own return value is always Unit. With a nonzero kind it sends a
 * current-user-details signal through a CredentialHolder, built from rpId, userId, displayName and
 * userName, then calls a success Function0 or an error Function1. With kind 0 it gets a token from
 * a BindCardClient and runs the bind card mutation with that token and the user session. It then
 * completes a SettableFuture with OK or with the failure. The payload, source and errorHandler
 * fields hold different types in each mode.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbpay.w3c.api.FbW3CGraphApi$performBindCardMutation$2;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BindCardRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Copies made by create carry only 0 or 1; nonzero picks the signal body and 0 picks the bind
     * card body.
     */
    public final int kind;
    public final Object source;
    public final String displayName;
    public final String userId;
    public final String rpId;
    public final String userName;
    public final Object payload;
    public final Object errorHandler;

    public BindCardRequest(Object payload, Object source, Object errorHandler, String displayName, String userId, String rpId, String userName, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.displayName = displayName;
        this.userId = userId;
        this.rpId = rpId;
        this.userName = userName;
        this.payload = payload;
        this.errorHandler = errorHandler;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i;
        String str;
        String str2;
        String str3;
        String str4;
        Object payloadRef;
        Object handlerRef;
        Object sourceRef;
        // Both branches copy the same fields, so a copy differs from this instance only in having
        // kind set to exactly 1 or 0.
        if (this.kind != 0) {
            str4 = this.rpId;
            str2 = this.userId;
            str3 = this.displayName;
            str = this.userName;
            sourceRef = this.source;
            payloadRef = this.payload;
            handlerRef = this.errorHandler;
            i = 1;
        } else {
            sourceRef = this.source;
            str3 = this.displayName;
            str2 = this.userId;
            str4 = this.rpId;
            str = this.userName;
            payloadRef = this.payload;
            handlerRef = this.errorHandler;
            i = 0;
        }
        return new BindCardRequest(payloadRef, sourceRef, handlerRef, str3, str2, str4, str, continuation, i);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((BindCardRequest) CoroutineUtils.createLambda(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 0) {
            // Signals the current user's details, then reports success or failure to the callbacks.
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            // Only label 1 is a valid resume in this body; any other nonzero label throws.
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineUtils.illegalResumeState();
                }
            } else {
                ResultUnwrapper2.checkResult(result);
            }
            try {
                if (state != 0) {
                    ResultUnwrapper2.checkResult(result);
                } else {
                    // A null userName is sent as an empty name, so the request JSON always has all
                    // four keys; for example rpId r, userId u, displayName d and a null name give
                    // name "".
                    JSONObject put = CollectionFactory.newJsonObject().put("rpId", this.rpId).put("userId", this.userId).put("displayName", this.displayName);
                    String name = this.userName;
                    String request = CoroutineUtils.toJsonString(put.put("name", name == null ? "" : name));
                    CredentialHolder credentialHolder = (CredentialHolder) this.source;
                    // label is set before the call so that a resume goes straight to the success
                    // path without sending the request again.
                    this.label = 1;
                    if (CredentialHolder.sendSignalRequest("androidx.credentials.SignalCurrentUserDetailsRequest", request, this, credentialHolder) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // The success callback is optional and runs only after the signal request has
                // completed without throwing.
                Function0 function0 = (Function0) this.payload;
                if (function0 != null) {
                    function0.invoke();
                }
            } catch (Throwable th) {
                Function1 function1 = (Function1) this.errorHandler;
                if (function1 != null) {
                    // Throwables that are not Exceptions are wrapped, so the handler always
                    // receives an Exception with the original as its cause.
                    if (!(th instanceof Exception)) {
                        th = new Exception(StringTable3.lookupString(284), th);
                    }
                    function1.invoke(th);
                }
            }
        } else {
            // Requests a token, runs the bind card mutation with it and completes the future.
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Object value = result;
            if (state == 0) {
                ResultUnwrapper2.checkResult(result);
            }
            try {
                bind: {
                    // Label 1 resumes with the token in result; label 2 resumes after the mutation
                    // and jumps straight to completing the future.
                    if (state != 0) {
                        ResultUnwrapper2.checkResult(result);
                        if (state != 1) {
                            break bind;
                        }
                    } else {
                        // The token future is awaited with this object as continuation, and label
                        // 1 marks that the next resume carries the token.
                        SettableFuture future = BindCardClient.requestToken((BindCardClient) this.source, this.displayName, this.userId, this.rpId, this.userName);
                        this.label = 1;
                        value = RequestExecutor.await(future, this);
                        if (value == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    String token = (String) value;
                    BindCardClient client = (BindCardClient) this.source;
                    FbUserSession fbUserSession = (FbUserSession) this.payload;
                    String str = this.displayName;
                    String str4 = this.userName;
                    String str5 = this.rpId;
                    // The mutation runs in the context from _1QC.A00(); its own result is not
                    // read, and only its completion matters here.
                    this.label = 2;
                    if (CoroutineLauncher2.runInContext(this, _1QC.A00(), new FbW3CGraphApi$performBindCardMutation$2(fbUserSession, client, str, str5, token, str4, null)) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ((SettableFuture) this.errorHandler).set("OK");
            } catch (Exception e) {
                // An Exception from either step fails the future instead of propagating out of the
                // coroutine.
                ProviderHelpers.setFailure(this.errorHandler, e);
            }
        }
        return Unit.INSTANCE;
    }
}
