/*
 * Builds, without logging it, an event carrying the selected field's autocomplete token and the
 * flags and A0C value of the selected saved card.
 */
package app.messaging;

import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;

public abstract class SelectedFieldLogger {
    public static final LogEventBuilder buildSelectedFieldParams(AutofillService2 checkoutContext, Integer flowType, Integer actionType, Integer recoveryStartPoint) {
        LogEventBuilder baseEvent = EventBuilderFactory.buildEvent(checkoutContext, flowType, IntConstants.THIRTY_EIGHT, actionType, recoveryStartPoint);
        baseEvent.put("selected_field_tag", CardAutofillHelper.getAutocompleteToken(checkoutContext));
        W3CCardDetail findSelectedCard = CardAutofillHelper.findSelectedCard(checkoutContext);
        Boolean isAutomark = null;
        CardDetails cardDetails;
        String last4Digits;
        Boolean isAutomarkCard;
        // When no card is selected or its A00 is null, all three card fields are passed as null.
        if (findSelectedCard != null && (cardDetails = findSelectedCard.A00) != null) {
            last4Digits = cardDetails.A0C;
            isAutomarkCard = cardDetails.A06;
            isAutomark = cardDetails.A03;
        } else {
            last4Digits = null;
            isAutomarkCard = null;
        }
        CardRequestFields.addCardFields(baseEvent, isAutomarkCard, isAutomark, last4Digits);
        return baseEvent;
    }
}
