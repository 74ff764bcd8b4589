/*
 * Runs a two-step coroutine that demasks a card and reports the outcome through a SettableFuture
 * instead of a return value. It first awaits a platform trust token fetched with the card id,
 * encoded CVV, bound device key and ads account id. It then passes that token to the
 * performDemaskCardQuery coroutine on the default dispatcher and sets the future to the string
 * that coroutine yields. The label field records which await is pending, so each resume of
 * invokeSuspend continues after the right step. Exceptions from either step are put into the
 * future with setException, and the coroutine then ends with Unit.
 */
package com.facebook.fbpay.w3c.api;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import com.facebook.auth.usersession.FbUserSession;
import com.fbpay.w3c.security.SecurityProviderEphemeral;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.Unit;

import app.messaging.CoroutineErrors;
import app.messaging.CoroutineLauncher2;
import shared.FbW3CGraphApi;
import app.messaging.Preconditions2;
import app.messaging.RequestExecutor;
import app.messaging.ResultUtils;
import app.messaging.StringTable3;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FbW3CGraphApi$demaskCardWithCVVUsingGraphql$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Resume point: 0 before the first run, 1 while the token fetch is pending, 2 while the demask
     * query is pending.
     */
    public int label;
    public final FbW3CGraphApi this$0;
    public final String $cardId;
    public final String $encodedCvv;
    public final String $boundDeviceKey;
    public final String $adsPaymentAccountId;
    public final FbUserSession $fbUserSession;
    public final boolean $shouldSaveAdsBillingCardToMetaPay;
    public final String $iabSessionId;
    /**
     * Receives either the demask result or an exception; invokeSuspend itself returns only Unit or
     * the suspend marker, unless it throws.
     */
    public final SettableFuture $settableFuture;

    /**
     * The parameter order (session first, save flag last) differs from the field order, so create
     * must pass the captured values in this order.
     */
    public FbW3CGraphApi$demaskCardWithCVVUsingGraphql$1(FbUserSession fbUserSession, FbW3CGraphApi lff, SettableFuture settableFuture, String cardId, String encodedCvv, String boundDeviceKey, String adsPaymentAccountId, String iabSessionId, Continuation continuation, boolean shouldSave) {
        super(2, continuation);
        this.this$0 = lff;
        this.$cardId = cardId;
        this.$encodedCvv = encodedCvv;
        this.$boundDeviceKey = boundDeviceKey;
        this.$adsPaymentAccountId = adsPaymentAccountId;
        this.$fbUserSession = fbUserSession;
        this.$shouldSaveAdsBillingCardToMetaPay = shouldSave;
        this.$iabSessionId = iabSessionId;
        this.$settableFuture = settableFuture;
    }

    @Override
    public final Continuation create(Object process, Continuation continuation) {
        FbW3CGraphApi g = this$0;
        String ct = $cardId;
        String enc = $encodedCvv;
        String bk = $boundDeviceKey;
        String ap = $adsPaymentAccountId;
        FbUserSession ss = $fbUserSession;
        boolean sv = $shouldSaveAdsBillingCardToMetaPay;
        String ss1 = $iabSessionId;
        SettableFuture s = $settableFuture;
        return new FbW3CGraphApi$demaskCardWithCVVUsingGraphql$1(ss, g, s, ct, enc, bk, ap, ss1, continuation, sv);
    }

    @Override
    public Object invoke(Object process, Object continuation) {
        // Starts the body from the beginning by resuming with Unit on the instance that
        // castForInvoke returns.
        return ((FbW3CGraphApi$demaskCardWithCVVUsingGraphql$1) CoroutineErrors.castForInvoke(continuation, process, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object process) {
        Object j = process;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int iAny = this.label;
        if (iAny != 0) {
            if (iAny != 1) {
                if (iAny != 2) {
                    throw CoroutineErrors.illegalCoroutineState();
                }
                // Label 2 resume: the result is the demask string, or a failure that
                // throwIfFailure turns into an exception caught below.
                try {
                    ResultUtils.throwIfFailure(process);
                    String vD = (String) j;
                    $settableFuture.set(vD);
                } catch (Exception throwable) {
                    $settableFuture.setException(throwable);
                }
                return Unit.INSTANCE;
            }
            // Label 1 resume: a failed token fetch goes to the future; on success j already holds
            // the token, and control falls through to the query step.
            try {
                ResultUtils.throwIfFailure(process);
            } catch (Exception throwable) {
                $settableFuture.setException(throwable);
                return Unit.INSTANCE;
            }
        } else {
            // a failure on the first run is rethrown, not reported through the future
            ResultUtils.throwIfFailure(process);
            try {
                SettableFuture s = FbW3CGraphApi.fetchPlatformTrustToken(this$0, $cardId, $encodedCvv, $boundDeviceKey, $adsPaymentAccountId);
                // The label is set before awaiting so that a later resume enters the label 1
                // branch; if await completes without suspending, j holds the token and execution
                // continues directly.
                this.label = 1;
                j = RequestExecutor.await(s, this);
                if (j == suspended) {
                    return suspended;
                }
            } catch (Exception throwable) {
                $settableFuture.setException(throwable);
                return Unit.INSTANCE;
            }
        }
        try {
            String string = (String) j;
            FbW3CGraphApi g = this$0;
            FbUserSession ss = $fbUserSession;
            String bk = $boundDeviceKey;
            SecurityProviderEphemeral k = g.securityProviderHolder.ephemeralProvider;
            // The ephemeral provider is read from the holder and checked before use, because the
            // query sends its keys and decrypts the response with it.
            Preconditions2.checkNotNullWithMessage(k, StringTable3.lookupString(11));
            String ct = $cardId;
            String ap = $adsPaymentAccountId;
            boolean v = $shouldSaveAdsBillingCardToMetaPay;
            String ss1 = $iabSessionId;
            L$0 = null;
            this.label = 2;
            // The fetched token becomes the query's platform trust token and session data is
            // passed as null; label 2 marks the pending result.
            j = CoroutineLauncher2.runInContext(this, Dispatchers.getDefault(), new FbW3CGraphApi$performDemaskCardQuery$2(ss, this$0, null, k, bk, ct, "$e2ee", ap, ss1, string, null, v));
            if (j == suspended) {
                return suspended;
            }
            // Reached only when runInContext finishes without suspending; otherwise the label 2
            // branch sets the future.
            String vD = (String) j;
            $settableFuture.set(vD);
        } catch (Exception throwable) {
            $settableFuture.setException(throwable);
        }
        return Unit.INSTANCE;
    }
}
