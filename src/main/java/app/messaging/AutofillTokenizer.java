/*
 * Starts the card requests used by the save and autofill flows. fetchVirtualCardToken sends a
 * GraphQL mutation that asks for a virtual card for an existing backing credential, with session
 * and device keys attached. tokenizeCardWithCsc and tokenizeCard send a TOKENIZE_CARD message
 * request and observe its LiveData with a callback that writes into a shared ResultHolder. Both
 * return that LiveData, the callback and the holder together. startCardSave builds the
 * LiveData-backed state for the card-save sheet, records card fields in the sync result, and logs
 * the start of the flow and, if the sheet cannot be launched, its failure.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.facebook.fbpay.deviceinfo.diinterfaces.BlueDeviceInfoProvider;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.fbpay.w3c.CardDetails;

import java.util.Collections;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;

public abstract class AutofillTokenizer {
    public static final CardTokenizeFuture fetchVirtualCardToken(BindingContext bindingContext, AutofillService2 autofillService2, CardDetails cardDetails, Integer num, Integer num2, String backingCredentialId, String platformTrustToken) {
        // The input record starts with the backing credential id and a fixed save type. The
        // session id and device public key are added next, with a missing key sent as an empty
        // string.
        EventData3 createInitializedRecord = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, backingCredentialId, "backing_credential_id");
        EventData3.put(createInitializedRecord, "VIRTUAL_FOR_EXISTING_PHYSICAL", "saveType");
        SessionConfig2 sessionConfig2 = autofillService2.sessionConfig;
        EventData3.put(createInitializedRecord, sessionConfig2.sessionInfo.iabSessionId, "iab_session_id");
        AddressParts addressParts = sessionConfig2.deviceKeys;
        String str = addressParts.sharedDevicePubKey;
        EventData3.put(createInitializedRecord, str == null ? "" : str, "device_key_pub");
        String str2 = "unknown";
        try {
            // If the device info provider throws, the family device id is sent as "unknown" rather
            // than failing the request.
            str2 = BlueDeviceInfoProvider.A01();
        } catch (Exception e) {
        }
        EventData3.put(createInitializedRecord, str2, "family_device_id");
        // The platform trust token is added only when one is given. A null token leaves the field
        // out instead of sending it as null.
        if (platformTrustToken != null) {
            EventData3.put(createInitializedRecord, platformTrustToken, "platform_trust_token");
        }
        ParamsProvider paramsProvider = TokenizeMutationFactory.create();
        GraphQlQueryParamSet graphQlQueryParamSet = paramsProvider.params;
        // The whole input record goes under the "data" parameter. Both device public keys are
        // added as top-level query parameters, with null replaced by an empty string.
        GraphQlQueryParamSet.A00(createInitializedRecord, graphQlQueryParamSet, "data");
        String str3 = addressParts.legacyDevicePubKey;
        graphQlQueryParamSet.A06("legacy_dev_pub_key", str3 == null ? "" : str3);
        String str4 = addressParts.sharedDevicePubKey;
        graphQlQueryParamSet.A06("shared_dev_pub_key", str4 != null ? str4 : "");
        graphQlQueryParamSet.A03("want_auth_strategies");
        Continuation1 request = ParamsProvider.buildRequest(paramsProvider);
        ExecutorContext executorContext = autofillService2.executorContext;
        GraphQlExecutor resolve = ExecutorFactory.resolve(executorContext);
        TokenizeMutationCallback mutationCallback = new TokenizeMutationCallback(bindingContext, autofillService2, cardDetails, num2, num, backingCredentialId);
        // The starter and callback receive the card and the two Integer arguments. The callback
        // also gets the backing credential id. Both run on DirectExecutor, and the returned
        // Cancellable is wrapped so the caller can cancel the mutation.
        Cancellable submit = resolve.submit(new TokenizeMutationStarter(bindingContext, autofillService2, cardDetails, num2, num), mutationCallback, request, DirectExecutor.INSTANCE);
        return new CardTokenizeFuture(submit);
    }

    public static final CardTokenizeResult tokenizeCardWithCsc(BindingContext bindingContext, AutofillService2 autofillService2, CardDetails cardDetails, Integer num, String backingCredentialId, String csc) {
        // A flag of 1 or 0, taken from RuntimeHelpers for this credential, is carried through to
        // the returned result.
        int isEnabledFor = RuntimeHelpers.isEnabledFor(autofillService2, backingCredentialId) ? 1 : 0;
        Context context = autofillService2.context;
        // Without a context no request is made, the VC request is not set, and the caller receives
        // null.
        if (context == null) {
            return null;
        }
        Integer num2 = IntConstants.NO_VALUE;
        AutofillService2.setVcRequest(autofillService2, BindingLogger.createVcRequest(autofillService2, cardDetails.A06, cardDetails.A03, num, num2, num2, cardDetails.A0C, null));
        Pair2 backingCredentialPair = Pair2.of("backing_credential_id", backingCredentialId);
        Pair2 cscPair = Pair2.of("csc", csc);
        String str2 = "unknown";
        try {
            str2 = BlueDeviceInfoProvider.A01();
        } catch (Exception e) {
        }
        // The parameters are the device id (or "unknown"), the backing credential id and the
        // security code. The code's key is also passed separately in the singleton set.
        MutableLiveData create = MessageRequestFactory2.create(context, "TOKENIZE_CARD", AnimationUtils2.mapOfPairs("device_id", str2, backingCredentialPair, cscPair), Collections.singleton("csc"));
        ResultHolder ref = DrawableFactory.newRef();
        TokenizeCallback tokenizeCallback = new TokenizeCallback(bindingContext, autofillService2, cardDetails, num, backingCredentialId, ref);
        LiveDataObserver2.observe(create, tokenizeCallback);
        // The caller gets the flag, the LiveData, the observing callback and the ResultHolder the
        // callback writes into.
        return new CardTokenizeResult(isEnabledFor, create, tokenizeCallback, ref);
    }

    public static final CardTokenizeResult tokenizeCard(BindingContext bindingContext, AutofillService2 autofillService2, CardDetails cardDetails, String backingCredentialId) {
        Context context = autofillService2.context;
        if (context == null) {
            return null;
        }
        Integer num = IntConstants.PRIMARY_TYPE;
        Integer secondaryType = IntConstants.SECONDARY_TYPE;
        // Unlike the version with a security code, this sets fixed primary and secondary type
        // constants on the VC request.
        AutofillService2.setVcRequest(autofillService2, BindingLogger.createVcRequest(autofillService2, cardDetails.A06, cardDetails.A03, num, IntConstants.NO_VALUE, secondaryType, cardDetails.A0C, null));
        // Only the backing credential id is sent, with an empty key set and a flag of 0 in the
        // result.
        MutableLiveData create = MessageRequestFactory2.create(context, "TOKENIZE_CARD", MapFactory.of("backing_credential_id", backingCredentialId), EmptySet.INSTANCE);
        ResultHolder ref = DrawableFactory.newRef();
        TokenizeSimpleCallback tokenizeSimpleCallback = new TokenizeSimpleCallback(bindingContext, autofillService2, cardDetails, backingCredentialId, ref);
        LiveDataObserver2.observe(create, tokenizeSimpleCallback);
        return new CardTokenizeResult(0, create, tokenizeSimpleCallback, ref);
    }

    public static final void startCardSave(BindingContext bindingContext, AutofillService2 autofillService2, CardDetails cardDetails, String backingCredentialId, String str, String str2) {
        SaveCallbackHolder saveCallbackHolder = new SaveCallbackHolder(bindingContext, autofillService2, cardDetails, backingCredentialId, str, str2, 1);
        CardSaveParams cardSaveParams = new CardSaveParams();
        cardSaveParams.service = autofillService2;
        cardSaveParams.cardDetails = cardDetails;
        cardSaveParams.saveCallback = saveCallbackHolder;
        cardSaveParams.lock = CollectionFactory.createLock();
        // The same LiveData instances are stored in the params and, below, in the state, so
        // updates made through either one are seen by both.
        MutableLiveData cscText = cardSaveParams.cscText = LiveDataFactory.create("");
        Boolean bool = false;
        MutableLiveData loading = cardSaveParams.loading = LiveDataFactory.create(bool);
        MutableLiveData showError = cardSaveParams.showError = LiveDataFactory.create(bool);
        cardSaveParams.errorText = LiveDataFactory.create(null);
        TaskCallback2 createCallback = TaskCallback2.createCallback(cardSaveParams, 120);
        TaskCallback2 createCallback2 = TaskCallback2.createCallback(cardSaveParams, 121);
        Continuation create = Continuation.create(cardSaveParams, 90);
        CardSaveState cardSaveState = new CardSaveState();
        cardSaveState.service = autofillService2;
        cardSaveState.cardDetails = cardDetails;
        cardSaveState.cscText = cscText;
        cardSaveState.loading = loading;
        cardSaveState.showError = showError;
        cardSaveState.onConfirm = createCallback;
        cardSaveState.onCancel = createCallback2;
        cardSaveState.onDismiss = create;
        // Store fences around publishing the state object.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        cardSaveParams.state = cardSaveState;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The card brand and the A06 and A03 values are copied into the sync result before
        // logging, and both the start and the failure logs read them from there.
        SyncResultFactory syncResult = autofillService2.fieldState.syncResult;
        syncResult.cardBrand = cardDetails.A0C;
        syncResult.isTokenized = cardDetails.A06;
        syncResult.isVerified = cardDetails.A03;
        Integer num = IntConstants.SAVE_TYPE;
        SaveFlowLogger.logStart(autofillService2, syncResult.isTokenized, syncResult.isVerified, num, syncResult.cardBrand, null, null, syncResult.flowId, null);
        CardSaveSheet cardSaveSheet = BottomSheetLauncher4.launchCardSave(autofillService2, cardSaveParams);
        // A null sheet is logged as a failure with the same arguments as the start. Otherwise the
        // sheet is presented through BottomSheetHolder.
        if (cardSaveSheet == null) {
            SaveFlowLogger.logFailed(autofillService2, syncResult.isTokenized, syncResult.isVerified, num, syncResult.cardBrand, null, null, syncResult.flowId, null);
        } else {
            BottomSheetHolder.present(bindingContext, autofillService2, cardSaveSheet);
        }
    }
}
