/*
 * The soft error reporter behind id 98315: it makes an ErrorReporter2 for an event name and a
 * marker id; callers ask for one under several names.
 */
package app.messaging;

public class EventLoggerProvider {

    public ErrorReporter2 createErrorReport(String name, int markerId) {
        return new ErrorReporter2(name, markerId);
    }

    public ErrorReporter2 createReporter(String name, int markerId) {
        return createErrorReport(name, markerId);
    }

    public ErrorReporter2 getErrorReporter(String name, int markerId) {
        return createErrorReport(name, markerId);
    }

    public ErrorReporter2 createReport(String name, int markerId) {
        return createErrorReport(name, markerId);
    }

    public ErrorReporter2 newEvent(String name, int markerId) {
        return createErrorReport(name, markerId);
    }
}
