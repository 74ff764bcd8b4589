package app.messaging;

/**
 * Wrapper that exposes FeedbackData through one getter.
 */
public interface FeedbackWrapper extends GraphQlNodeMarker {
    FeedbackData getFeedback();
}
