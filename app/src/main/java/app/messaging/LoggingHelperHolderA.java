package app.messaging;

/**
 * Wraps one LoggingHelper in a final field that the constructor sets.
 */
public final class LoggingHelperHolderA {
    public final LoggingHelper loggingHelper;

    public LoggingHelperHolderA(LoggingHelper loggingHelper) {
        this.loggingHelper = loggingHelper;
    }
}
