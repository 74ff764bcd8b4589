package app.messaging;

/**
 * Wraps one LoggingHelper in a final field that the constructor sets.
 */
public final class LoggingHelperHolderB {
    public final LoggingHelper loggingHelper;

    public LoggingHelperHolderB(LoggingHelper loggingHelper) {
        this.loggingHelper = loggingHelper;
    }
}
