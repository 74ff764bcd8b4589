/*
 * Logs an autoscroll failure event, recording the failure reason and the CSS selector value
 * derived from it.
 */
package app.messaging;

public abstract class AutoscrollFailLogger {
    public static final void logAutoscrollFailure(AutofillService2 checkoutContext, String failReason) {
        LogEventBuilder logEvent = EventBuilderFactory.buildEvent(checkoutContext, IntConstants.EIGHTY_EIGHT, IntConstants.TWELVE, IntConstants.ZERO, IntConstants.TWO);
        // The value returned from storing fail_reason is what gets recorded as the native CSS
        // selector parameter.
        String reasonString = AutofillService2.putAndGet(checkoutContext, logEvent, "fail_reason", failReason);
        AutofillService2.putParam(checkoutContext, logEvent, "autoscroll_native_css_selector", reasonString);
    }
}
