/*
 * Drives CVV-based card verification for in-browser payment autofill: it shows the verification
 * sheet, records the CVV submission, and starts async card binding or verification whose results
 * arrive through LiveData observers. onCvvVerificationSucceeded and onCvvVerificationFailed record
 * the outcome, and on success they copy the card into the form fields. Every step reads and
 * mutates shared state on AutofillService2: the primary fieldState, the optional secondary state
 * from getSecondaryState, and sessionConfig, which holds the form info and saved cards. Most steps
 * log an event keyed by the form key from FormKeyBuilder.buildKey and the flow type for
 * IntConstants.DEFAULT.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class CvvVerificationUtils {
    /**
     * Does nothing unless matches accepts the card with string. string is the value bound to
     * the card, and string2 and the callbacks are only forwarded to the observer.
     */
    public static final void bindCardCredential(LifecycleOwner lifecycleOwner, PromptTypeModel promptTypeModel, AutofillService2 autofillService2, CardDetails cardDetails, String string, String string2, Function1 function1, SuspendFunction2 suspendFunction2) {
        boolean cardMatch = CardDetailsMapper.matches(cardDetails, string);
        if (cardMatch) {
            CardBindingRequest cardBindingRequest = CardBindingProvider.get();
            WallClock systemClock22 = WallClock.INSTANCE;
            // Start time is taken before the request and handed to the observer together with the
            // clock.
            long l2 = System.currentTimeMillis();
            String string3 = cardDetails.A0J;
            // Without a card id there is nothing to bind, so only an error is reported and no
            // observer is attached.
            if (string3 != null) {
                Integer n = IntConstants.BASE;
                Integer n2 = IntConstants.PRIMARY;
                Integer n3 = IntConstants.DEFAULT;
                LogEventBuilder eventLog = EventBuilderFactory.buildEvent(autofillService2, n, n2, n3, n3);
                eventLog.put("credential_id", string3);
                AutofillService2.putParam(autofillService2, eventLog, "binding_source", "unbound_usage");
                // Binds the card id and string with the "IAB_AUTOFILL" source. The outcome is
                // delivered through the LiveData wrapper below.
                BindingResult bindingResult = ((CardBindingApi)cardBindingRequest.bindingProvider.get()).bindingManager.bind(string3, string, "IAB_AUTOFILL");
                LiveData liveData = new BindingLiveData(bindingResult);
                // Observation is tied to lifecycleOwner, so LiveData stops delivering once that
                // owner is destroyed.
                liveData.observe(lifecycleOwner, new CardSaveObserver(lifecycleOwner, liveData, promptTypeModel, autofillService2, systemClock22, cardDetails, cardBindingRequest, string3, string2, function1, suspendFunction2, l2));
            } else {
                ErrorLogger8.logError(autofillService2.errorReporter, StringUtils2.concatFourStrings("Gap between card verification accept and verify init: ", "biometric", " - ", "Card ID is null"));
            }
        }
    }

    /**
     * An empty card list is reported and ignored. If no sheet can be built, the fallback is shown
     * with UNAVAILABLE and nothing is logged.
     */
    public static final void showCvvVerificationSheet(BindingContext bindingContext, AutofillService2 autofillService2, List<CardDetails> list, boolean bl) {
        if (list.isEmpty()) {
            ErrorLogger8.logError(autofillService2.errorReporter, "Cannot showCvvVerificationBottomsheet with empty list of CardDetails");
            return;
        }
        // The success handler keeps the binding context, service and full card list for when the
        // sheet completes.
        CardSuccessHandlerWithTime cardSuccessHandlerWithTime = new CardSuccessHandlerWithTime(bindingContext, autofillService2, list, 0);
        BottomSheetHolder bottomSheetHolder = BottomSheetLauncher4.createBottomSheet(autofillService2, cardSuccessHandlerWithTime);
        if (bottomSheetHolder == null) {
            CvvSheetFallback.showFallback(bindingContext, autofillService2, IntConstants.UNAVAILABLE, null);
            return;
        }
        // bl only controls the extra payment-step log; the sheet is shown either way.
        if (bl) {
            AutofillLogger.logPaymentStep(FlowType3.Payment, autofillService2, IntConstants.DEFAULT);
        }
        FieldState2 fieldState = autofillService2.fieldState;
        // Sync state is applied before the sheet is presented, and PROMPTED_VERIFICATION is logged
        // only after it.
        SyncResult.applySync(fieldState.syncResult, autofillService2, true);
        BaseHolder2.present(bindingContext, autofillService2, bottomSheetHolder);
        AutofillContext autofillContext = autofillService2.autofillContext;
        PromptType2 promptType2 = HintNormalizer.promptTypeFor(autofillContext, fieldState);
        SessionConfig2 sessionConfig2 = autofillService2.sessionConfig;
        String string2 = FormKeyBuilder.buildKey(autofillContext, sessionConfig2.formInfo, sessionConfig2.savedCards);
        Integer n = IntConstants.DEFAULT;
        FlowType3 flowType3 = AutofillHandler.flowTypeFor(autofillService2, n);
        AutofillEventLogger2.logFormEvent(flowType3, promptType2, autofillService2, "PROMPTED_VERIFICATION", string2);
    }

    /**
     * Records a CVV submission. It logs the event, increments the sync counters, tracks analytics
     * only for users not opted in, logs the card action, and logs save fields when the option is
     * on and the card is among the saved cards.
     */
    public static final void submitCvvVerification(PromptTypeModel promptTypeModel, AutofillService2 autofillService2, CardDetails cardDetails) {
        FieldState2 fieldState = autofillService2.fieldState;
        AutofillContext autofillContext = autofillService2.autofillContext;
        PromptType2 promptType2 = HintNormalizer.promptTypeFor(autofillContext, fieldState);
        SessionConfig2 sessionConfig2 = autofillService2.sessionConfig;
        SavedCardsHolder savedCards = sessionConfig2.savedCards;
        String string2 = FormKeyBuilder.buildKey(autofillContext, sessionConfig2.formInfo, savedCards);
        Integer n = IntConstants.DEFAULT;
        FlowType3 flowType3 = AutofillHandler.flowTypeFor(autofillService2, n);
        AutofillEventLogger2.logFormEvent(flowType3, promptType2, autofillService2, "SUBMITTED_CVV_VERIFICATION", string2);
        SyncResult syncResult = fieldState.syncResult;
        // One increment per call on the primary and, when present, the secondary state. For
        // example, two submissions leave both counts 2 higher.
        ++syncResult.count;
        FieldState2 fieldState2 = autofillService2.getSecondaryState();
        if (fieldState2 != null) {
            SyncResult syncResult2 = fieldState2.syncResult;
            ++syncResult2.count;
        }
        boolean optedIn = SyncResult.isOptedIn(autofillService2);
        if (!optedIn) {
            CvvAnalytics.track(promptTypeModel, autofillService2, cardDetails, n);
        }
        FlowType3 flowType34 = FlowType3.Payment;
        String string3 = cardDetails.A0J;
        AutofillLogger.logCardAction(promptTypeModel, autofillService2, n, string3);
        if (autofillService2.getConfig().options.enabled && AutofillHelpers.findMatch(savedCards, cardDetails) != null) {
            String string4 = sessionConfig2.checkoutConfig.merchantName;
            List list = FieldMapper.toFieldList(cardDetails);
            AutofillSaveEvents.logSaveFields(flowType34, SaveSource.AdsBilling, null, autofillService2.notifier, IntConstants.SECONDARY, string4, null, list);
        }
    }

    /**
     * Starts PAN retrieval for the card using the CVV in string. The observer later receives the
     * start time l and both callbacks, and the value 1.
     */
    public static final void verifyCardForAutofill(LifecycleOwner lifecycleOwner, PromptTypeModel promptTypeModel, AutofillService2 autofillService2, CardDetails cardDetails, String string, Function1 function1, SuspendFunction2 suspendFunction2) {
        CardBindingRequest cardBindingRequest = CardBindingProvider.get();
        WallClock systemClock22 = WallClock.INSTANCE;
        long l = System.currentTimeMillis();
        String string2 = cardDetails.A0J;
        // A null card id ends the call after reporting, before any logging or request.
        if (string2 == null) {
            ErrorLogger8.logError(autofillService2.errorReporter, StringUtils2.concatFourStrings("Gap between card verification accept and verify init: ", "biometric", " - ", "Card ID is null"));
            return;
        }
        AutofillContext autofillContext = autofillService2.autofillContext;
        ConfigContext configContext = ((AutofillFlags)autofillContext).config;
        // When this experiment is on, no request is made: a copy of the card with a fixed card
        // number and the entered CVV goes straight to suspendFunction2, and none of the events
        // below are logged.
        if (CoroutineUtils.getBoolean(MobileConfigOptions.CVV_BYPASS, configContext, 36318793212639099L)) {
            // Skip the binding request and hand back the card with a fixed card number
            Json extrasSerializer = CardDetailsMapper.DEFAULT_SERIALIZER;
            CardDetailsBuilder cardDetailsBuilder = new CardDetailsBuilder(cardDetails);
            cardDetailsBuilder.A0I = "4000000000000002";
            cardDetailsBuilder.A0K = string;
            suspendFunction2.invoke(new CardDetails(cardDetailsBuilder), BooleanUtils2.noContinuation());
            return;
        }
        // Linear search for the first saved card whose details.cardId equals the card id;
        // w3CCardDetail2 ends null when none matches.
        Iterator iterator2 = SavedCardsHolder.getSavedCards(autofillService2);
        Object w3CCardDetail2;
        do {
            if (!iterator2.hasNext()) {
                w3CCardDetail2 = null;
                break;
            }
            w3CCardDetail2 = iterator2.next();
        } while (!string2.equals(((W3CCardDetail)w3CCardDetail2).details.cardId));
        W3CCardDetail w3CCardDetail = (W3CCardDetail)w3CCardDetail2;
        // A new session id is always created and serves as the fallback label.
        String string4 = cardBindingRequest.newSessionId();
        String label;
        // Example: a matched card with label "" or hideLabel true, or no match at all, uses the
        // session id as label; a visible non-empty label is used as is.
        if (w3CCardDetail != null && !w3CCardDetail.hideLabel) {
            label = w3CCardDetail.label;
            if (StringUtils.isNullOrEmpty(label)) {
                label = string4;
            }
        } else {
            label = string4;
        }
        AutofillLogger.logCardSelected(promptTypeModel, autofillService2, IntConstants.DEFAULT, string2);
        AutofillEventLogger3.logFetchPanInit(autofillService2, string2);
        String alias = w3CCardDetail != null ? w3CCardDetail.alias : null;
        boolean bl2;
        // bl2 is true only when the config option is enabled, a saved card matched and that card
        // has an alias.
        if (autofillService2.getConfig().options.enabled && w3CCardDetail != null) {
            bl2 = w3CCardDetail.alias != null;
        } else {
            bl2 = false;
        }
        // The request carries the card id, CVV, label and alias plus a feature flag read with
        // default true; it returns LiveData that the observer below consumes.
        LiveData liveData = CardBindingRequest.create(null, cardBindingRequest, string2, string, label, alias, null, false, bl2, AutofillFlags.getFlag((AutofillFlags)autofillContext, FeatureFlag2.DEFAULT, true));
        liveData.observe(lifecycleOwner, new CardDetailsObserver(lifecycleOwner, liveData, autofillService2, systemClock22, cardDetails, string2, function1, suspendFunction2, 1, l));
    }

    /**
     * Logs a failed verification: string is the error text and string2 the credential id.
     */
    public static final void onCvvVerificationFailed(PromptTypeModel promptTypeModel, AutofillService2 autofillService2, String string, String string2) {
        AutofillContext autofillContext = autofillService2.autofillContext;
        SessionConfig2 sessionConfig2 = autofillService2.sessionConfig;
        String string3 = FormKeyBuilder.buildKey(autofillContext, sessionConfig2.formInfo, sessionConfig2.savedCards);
        CvvEventParams cvvEventParams = CvvEventParams.INSTANCE;
        String string5 = null;
        // The error entry is combined with the base CVV parameters built without a duration.
        LinkedHashMap map4 = MessengerHelpers.newSingletonLinkedMap("FAILED_CVV_VERIFICATION_ERRORS", string, cvvEventParams.buildParams(autofillService2, null));
        // Keep only the entries with a value
        LinkedHashMap set = CoroutineErrors.createEmptyMap();
        Iterator iterator3 = CollectionUtils2.iteratorOf(map4);
        while (iterator3.hasNext()) {
            Map.Entry entry = CollectionUtils2.nextEntry(iterator3);
            if (entry.getValue() != null) {
                StringConcat.putEntry(set, entry);
            }
        }
        // Copies the filtered entries one by one into a new map created from the filtered set.
        LinkedHashMap map5 = MessengerHelpers.newLinkedHashMapOfSize(set);
        Iterator iterator4 = CollectionUtils2.iteratorOf(set);
        while (iterator4.hasNext()) {
            AlertBuilderFactory.addNextEntry(map5, iterator4);
        }
        Integer n = IntConstants.DEFAULT;
        FlowType3 flowType3 = AutofillHandler.flowTypeFor(autofillService2, n);
        // When no flow type applies, the event carries a null flow type value.
        String flowTypeValue = flowType3 != null ? flowType3.value : string5;
        AutofillEventData autofillEventData = new AutofillEventData(null, null, null, null, null, null, null, null, string3, flowTypeValue, map5, false);
        AutofillEventLogger3.logAutofillEvent(autofillEventData, autofillService2, "FAILED_CVV_VERIFICATION");
        // The row event here uses SOFT_KEYBOARD as its last argument, whereas the success path
        // passes SECONDARY.
        LogEventBuilder eventLog = EventBuilderFactory.buildEvent(autofillService2, IntConstants.BASE, IntConstants.PAYMENT_ROW, n, IntConstants.SOFT_KEYBOARD);
        BindingContext bindingContext = SyncResult.create(autofillService2);
        FormDetectionParamsBuilder.addFormDetectionParams(bindingContext, autofillService2, eventLog);
        PromptTypeAttributes.addPromptTypeParams(promptTypeModel, eventLog, null, n);
        AutofillDispatcher.dispatch(bindingContext, autofillService2, eventLog);
        // credential_id is added after dispatch and before applyCommon.
        eventLog.put("credential_id", string2);
        AutofillService2.applyCommon(autofillService2, eventLog);
    }

    /**
     * Marks both field states with mode SECONDARY, maps the card into the fields, logs
     * SUCCEEDED_CVV_VERIFICATION with the duration, logs a row event, fills the form and, for a
     * saved card with the option on, logs the save toast.
     */
    public static final void onCvvVerificationSucceeded(PromptTypeModel promptTypeModel, AutofillService2 autofillService2, CardDetails cardDetails, Long l) {
        // This flag is passed both into the event data and into the save toast.
        boolean enabledFlow = ComposeHelpers.checkEqualsFalse(autofillService2, promptTypeModel);
        FieldState2 fieldState = autofillService2.fieldState;
        SyncResult syncResult = fieldState.syncResult;
        Integer n = IntConstants.SECONDARY;
        syncResult.mode = n;
        FieldState2 fieldState2 = autofillService2.getSecondaryState();
        if (fieldState2 != null) {
            SyncResult syncResult2 = fieldState2.syncResult;
            syncResult2.mode = n;
        }
        fieldState.fieldHolder.mapped = FieldMapper.toFieldState(cardDetails);
        // The secondary state is fetched again and given the same mapped instance as the primary,
        // not a copy.
        fieldState2 = autofillService2.getSecondaryState();
        if (fieldState2 != null) {
            fieldState2.fieldHolder.mapped = fieldState.fieldHolder.mapped;
        }
        // A null elapsed time leaves duration null; otherwise the Long is converted to Integer.
        Integer duration = l == null ? null : ViewHelpers4.toIntegerFromLong(l);
        AutofillContext autofillContext = autofillService2.autofillContext;
        SessionConfig2 sessionConfig2 = autofillService2.sessionConfig;
        SavedCardsHolder savedCards = sessionConfig2.savedCards;
        String string3 = FormKeyBuilder.buildKey(autofillContext, sessionConfig2.formInfo, savedCards);
        // The result of this check is not used.
        StringUtils.isNullOrEmpty("SUCCEEDED_CVV_VERIFICATION");
        CvvEventParams cvvEventParams = CvvEventParams.INSTANCE;
        LinkedHashMap map = cvvEventParams.buildParams(autofillService2, duration);
        AutofillContext autofillContext2 = autofillService2.autofillContext;
        FieldState2 fieldState3 = autofillService2.fieldState;
        SessionConfig2 sessionConfig22 = autofillService2.sessionConfig;
        // Field parameters are read from the service again and merged onto the base CVV parameters
        // that carry the duration.
        LinkedHashMap map5 = MapFactory2.mergeMaps(map, EventParams.buildFieldParams(autofillContext2, sessionConfig22.formInfo, sessionConfig22.savedCards, fieldState3));
        Integer n2 = IntConstants.DEFAULT;
        FlowType3 flowType3 = AutofillHandler.flowTypeFor(autofillService2, n2);
        String string5;
        if (flowType3 == null) {
            string5 = null;
        } else {
            string5 = flowType3.value;
        }
        AutofillEventData autofillEventData = new AutofillEventData(duration, null, null, null, null, null, null, null, string3, string5, map5, enabledFlow);
        AutofillEventLogger3.logAutofillEvent(autofillEventData, autofillService2, "SUCCEEDED_CVV_VERIFICATION");
        FlowType3 flowType4 = FlowType3.Payment;
        String string7 = cardDetails.A0J;
        LogEventBuilder eventLog = EventBuilderFactory.buildEvent(autofillService2, IntConstants.BASE, IntConstants.PAYMENT_ROW, n2, n);
        BindingContext bindingContext = SyncResult.create(autofillService2);
        FormDetectionParamsBuilder.addFormDetectionParams(bindingContext, autofillService2, eventLog);
        PromptTypeAttributes.addPromptTypeParams(promptTypeModel, eventLog, null, n2);
        AutofillDispatcher.dispatch(bindingContext, autofillService2, eventLog);
        eventLog.put("credential_id", string7);
        AutofillService2.applyCommon(autofillService2, eventLog);
        // Fields are filled only after all success events are logged.
        PaymentFillHelper.fillFromCard(autofillService2, cardDetails, null);
        if (autofillService2.getConfig().options.enabled && AutofillHelpers.findMatch(savedCards, cardDetails) != null) {
            String string8 = sessionConfig2.checkoutConfig.merchantName;
            List list = FieldMapper.toFieldList(cardDetails);
            AutofillSaveEvents.logSaveToast(flowType4, SaveSource.AdsBilling, null, autofillService2.notifier, n, string8, null, list, enabledFlow);
        }
    }
}
