/*
 * Sends the demask-card GraphQL query for one card and returns the decrypted credential string, or
 * an empty string when the response lacks it. The first run builds the input: card id, encrypted
 * CVV as a sensitive value, the bound device key's public key, and the ephemeral provider's
 * encryption public key with the device key's signature. The input also holds the ads account, the
 * copy flag and the IAB session, plus the optional fields. The coroutine then awaits the request
 * future, with label 1 marking the pending await. Whether the await suspends or completes at once,
 * control reaches the same tail, which reads the cached response tree and decrypts with the key
 * provider whose public key was sent.
 */
package com.facebook.fbpay.w3c.api;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.fbpay.w3c.security.SecurityProviderEphemeral;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.Unit;

import shared.AccountAuthResolver;
import app.messaging.AppHelpers;
import app.messaging.ArchiveGridResult;
import app.messaging.AutofillEncryptedCreditCardQueryProvider;
import app.messaging.CoroutineErrors;
import shared.DemaskCardQueries;
import app.messaging.DeviceInfoKey;
import shared.DeviceKey;
import app.messaging.EventData3;
import shared.FbW3CGraphApi;
import app.messaging.GraphQlInputBuilder;
import app.messaging.GraphQlTree;
import shared.GraphUrlEnum;
import app.messaging.IntArrayHolder82;
import app.messaging.MessagingUtils;
import shared.MetadataRequest;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.RequestExecutor;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator7;
import app.messaging.SharedUtils;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ThreadViewHelper;
import app.messaging.UiHelpers;

