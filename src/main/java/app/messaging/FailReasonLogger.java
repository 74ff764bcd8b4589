package app.messaging;

public abstract class FailReasonLogger {
    public static final void logFailReason(FailureReason3 failureReason, AutofillService2 checkoutContext) {
        Integer card = IntConstants.ZERO;
        LogEventBuilder logEvent = EventBuilderFactory.buildEvent(checkoutContext, card, IntConstants.THIRTY, card, IntConstants.TWO);
        logEvent.put("network_type", AutofillService2.networkType(checkoutContext));
        AutofillService2.putParam(checkoutContext, logEvent, "fail_reason", failureReason.value);
    }
}
