/*
 * The error of a thread summary: its error count and its message.
 */
package app.messaging;

public interface GenAiSummaryErrorModel {
    ErrorCountModel getErrorCount();

    String getMessage();
}
