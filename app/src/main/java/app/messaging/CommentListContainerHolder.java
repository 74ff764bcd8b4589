package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: comments.
 */
public interface CommentListContainerHolder extends GraphQlNodeMarker {
    ImmutableList<CommentHolder2> getComments();
}
