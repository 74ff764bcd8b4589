/*
 * Text, raw items and a ReactionHolder child, each behind its own getter.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolderD extends GraphNode {
    default ReactionHolder getReaction() {
        return null;
    }
    default String getText() {
        return null;
    }
    default ImmutableList getItems() {
        return null;
    }

    ImmutableList getItemsC();
}
