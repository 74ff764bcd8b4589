package app.messaging;

/**
 * Makes soft error reports: a report for an event name and marker id, or null when this reporter
 * sends none for it (QplLoggerProvider gives a sampling one, or NoOpLogger).
 */
public interface IErrorReporter {
    ErrorReporter2 createReport(String name, int markerId);
}
