package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Reaction edge list that returns its items as an untyped ImmutableList.
 */
public interface ReactionEdgeList extends GraphQlNodeMarker {
    default ImmutableList getItems() {
        return getMediaNodes();
    }
    default ImmutableList getMediaNodes() { return null; }
}
