/*
 * Runs as a Kotlin suspend lambda that reads an integer config value through the owning job's
 * syncProvider and passes it to the shared delegate's shouldSync. The label field drives a
 * two-state machine: state 0 does the read and the call, and state 1 is the resume point used only
 * if shouldSync suspends. create builds a fresh copy bound to the same owner and delegate, and
 * invoke starts that copy with Unit.
 */
package com.meta.metaai.messenger.consentnux.appjob;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.meta.metaai.shared.consentnux.appjob.MetaAIConsentSyncAppJobDelegate;

import kotlin.Unit;

public final class MessengerMetaAIConsentSyncAppJob$fetchNUXConsentOnFirstAppForegroundAndLoginComplete$1 extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public int savedConsent;
    public Object savedArg0;
    public Object savedArg1;
    /**
     * 0 before the first run and 1 once shouldSync has been called; any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public final MessengerMetaAIConsentSyncAppJob owner;
    public final MetaAIConsentSyncAppJobDelegate syncJobDelegate;

    public MessengerMetaAIConsentSyncAppJob$fetchNUXConsentOnFirstAppForegroundAndLoginComplete$1(MessengerMetaAIConsentSyncAppJob owner,
            MetaAIConsentSyncAppJobDelegate delegate, Continuation vr) {
        // The 2 is the lambda's arity, matching Function2.
        super(2, vr);
        this.owner = owner;
        this.syncJobDelegate = delegate;
    }

    @Override
    public final Continuation create(Object value, Continuation vr) {
        MessengerMetaAIConsentSyncAppJob owner = this.owner;
        MetaAIConsentSyncAppJobDelegate delegate = this.syncJobDelegate;
        return new MessengerMetaAIConsentSyncAppJob$fetchNUXConsentOnFirstAppForegroundAndLoginComplete$1(owner, delegate, vr);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return ((MessengerMetaAIConsentSyncAppJob$fetchNUXConsentOnFirstAppForegroundAndLoginComplete$1) CoroutineUtils.createCoroutine(p1, p0,
                this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            ResultUnwrapper2.unwrap(input);
            MessengerMetaAIConsentSyncAppJob owner = this.owner;
            long flag = 37165601847837311L;
            // The long config value is narrowed with an int cast, so a value outside the int range
            // keeps only its low 32 bits.
            int consentFlag = (int) CoroutineUtils.getLongConfig(
                    CoroutineUtils.unwrapValue(ServiceLocator7.resolve(owner.syncProvider)),
                    flag);
            this.savedArg0 = null;
            this.savedArg1 = null;
            // The consent value is saved on the instance so it survives a suspension, and the two
            // argument slots are cleared so they hold no references across it.
            this.savedConsent = consentFlag;
            this.label = 1;
            // If shouldSync suspends, the marker goes back to the caller and invokeSuspend runs
            // again later with label 1; the result of shouldSync is not used either way.
            if (this.syncJobDelegate.shouldSync(consentFlag, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultUnwrapper2.unwrap(input);
        } else {
            throw CoroutineUtils.createIllegalState();
        }
        return Unit.INSTANCE;
    }
}
