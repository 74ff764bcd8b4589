/*
 * The interface that ReactionListNode implements under the name ReactionList, which the first
 * commit also gives to a class (ReactionList.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ReactionList2 {
    ImmutableList getReactionItems();
}
