/*
 * Text, raw items and a ReactionHolder child, each behind its own getter.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolderD extends GraphNode {
    ReactionHolder getReaction();
    String getText();
    ImmutableList getItems();
}
