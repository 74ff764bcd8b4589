package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with: place refs and review node.
 */
public interface ReviewListFields extends GraphQlNodeMarker {
    ImmutableList getPlaceRefs();

    ReviewHolder getReviewNode();
}
