/*
 * Runs one of four suspendable jobs in a single coroutine class, chosen by the kind field that
 * each constructor fixes. Kind 0 builds a card-add GraphQL mutation from form values in a
 * SparseArray and awaits its result. Kind 1 records an approval decision and reports whether it
 * was approved. Kind 2 finishes a message-send decision, and kind 3 searches messages and forwards
 * the results. The untyped fields hold different objects for each kind, and create copies them
 * into a fresh instance, which invokeSuspend then drives as a label-based state machine across
 * suspensions.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.util.SparseArray;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.locale.Country;
import com.facebook.common.locale.LocaleMember;
import com.facebook.fbpay.gating.BlueFBPayGatingProvider;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.aiagent.approval.HatchApprovalDecisionsApi;
import com.facebook.messaging.aiagent.approval.ui.HatchHitlApprovalController;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawMessagingConsentController;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawMessengerSendStateStore;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PaymentCardAddCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resumption point inside the current kind's branch: 0 on first entry, then set just before
     * each suspending call so the next invokeSuspend resumes after it.
     */
    public int label;
    /**
     * Selects the branch in both create and invokeSuspend; it never changes after construction.
     */
    public final int kind;
    /**
     * Kind 0 sends it as platform_trust_token, kind 1 passes it as the decision token, and kinds 2
     * and 3 hand it on to their callbacks.
     */
    public final String trustToken;
    public Object request;
    public final Object store;
    public Object callback;
    public final Object primary;
    public Object secondary;
    public final Object args;
    /**
     * Kind 0 saves the config check here before suspending and kind 1 saves the approval result.
     * Kinds 2 and 3 receive it as input: kind 2 branches on it and kind 3 forwards it.
     */
    public boolean flag;

    /**
     * Builds a kind 1 instance; request, store, callback, primary, secondary and args keep the
     * approval inputs until invokeSuspend casts them back.
     */
    public PaymentCardAddCoroutine(Context context, ServiceLocator7 decisionsApiProvider, ServiceLocator7 decisionStoreProvider, ApprovalRequest approvalRequest, ApprovalDecision approvalDecision, String str, Continuation continuation, Function1 onResult) {
        super(2, continuation);
        this.kind = 1;
        this.trustToken = str;
        this.request = approvalRequest;
        this.store = approvalDecision;
        this.callback = onResult;
        this.primary = decisionsApiProvider;
        this.secondary = decisionStoreProvider;
        this.args = context;
    }

    /**
     * Builds a kind 0 instance; secondary, request and callback stay unset because the card branch
     * never reads them.
     */
    public PaymentCardAddCoroutine(SparseArray sparseArray, FbUserSession fbUserSession, CardPaymentBuilder cardPaymentBuilder, String str, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.store = cardPaymentBuilder;
        this.args = sparseArray;
        this.trustToken = str;
        this.primary = fbUserSession;
    }

    /**
     * General constructor used by create for kinds 2 and 3, with the kind passed in as i and every
     * slot copied as given.
     */
    public PaymentCardAddCoroutine(Object primary, Object secondary, Object callback, Object args, Object store, Object request, String str, Continuation continuation, int i, boolean z) {
        super(2, continuation);
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.args = args;
        this.store = store;
        this.trustToken = str;
        this.flag = z;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case rebuilds the instance with the same captured slots and the new continuation,
        // so every run starts again at label 0 from the original inputs.
        switch (this.kind) {
            case 0:
                String token = this.trustToken;
                FbUserSession fbUserSession = (FbUserSession) this.primary;
                return new PaymentCardAddCoroutine((SparseArray) this.args, fbUserSession, (CardPaymentBuilder) this.store, token, continuation);
            case 1:
                String decisionToken = this.trustToken;
                ApprovalRequest approvalRequest = (ApprovalRequest) this.request;
                ApprovalDecision approvalDecision = (ApprovalDecision) this.store;
                Function1 function1 = (Function1) this.callback;
                ServiceLocator7 serviceLocator7 = (ServiceLocator7) this.primary;
                return new PaymentCardAddCoroutine((Context) this.args, serviceLocator7, (ServiceLocator7) this.secondary, approvalRequest, approvalDecision, decisionToken, continuation, function1);
            case 2:
                // Kinds 2 and 3 share one field layout, so they are copied slot for slot and
                // differ only in the kind number passed on.
                return new PaymentCardAddCoroutine(this.primary, this.secondary, this.callback, this.args, this.store, this.request, this.trustToken, continuation, 2, this.flag);
            default:
                return new PaymentCardAddCoroutine(this.primary, this.secondary, this.callback, this.args, this.store, this.request, this.trustToken, continuation, 3, this.flag);
        }
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Makes a fresh continuation through create and starts it with Unit; the value argument
        // does not reach invokeSuspend directly.
        return ((PaymentCardAddCoroutine) CoroutineErrors.createContinuation(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean approved;
        Object result;
        String first6;
        String message;
        List list;
        String country;
        String mutationId;
        // In every branch, throwOnFailure runs on obj first, so a failed result from a resumed
        // call is thrown rather than treated as a value.
        switch (this.kind) {
            case 0:
                CoroutineSingletons cardSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int cardLabel = this.label;
                // A resumed kind 0 can only be at label 1, right after the mutation await, so the
                // awaited result is returned as the coroutine's result. Any other label is an
                // illegal state.
                if (cardLabel != 0) {
                    if (cardLabel != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    return obj;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                CardPaymentBuilder cardPaymentBuilder = (CardPaymentBuilder) this.store;
                SparseArray sparseArray = (SparseArray) this.args;
                // Read before parsing and only used near the end of the payload.
                Object loggingId = sparseArray.get(22);
                Pair2 paymentExpiryDate = CardPaymentBuilder.parseExpiryDate(ChatHeadUtils.getSparseValueString(sparseArray, 14));
                String csc = ChatHeadUtils.getSparseValueString(sparseArray, 15);
                String rawCardNumber = ChatHeadUtils.getSparseValueString(sparseArray, 13);
                Preconditions2.checkNotNull(rawCardNumber);
                // The number is passed through joinStrings with the whitespace pattern and then
                // again to get normalizedNumber. That second value is only used for the first-six
                // slice, while cardNumber itself is sent and used for the last four.
                String cardNumber = MessengerHelpers.joinStrings(rawCardNumber, "\\s+");
                Preconditions2.checkIndex(cardNumber, 0);
                Preconditions2.checkNotNull(cardNumber);
                String normalizedNumber = MessengerHelpers.joinStrings(cardNumber, "\\s+");
                // A number shorter than six characters yields no prefix and fails just below. With
                // 16 characters, substring(0, 6) keeps characters 0 to 5.
                if (normalizedNumber.length() < 6) {
                    first6 = null;
                } else {
                    first6 = normalizedNumber.substring(0, 6);
                }
                if (first6 == null) {
                    throw CollectionFactory.createRequiredException("Required value was null.");
                }
                String lastFour = CardNumberUtils.lastFour(cardNumber);
                if (lastFour == null) {
                    throw CollectionFactory.createRequiredException("Required value was null.");
                }
                Object holderValue = sparseArray.get(2);
                String trimmedName;
                // The holder name becomes a word list only if it is present, trims to something
                // non-empty and is split on spaces. Otherwise list is null and neither name part
                // is set.
                list = (holderValue == null || (message = holderValue.toString()) == null || (trimmedName = IteratorUtil.trimToString(message)) == null || StringUtils.isEmpty(trimmedName)) ? null : StringUtils.split(trimmedName, new char[1], ' ');
                String firstName = (list == null || list.isEmpty()) ? null : CoroutineErrors.listItemAt(list, 0);
                // Only the first two words are used. With "Ada Lovelace" firstName is "Ada" and
                // lastName is "Lovelace", a single word leaves lastName null, and with three words
                // the third is dropped.
                String lastName = (list == null || list.size() <= 1) ? null : CoroutineErrors.listItemAt(list, 1);
                Object street1Value = sparseArray.get(5);
                String street1;
                // Each address part becomes null when missing or empty, so it is left out of the
                // billing address below instead of being sent as an empty string.
                if (street1Value == null || (street1 = street1Value.toString()) == null || StringUtils.isEmpty(street1)) {
                    street1 = null;
                }
                Object street2Value = sparseArray.get(6);
                String street2;
                if (street2Value == null || (street2 = street2Value.toString()) == null || StringUtils.isEmpty(street2)) {
                    street2 = null;
                }
                Object cityValue = sparseArray.get(7);
                String city;
                if (cityValue == null || (city = cityValue.toString()) == null || StringUtils.isEmpty(city)) {
                    city = null;
                }
                Object stateValue = sparseArray.get(8);
                String state;
                if (stateValue == null || (state = stateValue.toString()) == null || StringUtils.isEmpty(state)) {
                    state = null;
                }
                Object zipValue = sparseArray.get(9);
                String zip;
                if (zipValue == null || (zip = zipValue.toString()) == null || StringUtils.isEmpty(zip)) {
                    zip = null;
                }
                Object countryValue = sparseArray.get(10);
                // Country comes from a Country value if one is stored. Otherwise it comes from a
                // non-empty String under the second key, and otherwise from the device locale.
                if (countryValue instanceof Country) {
                    country = ((LocaleMember) countryValue).locale.getCountry();
                    if (country == null) {
                        throw CollectionFactory.createRequiredException("Required value was null.");
                    }
                } else {
                    Object countryCode = sparseArray.get(21);
                    if (countryCode == null || !(countryCode instanceof String) || (country = countryCode.toString()) == null || StringUtils.isEmpty(country)) {
                        country = Locale.getDefault().getCountry();
                        // With the gate on, the device country is kept unless empty, where it
                        // becomes "US". With the gate off, the fallback is always "US", so a
                        // device set to "FR" still sends "US".
                        if (CoroutineErrors.isParamEnabled(MobileConfigOptions.COUNTRY_FALLBACK, BlueFBPayGatingProvider.getConfig(), 36310405156766085L)) {
                            Preconditions2.checkNotNullValue(country);
                            if (StringUtils.isEmpty(country)) {
                                country = "US";
                            }
                        } else {
                            country = "US";
                        }
                    }
                }
                // The billing address input starts with the country; the optional parts below are
                // added only when non-null.
                GraphQlCallInput graphQlCallInput = new GraphQlInputBuilder(country, null, null, null, null, null, null, null, null, null, null, 1022, 244);
                if (firstName != null) {
                    graphQlCallInput.putString("first_name", firstName);
                }
                if (lastName != null) {
                    graphQlCallInput.putString("last_name", lastName);
                }
                if (street1 != null) {
                    graphQlCallInput.putString("street1", street1);
                }
                if (street2 != null) {
                    graphQlCallInput.putString("street2", street2);
                }
                if (city != null) {
                    graphQlCallInput.putString("city", city);
                }
                if (state != null) {
                    graphQlCallInput.putString("state", state);
                }
                if (zip != null) {
                    graphQlCallInput.putString("zip", zip);
                }
                // A new client mutation id is made on every label 0 entry, so each fresh run sends
                // its own id.
                mutationId = ProviderFactory.newMutationId();
                Object expiryMonth = paymentExpiryDate.first;
                Object expiryYear = paymentExpiryDate.second;
                String paymentType = cardPaymentBuilder.paymentType;
                // Expiry month, expiry year and payment type are null-checked before any payload
                // is built.
                Preconditions2.checkMonthNotNull(expiryMonth);
                Preconditions2.checkYearNotNull(expiryYear);
                Preconditions2.checkTypeNotNull(paymentType);
                GraphQlInputFactory inputFactory = GraphQlCallInput.inputFactory;
                EventData3 cardPayload = inputFactory.newInput();
                AppHelpers.setInputString(cardPayload, graphQlCallInput, "billing_address");
                // The remaining keys are first put with null values. logging_id, cardholder_name
                // and platform_trust_token are put again further down with real values.
                EventData3.put(cardPayload, mutationId, "client_mutation_id");
                EventData3.put(cardPayload, expiryMonth, "expiry_month");
                EventData3.put(cardPayload, expiryYear, "expiry_year");
                EventData3.put(cardPayload, paymentType, "payment_type");
                EventData3.put(cardPayload, null, "actor_id");
                EventData3.put(cardPayload, null, "auth_currency");
                EventData3.put(cardPayload, null, "cardholder_dob");
                EventData3.put(cardPayload, null, "cardholder_name");
                EventData3.put(cardPayload, null, "credit_card_token");
                EventData3.put(cardPayload, null, "is_one_time_checkout");
                EventData3.put(cardPayload, null, "is_owned_by_business");
                EventData3.put(cardPayload, null, "is_receive_payout_intent");
                EventData3.put(cardPayload, null, "logging_id");
                EventData3.put(cardPayload, null, "payment_account_id");
                EventData3.put(cardPayload, null, "payment_product");
                EventData3.put(cardPayload, null, "payment_session_id");
                EventData3.put(cardPayload, null, "platform_trust_token");
                EventData3.put(cardPayload, null, StringTable12.lookupString(71));
                EventData3.put(cardPayload, null, "risk_features");
                EventData3.put(cardPayload, null, "session_id");
                EventData3.put(cardPayload, null, "unified_payments_api");
                EventData3.put(cardPayload, null, "without_auth");
                // Card number, last four, first six and CSC are each wrapped in a holder keyed
                // sensitive_string_value before being set on the payload.
                GraphQlCallInput cardNumberInput = ProviderHelpers.newIntHolder(261);
                cardNumberInput.putString("sensitive_string_value", cardNumber);
                AppHelpers.setInputString(cardPayload, cardNumberInput, "credit_card_number");
                AppHelpers.setInputString(cardPayload, Utils.createBundled("sensitive_string_value", lastFour, 261), "credit_card_last_4");
                AppHelpers.setInputString(cardPayload, Utils.createBundled("sensitive_string_value", first6, 261), "credit_card_first_6");
                AppHelpers.setInputString(cardPayload, Utils.createBundled("sensitive_string_value", csc, 261), "csc");
                // String.valueOf turns an absent logging entry into the text "null" rather than a
                // null value.
                EventData3.put(cardPayload, String.valueOf(loggingId), "logging_id");
                Object cardholderName = sparseArray.get(2);
                // The country variable is reused here for the trimmed holder name, which is only
                // put when it is non-empty. The billing address built earlier already holds the
                // real country.
                if (cardholderName != null && (country = cardholderName.toString()) != null && (country = IteratorUtil.trimToString(country)) != null && !StringUtils.isEmpty(country)) {
                    EventData3.put(cardPayload, country, "cardholder_name");
                }
                EventData3.put(cardPayload, this.trustToken, "platform_trust_token");
                // Card number and CSC are replaced by end-to-end encrypted placeholders
                GraphQlCallInput encryptedNumberInput = ProviderHelpers.newIntHolder(261);
                encryptedNumberInput.putString("sensitive_string_value", "$e2ee");
                AppHelpers.setInputString(cardPayload, encryptedNumberInput, "credit_card_number");
                AppHelpers.setInputString(cardPayload, Utils.createBundled("sensitive_string_value", "$e2ee", 261), "csc");
                // The card payload is nested under physical_card_add_payload with saveType
                // VIRTUAL, then set as the "data" parameter from which the request is built.
                EventData3 mutationData = inputFactory.newInput();
                mutationData.putNested(cardPayload, "physical_card_add_payload");
                EventData3.put(mutationData, "VIRTUAL", "saveType");
                QueryParams queryParams = QueryBuilders.createParams();
                GraphQlQueryParamSet.putInput(mutationData, queryParams.paramSet, "data");
                GraphQlRequest sceneMutationRequest = QueryParams.toRequest(queryParams);
                boolean configEnabled = SharedUtils.isEnabledByConfig();
                // The request is sent to the payments GraphQL URL only when the config check is
                // off and the gating provider reports enabled.
                if (!configEnabled && BlueFBPayGatingProvider.invalid().isEnabled()) {
                    sceneMutationRequest.graphUrl = GraphUrls.X_GRAPH_PAYMENTS_GRAPHQL_URL;
                }
                SettableFuture mutationFuture = QueryRunner.runMutation(sceneMutationRequest, (Sendable3) this.primary);
                // Unused slots are cleared and the config result is kept in flag before
                // suspending. Setting label to 1 first makes the resumed call take the early
                // return above.
                this.secondary = null;
                this.request = null;
                this.callback = null;
                this.flag = configEnabled;
                this.label = 1;
                result = RequestExecutor.await(mutationFuture, this);
                // Either way the mutation result is the coroutine's result: returned now if the
                // await did not suspend, or on resume through label 1.
                if (result == cardSuspended) {
                    return cardSuspended;
                }
                return result;
            case 1:
                CoroutineSingletons approvalSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int approvalLabel = this.label;
                if (approvalLabel != 0) {
                    if (approvalLabel != 1) {
                        // Label 2 is reached only after the rejection follow-up launched below
                        // suspended. The approval result saved in flag is reported to the
                        // callback.
                        approved = this.flag;
                        ResultUnwrapper2.throwOnFailure(obj);
                        ProviderFactory.invokeCallback(approved, (Function1) this.callback);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    result = obj;
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchHitlApprovalController hatchHitlApprovalController = HatchHitlApprovalController.INSTANCE;
                    // Both providers are resolved only at label 0, so a resumed run does not
                    // resolve them again.
                    HatchApprovalDecisionsApi hatchApprovalDecisionsApi = (HatchApprovalDecisionsApi) ServiceLocator7.resolve(this.primary);
                    SynchronizedSetHolder synchronizedSetHolder = (SynchronizedSetHolder) ServiceLocator7.resolve(this.secondary);
                    String decisionToken = this.trustToken;
                    ApprovalRequest approvalRequest = (ApprovalRequest) this.request;
                    ApprovalDecision approvalDecision = (ApprovalDecision) this.store;
                    this.label = 1;
                    // Label is set to 1 before the call, so if it suspends, the resumed run skips
                    // to the result check with obj as the decision result.
                    result = hatchHitlApprovalController.recordDecision(approvalRequest, hatchApprovalDecisionsApi, synchronizedSetHolder, approvalDecision, decisionToken, this);
                    if (result == approvalSuspended) {
                        return approvalSuspended;
                    }
                }
                // The decision result is read as a boolean. Only a rejection runs the extra step,
                // which is built from args and launched on the app dispatcher.
                approved = CollectionFactory.asBoolean(result);
                if (!approved) {
                    CoroutineContext dispatcherContext = AppDispatchers.dispatcher();
                    ArchiveLambdaFactory archiveLambdaFactory = new ArchiveLambdaFactory(this.args, null, 1);
                    // The result is saved in flag and label set to 2 so a suspended launch can
                    // report it on resume. If the launch does not suspend, the callback gets false
                    // directly.
                    this.flag = approved;
                    this.label = 2;
                    if (CoroutineLauncher2.launch(this, dispatcherContext, archiveLambdaFactory) == approvalSuspended) {
                        return approvalSuspended;
                    }
                    approved = false;
                }
                // Approved results skip the follow-up and reach the callback here with true.
                ProviderFactory.invokeCallback(approved, (Function1) this.callback);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons sendSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int sendLabel = this.label;
                if (sendLabel != 0) {
                    if (sendLabel != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    // When flag is set, a style-support check is started with a
                    // SentMessageCallback built from the slots. The coroutine finishes at once
                    // without suspending or running the consent steps below.
                    if (this.flag) {
                        FbUserSession fbUserSession = (FbUserSession) this.args;
                        SendDecision sendDecision = (SendDecision) this.request;
                        SentMessageCallback sentMessageCallback = new SentMessageCallback(this.primary, this.secondary, sendDecision, this.store, this.trustToken, 0);
                        StyleSupportChecker.checkStyleSupport(fbUserSession, sendDecision.threadKey, sendDecision.threadInfo.asKey(), "sent_message_style_supported", sendDecision.callbackTag, sentMessageCallback, sentMessageCallback);
                        return Unit.INSTANCE;
                    }
                    // Otherwise the message's send state moves from EXPECTED to UPDATED first.
                    // Label 1 lets a suspended update resume straight into the consent steps.
                    MobiClawMessengerSendStateStore mobiClawMessengerSendStateStore = (MobiClawMessengerSendStateStore) this.callback;
                    String messageId = ((SendDecision) this.request).messageId;
                    this.label = 1;
                    if (MobiClawMessengerSendStateStore.updateState(mobiClawMessengerSendStateStore, LazyMode.EXPECTED, LazyMode.UPDATED, messageId, this) == sendSuspended) {
                        return sendSuspended;
                    }
                }
                ((ConsentCallback) this.store).onDecision(this.trustToken, ((SendDecision) this.request).messageId);
                // These steps run only after the state update, whether it finished at once or on
                // resume. The consent callback gets the token and message id, then a toast is
                // shown and the task in secondary is launched.
                UiFactory.dispatchIntAction((ToastProvider) ResultWrapper.getService((Context) this.primary, 1, 49262), 2132029822);
                MobiClawMessagingConsentController.launchTask((Function0) this.secondary, LazyValueFactory2.createInstance(130));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons searchSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int searchLabel = this.label;
                if (searchLabel != 0) {
                    if (searchLabel != 1) {
                        throw CoroutineErrors.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    MobiClawMessagingConsentController mobiClawMessagingConsentController = MobiClawMessagingConsentController.INSTANCE;
                    // The search runs with a SuspendRunner built from secondary and callback. Its
                    // result is stored in obj so a fresh run and a resumed one reach the same send
                    // step.
                    SuspendRunner suspendRunner = new SuspendRunner(this.secondary, this.callback, null, 3);
                    this.label = 1;
                    obj = mobiClawMessagingConsentController.searchEncryptedMessages(suspendRunner, this);
                    if (obj == searchSuspended) {
                        return searchSuspended;
                    }
                }
                // Every slot is cast back to its kind 3 type and passed, with the search result,
                // token and flag, to sendSearchResults.
                MobiClawMessagingConsentController.sendSearchResults((Context) this.primary, (FbUserSession) this.secondary, (SearchResult) obj, (SearchParams) this.callback, (ConsentContext) this.args, (ConsentCallback) this.store, this.trustToken, (Function0) this.request, this.flag);
                return Unit.INSTANCE;
        }
    }
}
