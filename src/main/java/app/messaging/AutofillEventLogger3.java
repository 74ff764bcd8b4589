/*
 * Builds and sends analytics events for payment autofill. Each public method starts from the base
 * parameters of CvvEventParams, merges in event-specific string pairs, wraps them in
 * AutofillEventData, and passes them to logAutofillEvent with an event name. logAutofillEvent adds
 * checkout, opt-out, saved-card, field and prompt-type context from the service and sends the map
 * to the shared AnalyticsTracker.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AutofillEventLogger3 {
    /**
     * Events are silently dropped when the service has no session. Otherwise the event name
     * string2 and the current prompt type value go into the tracked map.
     */
    public static final void logAutofillEvent(AutofillEventData autofillEventData, AutofillService2 autofillService2, String string2) {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
        if (autofillService2.session != null) {
            FieldState2 fieldState = autofillService2.fieldState;
            SessionConfig2 sessionConfig2 = autofillService2.sessionConfig;
            CheckoutConfig checkoutConfig = sessionConfig2.checkoutConfig;
            PromptOptOutState promptOptOutState = sessionConfig2.promptOptOutState;
            SavedCardsHolder savedCardsHolder = sessionConfig2.savedCards;
            AutofillContext autofillContext2 = autofillService2.autofillContext;
            LinkedHashMap map = AutofillEventParams.build(autofillContext2, autofillEventData, checkoutConfig, promptOptOutState, null, savedCardsHolder, fieldState, string2, HintNormalizer.promptTypeFor(autofillContext2, fieldState).value);
            analyticsTracker.track(autofillService2.trackingContext, map);
        }
    }

    /**
     * The event name comes from the opt-in state: NOT_OPT_IN gives ACCEPTED_PREFETCH, OPT_OUT with
     * wasOptedOut gives ACCEPTED_RE_OPT_IN, and anything else, including OPT_OUT without
     * wasOptedOut, gives ACCEPTED_AUTOFILL.
     */
    public static final void logAutofillAccepted(FlowType3 flowType3, AutofillService2 autofillService2, String string2) {
        SessionConfig2 sessionConfig2 = autofillService2.sessionConfig;
        PromptOptOutState promptOptOutState = sessionConfig2.promptOptOutState;
        OptInState optInState = promptOptOutState.optInState;
        String string3;
        if (optInState == OptInState.NOT_OPT_IN) {
            string3 = "ACCEPTED_PREFETCH";
        } else if (optInState == OptInState.OPT_OUT && promptOptOutState.wasOptedOut) {
            string3 = "ACCEPTED_RE_OPT_IN";
        } else {
            string3 = "ACCEPTED_AUTOFILL";
        }
        Map keyboardMap;
        // The soft-keyboard marker is added only when the field mode equals SOFT_KEYBOARD;
        // otherwise the map stays empty.
        if (FieldState2.getState(autofillService2).mode == IntConstants.SOFT_KEYBOARD) {
            keyboardMap = MapFactory.of("is_payment_soft_keyboard", "true");
        } else {
            keyboardMap = MapFactory2.emptyMap();
        }
        // payment_autofill_accepted is always "true"; contact_autofill_accepted is "true" only for
        // the Hybrid flow.
        Map acceptedMap = AnimationUtils2.mapOfPairs("payment_autofill_accepted", "true", Pair2.of("contact_autofill_accepted", String.valueOf(CollectionUtils2.isEqual(flowType3, FlowType3.Hybrid))));
        AutofillContext autofillContext = autofillService2.autofillContext;
        Map personalizationMap;
        // Personalization entries are added only when the flag is on (default false); they report
        // the flag's visible and enabled values as strings.
        if (AutofillFlags.isEnabled((AutofillFlags)autofillContext, FlagKey2.PUX_PERSONALIZATION, false)) {
            PersonalizationFlag personalizationFlag = promptOptOutState.personalizationFlag;
            Pair2 pair = Pair2.of("is_payment_autofill_pux_personalization_flag_available", String.valueOf(personalizationFlag.enabled));
            personalizationMap = AnimationUtils2.mapOfPairs("payment_autofill_pux_personalization_flag", String.valueOf(personalizationFlag.visible), pair);
        } else {
            personalizationMap = MapFactory2.emptyMap();
        }
        String flowTypeValue = flowType3 != null ? flowType3.value : null;
        // Parameters are merged in this order: base, keyboard, accepted, personalization, then
        // prompt parameters for string2, then field parameters.
        LinkedHashMap map4 = MapFactory2.mergeMaps(MapFactory2.mergeMaps(MapFactory2.mergeMaps(CvvEventParams.INSTANCE.buildParams(autofillService2, null), keyboardMap), acceptedMap), personalizationMap);
        SavedCardsHolder savedCards = sessionConfig2.savedCards;
        map4 = MapFactory2.mergeMaps(map4, EventParams.buildPromptParams(autofillContext, savedCards, string2));
        FieldState2 fieldState2 = autofillService2.fieldState;
        map4 = MapFactory2.mergeMaps(map4, EventParams.buildFieldParams(autofillContext, sessionConfig2.formInfo, savedCards, fieldState2));
        boolean bl2 = AutofillService2.isFlagEnabled(autofillService2);
        // string2 is passed both in the data object and through the prompt parameters above.
        AutofillEventData autofillEventData = new AutofillEventData(null, null, null, null, null, null, string2, null, null, flowTypeValue, map4, bl2);
        AutofillEventLogger3.logAutofillEvent(autofillEventData, autofillService2, string3);
    }

    /**
     * Always logs under the Payment flow type, adding personalization entries under the same flag
     * rule as logAutofillAccepted.
     */
    public static final void logPromptedAutofill(AutofillService2 autofillService2) {
        Map map;
        if (AutofillFlags.isEnabled((AutofillFlags)autofillService2.autofillContext, FlagKey2.PUX_PERSONALIZATION, false)) {
            PersonalizationFlag personalizationFlag = autofillService2.sessionConfig.promptOptOutState.personalizationFlag;
            Pair2 pair = Pair2.of("is_payment_autofill_pux_personalization_flag_available", String.valueOf(personalizationFlag.enabled));
            map = AnimationUtils2.mapOfPairs("payment_autofill_pux_personalization_flag", String.valueOf(personalizationFlag.visible), pair);
        } else {
            map = MapFactory2.emptyMap();
        }
        String flowType2 = FlowType3.Payment.value;
        CvvEventParams cvvEventParams = CvvEventParams.INSTANCE;
        LinkedHashMap map3 = MapFactory2.mergeMaps(cvvEventParams.buildParams(autofillService2, null), map);
        boolean bl = AutofillService2.isFlagEnabled(autofillService2);
        AutofillEventData autofillEventData = new AutofillEventData(null, null, null, null, null, null, null, null, null, flowType2, map3, bl);
        AutofillEventLogger3.logAutofillEvent(autofillEventData, autofillService2, "PROMPTED_AUTOFILL");
    }

    /**
     * The PAN fetch events always use proof type "CVV" and describe the current biometric
     * permission and type. They pass no flow type and a false flag.
     */
    public static final void logFetchPanInit(AutofillService2 autofillService2, String string2) {
        Pair2 credentialId = Pair2.of("FETCH_PAN_CREDENTIAL_ID", string2);
        Pair2 proofType = Pair2.of("FETCH_PAN_PROOF_TYPE", "CVV");
        Pair2 bioPermission = Pair2.of("bio_permission", BioPermissions.describe(autofillService2.sessionConfig.bioState.triple.permission));
        Map map2 = BooleanStringHelper.mapOf("bio_type", BioTypes.describe(autofillService2.sessionConfig.bioState.triple.type), credentialId, proofType, bioPermission);
        LinkedHashMap map3 = MapFactory2.mergeMaps(CvvEventParams.INSTANCE.buildParams(autofillService2, null), map2);
        String string3 = "FETCH_ENCRYPTED_PAN_INIT";
        AutofillEventData autofillEventData = new AutofillEventData(null, null, null, null, null, null, null, null, null, null, map3, false);
        AutofillEventLogger3.logAutofillEvent(autofillEventData, autofillService2, string3);
    }

    /**
     * Adds the duration as a decimal string; for example, l = 350 becomes "350".
     */
    public static final void logFetchPanSuccess(AutofillService2 autofillService2, String string2, long l) {
        String string3 = "FETCH_ENCRYPTED_PAN_SUCCESS";
        Map map3 = Utils.createMapOf(Pair2.of("FETCH_PAN_CREDENTIAL_ID", string2), Pair2.of("FETCH_PAN_PROOF_TYPE", "CVV"), Pair2.of("bio_permission", BioPermissions.describe(autofillService2.sessionConfig.bioState.triple.permission)), Pair2.of("bio_type", BioTypes.describe(autofillService2.sessionConfig.bioState.triple.type)), Pair2.of("FETCH_PAN_DURATION", String.valueOf(l)));
        LinkedHashMap map4 = MapFactory2.mergeMaps(CvvEventParams.INSTANCE.buildParams(autofillService2, null), map3);
        AutofillEventData autofillEventData = new AutofillEventData(null, null, null, null, null, null, null, null, null, null, map4, false);
        AutofillEventLogger3.logAutofillEvent(autofillEventData, autofillService2, string3);
    }

    /**
     * Same entries as the success event, with the error message string3 in place of the duration.
     */
    public static final void logFetchPanFailure(AutofillService2 autofillService2, String string2, String string3) {
        Map map2 = Utils.createMapOf(Pair2.of("FETCH_PAN_CREDENTIAL_ID", string2), Pair2.of("FETCH_PAN_PROOF_TYPE", "CVV"), Pair2.of("bio_permission", BioPermissions.describe(autofillService2.sessionConfig.bioState.triple.permission)), Pair2.of("bio_type", BioTypes.describe(autofillService2.sessionConfig.bioState.triple.type)), Pair2.of("ERROR_MSG", string3));
        LinkedHashMap map3 = MapFactory2.mergeMaps(CvvEventParams.INSTANCE.buildParams(autofillService2, null), map2);
        String string4 = "FETCH_ENCRYPTED_PAN_FAIL";
        AutofillEventData autofillEventData = new AutofillEventData(null, null, null, null, null, null, null, null, null, null, map3, false);
        AutofillEventLogger3.logAutofillEvent(autofillEventData, autofillService2, string4);
    }
}