public final class FbW3CGraphApi$performDemaskCardQuery$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public boolean Z$0;
    /**
     * 0 before the query is sent, 1 while its future is awaited.
     */
    public int label;
    public final FbW3CGraphApi this$0;
    public final String $boundDeviceKey;
    public final String $cardId;
    public final String $encryptedCvv;
    public final SecurityProviderEphemeral $keyProvider;
    public final String $adsPaymentAccountId;
    public final boolean $shouldSaveAdsBillingCardToMetaPay;
    public final String $iabSessionId;
    public final String $pttString;
    public final FbUserSession $fbUserSession;
    public final GraphQlInputBuilder $sessionData;

    /**
     * The parameter order (session first, save flag last) differs from the field order; create and
     * every caller must match it.
     */
    public FbW3CGraphApi$performDemaskCardQuery$2(FbUserSession fbUserSession, FbW3CGraphApi lff, GraphQlInputBuilder sessionData, SecurityProviderEphemeral keyProvider, String boundDeviceKey, String cardId, String encryptedCvv, String adsPaymentAccountId, String iabSessionId, String pttString, Continuation continuation, boolean shouldSave) {
        super(2, continuation);
        this.this$0 = lff;
        this.$boundDeviceKey = boundDeviceKey;
        this.$cardId = cardId;
        this.$encryptedCvv = encryptedCvv;
        this.$keyProvider = keyProvider;
        this.$adsPaymentAccountId = adsPaymentAccountId;
        this.$shouldSaveAdsBillingCardToMetaPay = shouldSave;
        this.$iabSessionId = iabSessionId;
        this.$pttString = pttString;
        this.$fbUserSession = fbUserSession;
        this.$sessionData = sessionData;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        FbW3CGraphApi g = this$0;
        String boundDeviceKey = $boundDeviceKey;
        String id = $cardId;
        String str = $encryptedCvv;
        SecurityProviderEphemeral securityProviderEphemeral = $keyProvider;
        String pi = $adsPaymentAccountId;
        boolean shouldSave = $shouldSaveAdsBillingCardToMetaPay;
        String iabSessionId = $iabSessionId;
        String pttString = $pttString;
        FbUserSession fbUserSession = $fbUserSession;
        GraphQlInputBuilder g2 = $sessionData;
        return new FbW3CGraphApi$performDemaskCardQuery$2(fbUserSession, g, g2, securityProviderEphemeral, boundDeviceKey, id, str, pi, iabSessionId, pttString, continuation, shouldSave);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        FbW3CGraphApi$performDemaskCardQuery$2 dcq = (FbW3CGraphApi$performDemaskCardQuery$2) CoroutineErrors.castForInvoke(object2, object, this);
        Unit unit = Unit.INSTANCE;
        Object obj = dcq.invokeSuspend(unit);
        return obj;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int switchVal = this.label;
        if (switchVal != 0) {
            if (switchVal != 1) {
                throw CoroutineErrors.illegalCoroutineState();
            }
            // Resumed after the await: a failed request is rethrown; otherwise object holds the
            // response, and control drops to the parsing tail.
            ResultUtils.throwIfFailure(object);
        } else {
            ResultUtils.throwIfFailure(object);
            // The device key is looked up from the bound key string; it supplies the public key
            // and signs the encryption key below.
            DeviceKey deviceKey = this$0.getDeviceKey($boundDeviceKey);
            String cardId = $cardId;
            // Only the card id and the encrypted CVV are checked for null; the other scalar fields
            // are passed to put without a check.
            Preconditions2.checkNotNullValue(cardId);
            EventData3 data = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.callInputFactory, cardId, "credit_card_id");
            GraphQlCallInput g = ProviderHelpers.newIntHolder(261);
            String encryptedCvv = $encryptedCvv;
            Preconditions2.checkNotNullArgument(encryptedCvv, 0);
            g.putString("sensitive_string_value", encryptedCvv);
            AppHelpers.setInputField(data, g, "csc");
            EventData3.put(data, deviceKey.getPublicKey(), "device_key_pub");
            EventData3.put(data, $keyProvider.getEncryptionPublicKey(), "encryption_key_pub");
            // The signature covers the provider's raw encryption key bytes, the same key whose
            // public part is put just above.
            EventData3.put(data, deviceKey.sign($keyProvider.getEncryptionKeyBytes()), "encryption_key_signature");
            EventData3.put(data, $adsPaymentAccountId, "ads_payment_account_id");
            EventData3.put(data, $shouldSaveAdsBillingCardToMetaPay, "should_copy_card");
            EventData3.put(data, $iabSessionId, "iab_session_id");
            String pt = $pttString;
            // Each optional field gets its own holder or entry; a null token, family device id or
            // session data just leaves that field out.
            if (pt != null) {
                g = ProviderHelpers.newIntHolder(261);
                g.putString("sensitive_string_value", pt);
                AppHelpers.setInputField(data, g, "platform_trust_token");
            }
            AccountAuthResolver accountAuthResolver = (AccountAuthResolver) ServiceLocator7.getLazy(this$0.deviceIdResolver);
            String familyDeviceId = accountAuthResolver.getFamilyDeviceId($fbUserSession, DeviceInfoKey.FB_W3C_GRAPH_API);
            if (familyDeviceId != null) {
                EventData3.put(data, familyDeviceId, "family_device_id");
            }
            GraphQlInputBuilder sessionData = $sessionData;
            if (sessionData != null) {
                AppHelpers.setInputField(data, sessionData, "session_data");
            }
            AutofillEncryptedCreditCardQueryProvider eccQueryProvider = DemaskCardQueries.newDemaskCardQuery();
            // The finished record is set as the query's input parameter before the request is
            // built from the provider.
            GraphQlQueryParamSet.setParam(data, eccQueryProvider.queryParams, "input");
            MetadataRequest metadataRequest = eccQueryProvider.buildRequest();
            // Example: with the config flag on, the default endpoint is kept; with the flag off
            // and shouldUseXGraph true, the request switches to the payments XGraph URL.
            boolean enabled = SharedUtils.isConfigEnabled();
            if (!enabled && this$0.xGraphConfig.shouldUseXGraph()) {
                metadataRequest.setOverrideRequestURL(GraphUrlEnum.X_GRAPH_PAYMENTS_GRAPHQL_URL);
            }
            // The request runs under this user session, and the spill slots are cleared and the
            // flag stored before awaiting.
            SettableFuture futureResult = UiHelpers.createSettableFuture(metadataRequest, $fbUserSession);
            this.L$0 = null;
            this.L$1 = null;
            this.L$2 = null;
            this.L$3 = null;
            this.Z$0 = enabled;
            this.label = 1;
            // If await completes without suspending, object is the response, and execution
            // continues straight into the parsing tail.
            object = RequestExecutor.await(futureResult, this);
            if (object == obj2) {
                return obj2;
            }
        }
        // A missing cached value or nested tree model yields an empty string rather than an error.
        GraphQlTree gT = MessagingUtils.getCachedValue((ArchiveGridResult) object);
        if (gT == null) {
            return "";
        }
        GraphQlTree gT2 = CoroutineErrors.getTreeModel(gT, IntArrayHolder82.class, -1020362290, -2062815754);
        if (gT2 == null) {
            return "";
        }
        // the first cached field is preferred, the second is the fallback
        String identityCredential = gT2.getCachedNullableString(1583144285);
        if (identityCredential == null) {
            identityCredential = gT2.getCachedNullableString(-706054997);
            if (identityCredential == null) {
                return "";
            }
        }
        // Decryption uses the provider whose encryption public key went into the request; any
        // exception from decrypt reaches the caller, since nothing here catches it.
        return this.$keyProvider.decrypt(identityCredential);
    }
}
