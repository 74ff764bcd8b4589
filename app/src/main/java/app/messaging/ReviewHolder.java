package app.messaging;

/**
 * A node with its review.
 */
public interface ReviewHolder extends GraphQlNodeMarker {
    ReviewFields getReview();
}
