/*
 * A step of the feedback screens' flow: close, none, pop or push a screen (feedback, reason), or show
 * a positive or negative toast.
 */
package app.messaging;

public interface FeedbackFlow {
}
