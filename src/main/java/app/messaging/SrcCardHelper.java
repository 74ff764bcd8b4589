/*
 * Drives a card checkout flow: it shows error screens, saves tokenized cards, validates saved
 * contacts and consumer identities, and lists digital cards for the user to pick. Every screen is
 * built as a request object, passed to CheckoutExecutor.execute, and shown through
 * ResultPresenter.present only when a non-null result comes back. Failures go through
 * recordFailure, which bumps an INCREMENT counter on the context's CheckoutState event logger
 * unless the code is in FailureCodeSet. The state the methods share lives on the passed
 * AutofillService2: its card store, its checkout state, its SRC handler and SrcValidationHolder's
 * validator.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.DigitalCardData;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.MaskedCardModel;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.SrcDigitalCardsModel;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.ConsumerIdentityModel;
import com.facebook.orca.sheul.R;
import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds no state of its own; every method is static and reads or writes only the objects passed
 * in.
 */
public abstract class SrcCardHelper {
    /**
     * Records the failure first, so the counter can change even if no screen is shown later; then
     * it shows the same resource pair that handleErrorCode uses for unknown codes.
     */
    public static final void showFailureAndRecord(BindingContext binding, AutofillService2 context, String errorCode) {
        recordFailure(context, errorCode);
        showErrorMessage(binding, context, R.string.string_0x7f1401db, R.string.string_0x7f1401da);
    }

    /**
     * Builds an empty-state component from the two resource ids and wraps it with the context in a
     * ResultHolder2; the action click handler is bound to that holder, not to the component.
     */
    public static final void showErrorMessage(BindingContext binding, AutofillService2 context, int iconRes, int titleRes) {
        Preconditions2.checkNotNull(context);
        ResultHolder2 request = new ResultHolder2();
        request.context = context;
        // The handler is created while request.component is still unset, so it must read the
        // component through the holder at click time rather than at creation.
        ConfigLambdaProvider onActionClick = ConfigLambdaProvider.create(request, 105);
        EmptyStateComponent2 emptyStateComponent = new EmptyStateComponent2();
        emptyStateComponent.item = context;
        emptyStateComponent.iconRes = iconRes;
        emptyStateComponent.titleRes = titleRes;
        emptyStateComponent.onActionClick = onActionClick;
        // Publishes the fully built component before it is attached to the request
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        request.component = emptyStateComponent;
        // A null result means nothing is presented, and no failure is logged for it.
        CheckoutResult result = CheckoutExecutor.execute(context, request);
        if (result != null) {
            ResultPresenter.present(binding, context, result);
        }
    }

    /**
     * Builds details from raw text: the month goes through intOrZero and the year defaults to 0,
     * so a month text that parseInteger rejects, such as "ab", gives month 0, not null. The
     * network is stored as the enum's name(), while saveTokenizedCard logs network.value.
     */
    public static final CardDetails buildCardDetails(CardNetwork network, CardRequestInfo info) {
        return new CardDetails(null, null, null, null, null, null, null, MessagingUtils2.intOrZero(LongParser.parseInteger(info.expiryMonth)), ViewHelpers4.intValueOrDefault(LongParser.parseInteger(info.expiryYear), 0), null, null, network.name(), null, null, null, null, null, info.number, null, info.name, null);
    }

