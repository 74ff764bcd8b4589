package app.messaging;

/**
 * Starts the log events of a checkout session: each goes under the session's id.
 */
public abstract class EventBuilderFactory {
    public static final LogEventBuilder buildEvent(AutofillService2 checkoutContext, Integer category, Integer event, Integer target, Integer result) {
        return new LogEventBuilder(category, event, target, result, checkoutContext.sessionId);
    }

    /** An event that only its category and step place: target and result stay unset. */
    public static final LogEventBuilder buildBaseEvent(AutofillService2 checkoutContext, Integer category, Integer event) {
        return buildEvent(checkoutContext, category, event, null, null);
    }
}
