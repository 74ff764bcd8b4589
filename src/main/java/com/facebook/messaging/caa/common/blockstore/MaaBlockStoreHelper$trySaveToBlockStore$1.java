/*
 * Runs the body of a coroutine that reads the block store state and then saves to the block store.
 * It captures the helper, context, session, login flow event, user id and nonce. create copies
 * them into a fresh instance bound to a new continuation, and invoke builds one through
 * CoroutineUtils.createLambda and starts it with Unit. The body has no suspension point, so it
 * finishes in a single invokeSuspend call while label is 0.
 */
package com.facebook.messaging.caa.common.blockstore;

import kotlin.jvm.functions.Function2;
import X.BackupHelper;
import app.messaging.CoroutineUtils;
import X.LoginLogEvent;
import app.messaging.ProviderFactory;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class MaaBlockStoreHelper$trySaveToBlockStore$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupHelper this$0;
    public final Context $context;
    public final FbUserSession $fbUserSession;
    public final LoginLogEvent $flow;
    public final String $nonce;
    /**
     * The state-machine step; invokeSuspend accepts only 0 and the body never advances it.
     */
    public int label;
    public final String $userId;

    @NeverInline
    public MaaBlockStoreHelper$trySaveToBlockStore$1(Context context, FbUserSession fbUserSession, LoginLogEvent loginLogEvent, BackupHelper backupHelper, String str, String str2, Continuation continuation) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.this$0 = backupHelper;
        this.$fbUserSession = fbUserSession;
        this.$context = context;
        this.$flow = loginLogEvent;
        this.$userId = str;
        this.$nonce = str2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MaaBlockStoreHelper$trySaveToBlockStore$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arguments follow the constructor's order, not the field order, so a change to either
        // must keep them lined up.
        return new MaaBlockStoreHelper$trySaveToBlockStore$1(this.$context, this.$fbUserSession, this.$flow, this.this$0, this.$userId, this.$nonce, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CoroutineUtils.resumeBeforeInvokeError();
        }
        // Rethrows if the incoming result carries a failure, before any block store work starts.
        ProviderFactory.throwOnFailure(obj);
        BackupHelper backupHelper = this.this$0;
        FbUserSession fbUserSession = this.$fbUserSession;
        // The state is queried first because saveToBlockStore takes it as an argument, and it is
        // passed on unchanged as a boxed Integer.
        Integer blockStoreState = backupHelper.queryBlockStoreState(this.$context, fbUserSession);
        backupHelper.saveToBlockStore(this.$context, fbUserSession, this.$flow, blockStoreState, this.$userId, this.$nonce);
        return Unit.INSTANCE;
    }
}
