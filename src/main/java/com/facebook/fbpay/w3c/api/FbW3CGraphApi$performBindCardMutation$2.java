/*
 * Builds and sends the bind-card GraphQL mutation, suspends until the request future completes,
 * and returns the raw result without parsing it. The mutation input carries the card id and device
 * key, a sensitive-value holder with a fixed string, and the platform trust token in a second
 * holder. It also carries the family device id and the payment type when these are present. The
 * request goes to the payments XGraph URL only when the shared config flag is off and the API's
 * XGraph config asks for it. The label is 0 on the first run and 1 after suspending; on resume the
 * coroutine rethrows a failure or returns the awaited value.
 */
package com.facebook.fbpay.w3c.api;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.Unit;

import shared.AccountAuthResolver;
import shared.BindCardMutationQuery;
import shared.BindCardMutations;
import app.messaging.CoroutineErrors;
import app.messaging.DeviceInfoKey;
import shared.FbW3CGraphApi;
import app.messaging.GraphQlInputBuilder;
import shared.GraphUrlEnum;
import app.messaging.MutationInput;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.RequestExecutor;
import app.messaging.ResultUtils;
import app.messaging.GraphQlRequest;
import app.messaging.ServiceLocator7;
import app.messaging.SharedUtils;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.UiHelpers;

public final class FbW3CGraphApi$performBindCardMutation$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public boolean Z$0;
    /**
     * 0 before the mutation is sent, 1 while its future is awaited.
     */
    public int label;
    public final String $cardId;
    public final String $deviceKey;
    public final String $pttString;
    public final FbW3CGraphApi this$0;
    public final FbUserSession $fbUserSession;
    public final String $paymentType;

    /**
     * Session comes first and payment type last, unlike the field order; create relies on this
     * order.
     */
    public FbW3CGraphApi$performBindCardMutation$2(FbUserSession fbUserSession, FbW3CGraphApi lff, String cardId, String deviceKey, String pttString, String paymentType, Continuation continuation) {
        super(2, continuation);
        this.$cardId = cardId;
        this.$deviceKey = deviceKey;
        this.$pttString = pttString;
        this.this$0 = lff;
        this.$fbUserSession = fbUserSession;
        this.$paymentType = paymentType;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        String cid = $cardId;
        String dev = $deviceKey;
        String pt = $pttString;
        FbW3CGraphApi g = this$0;
        FbUserSession uSesh = $fbUserSession;
        String pt1 = $paymentType;
        FbW3CGraphApi$performBindCardMutation$2 bindCardMutationContinuation = new FbW3CGraphApi$performBindCardMutation$2(uSesh, g, cid, dev, pt, pt1, continuation);
        return bindCardMutationContinuation;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Starts the body with Unit as the resume value on the instance that castForInvoke
        // returns.
        FbW3CGraphApi$performBindCardMutation$2 bindCardMutationContinuation = (FbW3CGraphApi$performBindCardMutation$2) CoroutineErrors.castForInvoke(object2, object, this);
        Object res = bindCardMutationContinuation.invokeSuspend(Unit.INSTANCE);
        return res;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons void_ = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object object1 = object;
        int num = this.label;
        if (num != 0) {
            if (num != 1) {
                throw CoroutineErrors.illegalCoroutineState();
            } else {
                // Resumed after the await: a failure is rethrown to the caller; otherwise the
                // mutation result is returned unchanged.
                ResultUtils.throwIfFailure(object1);
                return object1;
            }
        } else {
            ResultUtils.throwIfFailure(object1);
            String cid = $cardId;
            String dev = $deviceKey;
            // The first holder, set to a fixed string, goes into the MutationInput constructor
            // together with the card id and device key.
            GraphQlInputBuilder g = ProviderHelpers.newIntHolder(261);
            g.putString("sensitive_string_value", "$e2ee");
            MutationInput mutationInput = new MutationInput(g, cid, dev);
            // The variable is pointed at a new holder for the token instead of reusing the one
            // passed to the constructor.
            g = ProviderHelpers.newIntHolder(261);
            String pt = $pttString;
            // The token must not be null here, while the demask query treats a null token as
            // optional.
            Preconditions2.checkNotNullArgument(pt, 0);
            g.putString("sensitive_string_value", pt);
            mutationInput.putInput(g, "platform_trust_token");
            // The family device id is looked up lazily for this session and added only when one
            // exists; a null payment type is likewise left out.
            AccountAuthResolver accountAuthResolver = (AccountAuthResolver) ServiceLocator7.getLazy(this$0.deviceIdResolver);
            FbUserSession fbUserSession = this.$fbUserSession;
            String familyDeviceId = accountAuthResolver.getFamilyDeviceId(fbUserSession, DeviceInfoKey.FB_W3C_GRAPH_API);
            if (familyDeviceId != null) {
                mutationInput.putString("family_device_id", familyDeviceId);
            }
            String paymentType = this.$paymentType;
            if (paymentType != null) {
                mutationInput.putString("payment_type", paymentType);
            }
            BindCardMutationQuery mi8 = BindCardMutations.newBindCardMutation();
            MutationInput mutationInput2 = mutationInput;
            // Attaches the filled-in input to the mutation's params; this comes before
            // buildRequest so the built request includes it.
            SharedUtils.setMutationInput(mutationInput2, mi8.mutationParams);
            GraphQlRequest sceneMutationRequest = BindCardMutationQuery.buildRequest(mi8);
            // Example: with the config flag on, the default URL is kept whatever XGraph says; with
            // the flag off and shouldUseXGraph true, the payments XGraph URL is used.
            boolean bVar = SharedUtils.isConfigEnabled();
            if (!bVar && this$0.xGraphConfig.shouldUseXGraph()) {
                sceneMutationRequest.overrideUrl = GraphUrlEnum.X_GRAPH_PAYMENTS_GRAPHQL_URL;
            }
            // The request is issued under this user session, and the spill slots are cleared and
            // the flag stored before awaiting.
            SettableFuture settableFuture = UiHelpers.createSettableFuture(sceneMutationRequest, fbUserSession);
            this.L$0 = null;
            this.L$1 = null;
            this.L$2 = null;
            this.Z$0 = bVar;
            // Setting label to 1 before await makes a later resume take the return branch; if
            // await does not suspend, its result is returned at once.
            this.label = 1;
            object = RequestExecutor.await(settableFuture, this);
            if (object == void_) {
                return void_;
            } else {
                return object;
            }
        }
    }
}
