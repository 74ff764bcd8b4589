/*
 * The interface that FeedListModel implements under the name FeedListNode, which the first commit
 * also gives to a class (FeedListNode.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface FeedListNode2 {
    ImmutableList getPosts();
}
