/*
 * Logs an autofill event payload for the current session, and does nothing when the checkout has
 * no session id.
 */
package app.messaging;

import java.util.LinkedHashMap;

public abstract class AutofillEventLogger {
    public static final void logAutofillEvent(AutofillEventInfo eventInfo, AutofillService2 checkoutContext, String param, String selectedFieldValue) {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        if (checkoutContext.sessionId != null) {
            AutofillDataHolder dataHolder = checkoutContext.dataHolder;
            AutofillRequestState state = checkoutContext.requestState;
            CheckoutConfig config = state.checkoutConfig;
            PromptOptOutState optOut = state.promptOptOut;
            SavedCardsHolder savedCards = state.savedCards;
            AutofillContext autofillContext = checkoutContext.autofillContext;
            String selectedValue = selectedFieldValue;
            // Without an explicit selected value, the normalised hint value from the autofill
            // context and data holder is logged instead.
            if (selectedFieldValue == null) {
                selectedValue = HintNormalizer.normalize(autofillContext, dataHolder).value;
            }
            LinkedHashMap payload = AutofillPayloadBuilder.build(autofillContext, eventInfo, config, optOut, null, savedCards, dataHolder, param, selectedValue);
            // The payload is logged under the session key, not the session id checked above.
            tracker.logEvent(checkoutContext.sessionKey, payload);
        }
    }
}