    /**
     * Normalizes the card, marks it TOKENIZED, cleans firstFour and the A08 value, appends it to
     * the card store and logs RESET. Only when an encrypted payload is given does it also ask the
     * SRC handler to tokenize and log an SRC card event.
     */
    public static final void saveTokenizedCard(CardNetwork network, AutofillService2 context, CardDetails cardDetails, String encryptedCardFromPayload, String decryptedCardExpiry, String ipAddress) {
        // Computed once so that the stored W3CCardDetail and the tokenize call get the same flag.
        boolean isTruthy = RuntimeHelpers.isSrcEnabled(context, network);
        CardDetails normalize = CardDetailsMapper.normalize(cardDetails);
        CardDetailsBuilder cardDetailsBuilder = new CardDetailsBuilder(normalize);
        cardDetailsBuilder.tokenStatus = "TOKENIZED";
        // Keeps only the digits of firstFour, then takes the first four when there are at least
        // four. For example "4111 1111" gives "41111111", then "4111". "41-2" gives "412", which
        // is too short, so the builder keeps the normalized value unchanged.
        String str = normalize.firstFour;
        if (str != null) {
            StringBuilder stringBuilder = CommonFactories.newStringBuilder();
            int length = str.length();
            for (int i = 0; i < length; i++) {
                CharFilters.appendIfDigit(str, stringBuilder, i);
            }
            String digits = stringBuilder.toString();
            if (digits.length() >= 4) {
                cardDetailsBuilder.firstFour = CharSequenceHelpers.substringPrefix(digits, 4);
            }
        }
        // When convertYear returns null, the builder keeps the A08 value it copied from the
        // normalized card.
        Integer expiryYear = normalize.A08;
        if (expiryYear != null) {
            Integer convertYear = CardExpiryMapper.convertYear(expiryYear);
            if (convertYear != null) {
                cardDetailsBuilder.A08 = ViewHelpers3.toIntegerValue(convertYear);
            }
        }
        CardDetails excludedCardDetails = new CardDetails(cardDetailsBuilder);
        // The logger receives the finished card and the IP address before the card is stored.
        CardDetailsLogger.fillFromCard(context, excludedCardDetails, ipAddress);
        CardStore cardStore = context.cardHolder.cardStore;
        List list = Collections.singletonList(new W3CCardDetail(excludedCardDetails, null, "", null, null, null, isTruthy));
        // ListUtils.plus yields the combined list, which is assigned back, so the stored card list
        // field is replaced rather than appended in place.
        cardStore.cards = ListUtils.plus(cardStore.cards, list);
        CheckoutState state = context.state;
        EventLogger5 eventLogger5 = state.eventLogger;
        // The RESET event is logged after every save, whether or not an encrypted payload follows.
        EventLogger5.log(new ResetEventFactory(state), eventLogger5, "RESET");
        if (encryptedCardFromPayload != null) {
            context.srcHandler.tokenize(network, context, null, null, encryptedCardFromPayload, decryptedCardExpiry, null, isTruthy);
            LogEventBuilder logEventBuilder = EventBuilderFactory.buildEvent(context, IntConstants.SRC_CARD_EVENT, IntConstants.SRC_CARD_ACTION, IntConstants.DEFAULT_CODE, IntConstants.SRC_CARD_STATUS);
            logEventBuilder.put("network_type", network.value);
            if (context.srcState != null && MessagingUtils2.isTrueEquals(null)) {
                logEventBuilder.put("src_is_recognized", "true");
            }
            AutofillService2.logEvent(context, logEventBuilder);
        }
    }

    @NeverInline
    public static final void recordFailure(AutofillService2 context, String errorCode) {
        // A null code, or one missing from FailureCodeSet, increments the counter. Only codes
        // listed in the set are skipped.
        if (errorCode == null || !FailureCodeSet.errorCodes.contains(errorCode)) {
            CheckoutState state = context.state;
            EventLogger5 eventLogger5 = state.eventLogger;
            EventLogger5.log(new IncrementEventFactory(state), eventLogger5, "INCREMENT");
        }
    }

    /**
     * Maps an SRC error code to a message and title pair. The code must be non-null, because
     * hashCode is called on it directly.
     */
    public static final void handleErrorCode(BindingContext binding, AutofillService2 context, CheckoutError checkoutError) {
        int messageRes;
        int titleRes;
        String cardErrorMessage = checkoutError.errorCode;
        // The switch on hashCode is only a first filter; each case re-checks with equals, so a
        // different string with the same hash falls to the generic pair.
        switch (cardErrorMessage.hashCode()) {
            // CARD_INVALID, CARD_NOT_RECOGNIZED and CARD_MISSING break out of the switch to share
            // the pair after it. ACCT_INACCESSIBLE, RETRIES_EXCEEDED and CONSUMER_NOT_PRESENT
            // return with their own pairs.
            case -1620146264:
                if (!cardErrorMessage.equals("CARD_INVALID")) {
                    messageRes = R.string.string_0x7f1401db;
                    titleRes = R.string.string_0x7f1401da;
                    showErrorMessage(binding, context, messageRes, titleRes);
                    return;
                }
                break;
            case 274265927:
                if (cardErrorMessage.equals("ACCT_INACCESSIBLE")) {
                    messageRes = R.string.string_0x7f1401d5;
                    titleRes = R.string.string_0x7f1401d6;
                    showErrorMessage(binding, context, messageRes, titleRes);
                    return;
                }
                messageRes = R.string.string_0x7f1401db;
                titleRes = R.string.string_0x7f1401da;
                showErrorMessage(binding, context, messageRes, titleRes);
                return;
            case 758319692:
                if (cardErrorMessage.equals("RETRIES_EXCEEDED")) {
                    messageRes = R.string.string_0x7f1401dd;
                    titleRes = R.string.string_0x7f1401dc;
                    showErrorMessage(binding, context, messageRes, titleRes);
                    return;
                }
                messageRes = R.string.string_0x7f1401db;
                titleRes = R.string.string_0x7f1401da;
                showErrorMessage(binding, context, messageRes, titleRes);
                return;
            case 1002309702:
                if (cardErrorMessage.equals("CONSUMER_NOT_PRESENT")) {
                    messageRes = R.string.string_0x7f1401d8;
                    titleRes = R.string.string_0x7f1401d9;
                    showErrorMessage(binding, context, messageRes, titleRes);
                    return;
                }
                messageRes = R.string.string_0x7f1401db;
                titleRes = R.string.string_0x7f1401da;
                showErrorMessage(binding, context, messageRes, titleRes);
                return;
            case 1072330673:
                if (!cardErrorMessage.equals("CARD_NOT_RECOGNIZED")) {
                    messageRes = R.string.string_0x7f1401db;
                    titleRes = R.string.string_0x7f1401da;
                    showErrorMessage(binding, context, messageRes, titleRes);
                    return;
                }
                break;
            case 1784485655:
                if (!cardErrorMessage.equals("CARD_MISSING")) {
                    messageRes = R.string.string_0x7f1401db;
                    titleRes = R.string.string_0x7f1401da;
                    showErrorMessage(binding, context, messageRes, titleRes);
                    return;
                }
                break;
            default:
                messageRes = R.string.string_0x7f1401db;
                titleRes = R.string.string_0x7f1401da;
                showErrorMessage(binding, context, messageRes, titleRes);
                return;
        }
        // This is the same pair that handleDigitalCards shows when no usable card remains.
        messageRes = R.string.string_0x7f1401d8;
        titleRes = R.string.string_0x7f1401d6;
        showErrorMessage(binding, context, messageRes, titleRes);
    }

