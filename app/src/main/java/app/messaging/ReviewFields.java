package app.messaging;

/**
 * A node with: review text and verified review.
 */
public interface ReviewFields extends GraphQlNodeMarker {
    String getReviewText();

    boolean isVerifiedReview();
}
