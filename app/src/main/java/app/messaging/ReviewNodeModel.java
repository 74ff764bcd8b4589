/*
 * A review node: its kind and its list of review edges.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ReviewNodeModel extends GraphQlNodeMarker {
    ReviewType getReviewType();

    ImmutableList getReviewEdges();
}
