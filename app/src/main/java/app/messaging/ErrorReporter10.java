/*
 * The soft error reporter (service 98315): it makes the report of a category, sampled under the
 * given id, that the caller fills and sends.
 */
package app.messaging;

public class ErrorReporter10 {
    public ErrorReport createReport(String category, int sampleId) {
        return new ErrorReport(category, sampleId);
    }

    public ErrorReport newEvent(String category, int sampleId) {
        return createReport(category, sampleId);
    }
}
