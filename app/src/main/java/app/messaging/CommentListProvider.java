package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with a list of comments.
 */
public interface CommentListProvider extends GraphQlNodeMarker {
    ImmutableList getComments();
}
