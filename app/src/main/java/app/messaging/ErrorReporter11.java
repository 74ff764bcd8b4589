/*
 * A ReporterBase that reports a message string under a category string.
 */
package app.messaging;

public interface ErrorReporter11 extends ReporterBase {
    void report(String category, String message);
}
