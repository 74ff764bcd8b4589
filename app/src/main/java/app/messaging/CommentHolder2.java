package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: comment text, flags, id.
 */
public interface CommentHolder2 extends GraphQlNodeMarker {
    String getCommentText();

    ImmutableList<FlagHolder5> getFlags();

    String getId();
}
