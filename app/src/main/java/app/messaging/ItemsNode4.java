/*
 * The interface that CtaItemsNode implements under the name ItemsNode, which the first commit also
 * gives to a class (ItemsNode.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemsNode4 {
    ImmutableList getItems();
}