    /**
     * Validates the saved contacts once and hands the Boolean outcome to a callback that carries
     * hasPhone.
     */
    public static final void checkSavedPhoneOrEmail(BindingContext binding, AutofillService2 context, SrcValidationHolder wss, boolean hasPhone) {
        RuntimeHelpers.checkNotNull3(context, wss, binding);
        List cachedList = SavedContactRepository.getSavedContacts(context);
        // With no saved contacts it only logs a failure; the callback is never created or run, and
        // the validator is left untouched.
        if (cachedList.isEmpty()) {
            PhoneEmailLogger.logFailure(FailureReason3.HasNoSavedPhoneOrEmail, context);
            return;
        }
        Function1 callback = new ThrowableEventRunnable(0, context, binding, wss, hasPhone);
        IdentityValidator validator = wss.validator;
        Boolean cachedResult = validator.result;
        // A cached result is replayed at once, with no new validation.
        if (cachedResult != null) {
            callback.invoke(cachedResult);
        } else {
            // This replaces any callback registered by an earlier call that is still waiting.
            validator.callback = callback;
            // Only the first caller starts validating the saved identities
            if (!validator.finished) {
                validator.finished = true;
                // The cached list and an index reset to 0 make validateNext start from the first
                // saved contact.
                validator.identities = cachedList;
                validator.index = 0;
                IdentityValidator.validateNext(validator);
            }
        }
    }

    /**
     * Copies the consumer identifier into request.consumerId only when it is present; otherwise
     * the request keeps its existing consumerId. It then starts validation with a continuation and
     * a task lambda, both bound to context and binding.
     */
    public static final void loadConsumerIdentity(BindingContext binding, AutofillService2 context, SrcValidationHolder wss) {
        RuntimeHelpers.checkNotNull3(context, wss, binding);
        IdentityRequest request = wss.session.request;
        ConsumerIdentityModel consumerIdentity = request.consumerIdentity;
        String consumerIdentifier = consumerIdentity != null ? consumerIdentity.identifier : null;
        ContinuationDispatcher continuationDispatcher = new ContinuationDispatcher(3, context, binding, wss);
        MultiTaskLambda2 multiTaskLambda2 = MultiTaskLambda2.create(context, binding, 13);
        if (consumerIdentifier != null) {
            request.consumerId = consumerIdentifier;
        }
        wss.validator.initiateValidation(request, continuationDispatcher, multiTaskLambda2);
    }

