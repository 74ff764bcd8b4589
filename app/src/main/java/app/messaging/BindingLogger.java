/*
 * Logs the steps of binding a card to the checkout (tokenizing it as a virtual card): each event
 * goes under the checkout session, placed by the codes of the step, with the card's fields.
 */
package app.messaging;

public abstract class BindingLogger {
    /**
     * Logs a failed step: the flow and step codes place the event, whose result is TWO (failed);
     * the failure names the step that failed, and the detail, where there is one, tells more.
     */
    public static final void logFailure(AutofillService2 checkoutContext, Boolean vv, Boolean cc, Integer flowType, Integer stepType, String cardNetwork, String failure, String detail) {
        Preconditions2.checkNotNull(checkoutContext);
        LogEventBuilder newEvent = EventBuilderFactory.buildEvent(checkoutContext, IntConstants.ONE, flowType, stepType, IntConstants.TWO);
        newEvent.put("fail_reason", failure);
        newEvent.put("fail_detail", detail);
        CardRequestFields.addCardFields(newEvent, vv, cc, cardNetwork);
        AutofillService2.logEvent(checkoutContext, newEvent);
    }
}
