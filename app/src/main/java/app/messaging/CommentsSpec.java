package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: comments, share, comments enabled, count, avatars, owner, has more. Each
 * implementer gives the members it reads; the others stay empty.
 */
public interface CommentsSpec extends GraphQlNodeMarker {
    default ImmutableList getComments() {
        return null;
    }

    default ShareSpec getShare() {
        return null;
    }

    default boolean isCommentsEnabled() {
        return false;
    }

    int getCount();

    default ImmutableList getAvatars() {
        return null;
    }

    default ShareSpec getOwner() {
        return null;
    }

    default boolean hasMore() {
        return false;
    }
}
