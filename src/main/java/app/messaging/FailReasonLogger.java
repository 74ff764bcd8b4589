package app.messaging;

public abstract class FailReasonLogger {
    public static final void logFailReason(FailureReason3 failureReason, CheckoutContext checkoutContext) {
        Integer card = IntConstants.ZERO;
        LogEventBuilder logEvent = CheckoutContext.newEvent(checkoutContext, card, IntConstants.THIRTY, card, IntConstants.TWO);
        logEvent.put("network_type", CheckoutContext.networkType(checkoutContext));
        CheckoutContext.putParam(checkoutContext, logEvent, "fail_reason", failureReason.value);
    }
}
