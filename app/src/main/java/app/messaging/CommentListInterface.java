package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with one field, which some models read as getComments and others as getSongs (the
 * same field), so each name hands on to the other.
 */
public interface CommentListInterface extends GraphQlNodeMarker {
    default ImmutableList getComments() {
        return getSongs();
    }

    default ImmutableList getSongs() {
        return getComments();
    }
}