    /**
     * Turns masked SRC cards into CardDetails and shows a selectable card list. A card is dropped
     * if its cardId, brand or last4 is null, or if either expiry text is missing or fails to
     * parse.
     */
    public static final void handleDigitalCards(BindingContext binding, AutofillService2 context, SrcValidationHolder wss, SrcDigitalCardsModel digitalCard) {
        List cards = digitalCard.cards;
        ArrayList result = CommonFactories.newArrayList();
        for (MaskedCardModel maskedCardModel : (List<MaskedCardModel>) cards) {
            String cardId = maskedCardModel.cardId;
            String srcDigitalCardId = null;
            if (cardId != null) {
                String brand = maskedCardModel.brand;
                if (brand != null) {
                    String last4 = maskedCardModel.last4;
                    if (last4 != null) {
                        String expiryMonthText = maskedCardModel.expiryMonthText;
                        if (expiryMonthText != null) {
                            Integer expiryMonth = LongParser.parseInteger(expiryMonthText);
                            if (expiryMonth != null) {
                                String expiryYearText = maskedCardModel.expiryYearText;
                                if (expiryYearText != null) {
                                    Integer expiryYear = LongParser.parseInteger(expiryYearText);
                                    if (expiryYear != null) {
                                        // Locale.ROOT keeps the uppercasing independent of the
                                        // device locale: "visa" becomes "VISA" everywhere.
                                        String network = brand.toUpperCase(Locale.ROOT);
                                        DigitalCardData cardData = maskedCardModel.digitalCard;
                                        // A card without digital card data is still kept, with a
                                        // null srcDigitalCardId.
                                        if (cardData != null) {
                                            srcDigitalCardId = cardData.value;
                                        }
                                        result.add(new CardDetails(null, null, null, null, null, null, null, expiryMonth,
                                                expiryYear, null, null, network, null, null, null, srcDigitalCardId, null, null, cardId, null, last4));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // An empty list, including an empty input, logs and records CARD_MISSING and shows the
        // CARD_* error pair; the list screen is not built.
        if (result.isEmpty()) {
            FailureLogger.logFailure(context, "CARD_MISSING");
            recordFailure(context, "CARD_MISSING");
            showErrorMessage(binding, context, R.string.string_0x7f1401d8, R.string.string_0x7f1401d6);
            return;
        }
        // The null checks on wss and binding run only on the non-empty path.
        RuntimeHelpers.checkNotNull3(context, wss, binding);
        long defaultDelay = CardListRequest.DEFAULT_DELAY;
        CheckoutCardLambda actionBlock = new CheckoutCardLambda(0, binding, context, wss, result);
        CardListRequest cardListRequest = new CardListRequest();
        cardListRequest.context = context;
        cardListRequest.cards = result;
        cardListRequest.callback = actionBlock;
        cardListRequest.serviceHolder = ViewHelpers.getServiceHolder();
        cardListRequest.cardCount = result.size();
        // The request and the screen hold the very same LiveData objects, so a selection or text
        // change made through one is seen by the other. The index starts at 0, the three flags at
        // false and the text at empty.
        Boolean initialFlag = false;
        MutableLiveData selectedIndex = cardListRequest.selectedIndex = AlertBuilderFactory.createIntState(0);
        MutableLiveData expanded = cardListRequest.expanded = Utils.createMutableLiveData(initialFlag);
        MutableLiveData verified = cardListRequest.verified = Utils.createMutableLiveData(initialFlag);
        MutableLiveData inputText = cardListRequest.inputText = Utils.createMutableLiveData("");
        MutableLiveData checked = cardListRequest.checked = Utils.createMutableLiveData(initialFlag);
        cardListRequest.theme = LazyValueFactory2.createInstance(89);
        cardListRequest.observer = new CardListObserver(cardListRequest);
        // All four handlers are bound to cardListRequest, so they act on its shared state, not on
        // the screen.
        InshortApiBuilder onTextChanged = InshortApiBuilder.create(cardListRequest, 77);
        ConfigLambdaProvider onSubmit = ConfigLambdaProvider.create(cardListRequest, 103);
        ConfigLambdaProvider onCancel = ConfigLambdaProvider.create(cardListRequest, 104);
        InshortApiBuilder onCardSelected = InshortApiBuilder.create(cardListRequest, 78);
        CardListScreen cardListScreen = new CardListScreen();
        cardListScreen.context = context;
        cardListScreen.cards = result;
        cardListScreen.selectedIndex = selectedIndex;
        cardListScreen.expanded = expanded;
        cardListScreen.verified = verified;
        cardListScreen.inputText = inputText;
        cardListScreen.checked = checked;
        cardListScreen.onTextChanged = onTextChanged;
        cardListScreen.onSubmit = onSubmit;
        cardListScreen.onCancel = onCancel;
        cardListScreen.onCardSelected = onCardSelected;
        // Publishes the fully built screen before it is attached to the request
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        cardListRequest.screen = cardListScreen;
        // If no dialog result comes back, a DialogIsNull fail_reason is logged; recordFailure is
        // not called and nothing is presented.
        CheckoutResult result2 = CheckoutExecutor.execute(context, cardListRequest);
        if (result2 == null) {
            FailureReason3 failureReason = FailureReason3.DialogIsNull;
            Integer defaultCode = IntConstants.DEFAULT_CODE;
            AutofillService2.putParam(context, FailureLogger.createFailureEvent(context, defaultCode, defaultCode, IntConstants.SRC_CARD_TAG), "fail_reason", failureReason.value);
            return;
        }
        ResultPresenter.present(binding, context, result2);
    }

}
