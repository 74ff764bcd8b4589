/*
 * A thread summary that was made: its text.
 */
package app.messaging;

public interface GenAiSummarySuccessModel {
    String getSummaryText();
}
