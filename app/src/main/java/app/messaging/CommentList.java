/*
 * The interface that CommentListNode and RankList implement under this name, with the methods they
 * override; where they name one method two ways, each name hands on to the other, and each
 * implementer overrides one of them.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CommentList {
    default ImmutableList toList() {
        return getComments();
    }

    default ImmutableList getComments() {
        return toList();
    }
}
