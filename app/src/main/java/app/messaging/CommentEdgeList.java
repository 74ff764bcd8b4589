package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Comment edge list that returns its items as an untyped ImmutableList.
 */
public interface CommentEdgeList extends GraphQlNodeMarker {
    ImmutableList getItems();
}
