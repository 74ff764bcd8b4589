package app.messaging;

/**
 * Wrapper that exposes FeedbackData through one getter.
 */
public interface FeedbackWrapper extends GraphQlNodeMarker {
    default Object getFeedback() {
        return null;
    }

    default FeedbackNode2 getSocialState() {
        return null;
    }
}
