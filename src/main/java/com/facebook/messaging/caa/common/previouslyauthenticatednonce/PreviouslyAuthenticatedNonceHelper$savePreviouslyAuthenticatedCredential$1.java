/*
 * Runs the body of a coroutine that stores a previously authenticated credential. It captures the
 * helper, context, session, user id, nonce and device id. create copies them into a fresh instance
 * with a new continuation, and invoke builds one through CoroutineUtils.createLambda and starts it
 * with Unit. When run, the body resolves the credential store from the helper's
 * credentialStoreProvider through ServiceLocator7 and saves the context, session and three strings
 * in one call, with no suspension point.
 */
package com.facebook.messaging.caa.common.previouslyauthenticatednonce;

import kotlin.jvm.functions.Function2;
import app.messaging.CoroutineUtils;
import X.PreviouslyAuthenticatedCredentialStore;
import X.PreviouslyAuthenticatedNonceHelper;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator7;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class PreviouslyAuthenticatedNonceHelper$savePreviouslyAuthenticatedCredential$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final PreviouslyAuthenticatedNonceHelper this$0;
    public final FbUserSession $fbUserSession;
    public final String $userId;
    public final String $nonce;
    public final String $deviceId;
    /**
     * Only 0 passes the check in invokeSuspend; the body never advances it.
     */
    public int label;

    @NeverInline
    public PreviouslyAuthenticatedNonceHelper$savePreviouslyAuthenticatedCredential$1(Context context, FbUserSession fbUserSession, PreviouslyAuthenticatedNonceHelper helper, String str, String str2, String str3, Continuation continuation) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.this$0 = helper;
        this.$fbUserSession = fbUserSession;
        this.$userId = str;
        this.$nonce = str2;
        this.$deviceId = str3;
        this.$context = context;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((PreviouslyAuthenticatedNonceHelper$savePreviouslyAuthenticatedCredential$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arguments follow the constructor's order, which differs from the field order, so
        // reordering either side needs the other updated too.
        return new PreviouslyAuthenticatedNonceHelper$savePreviouslyAuthenticatedCredential$1(this.$context, this.$fbUserSession, this.this$0, this.$userId, this.$nonce, this.$deviceId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CoroutineUtils.resumeBeforeInvokeError();
        }
        // A failed incoming result is rethrown here, so the store is then neither looked up nor
        // written.
        ProviderFactory.throwOnFailure(obj);
        ((PreviouslyAuthenticatedCredentialStore) ServiceLocator7.get(this.this$0.credentialStoreProvider)).save(this.$context, this.$fbUserSession, this.$userId, this.$nonce, this.$deviceId);
        return Unit.INSTANCE;
    }
}
