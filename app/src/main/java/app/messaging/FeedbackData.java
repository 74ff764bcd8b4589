/*
 * The feedback that a feedback wrapper holds.
 */
package app.messaging;

public interface FeedbackData {
}
