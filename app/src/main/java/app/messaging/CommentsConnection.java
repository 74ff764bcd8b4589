package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node's connection to its comments (CommentsConnectionImpl): the comment items, their creation
 * time and the connection's id.
 */
public interface CommentsConnection extends GraphQlNodeMarker {
    default ImmutableList getCommentItems() {
        return null;
    }

    long getCreationTime();

    String getId();

    default ImmutableList getItems() {
        return null;
    }

    default CountFlag3 getFlags() {
        return null;
    }

    boolean hasCreationTime();
}
