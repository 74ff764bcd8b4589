package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A list of review (comment) summaries and the order it is in. The tree model (ReviewNode) reads
 * them as the review type and review edges, the element model (CommentSummaryList) as the comment
 * order and comment summaries, from the same keys, so each name hands on to its pair.
 */
public interface ReviewNodeModel extends GraphQlNodeMarker {
    default ReviewType getReviewType() {
        return getCommentOrder();
    }

    default ReviewType getCommentOrder() {
        return getReviewType();
    }

    default ImmutableList getReviewEdges() {
        return getCommentSummaries();
    }

    default ImmutableList getCommentSummaries() {
        return getReviewEdges();
    }
}
