/*
 * List node whose slots are NodeWrapper2 children, forming the NodeListHolder3, NodeWrapper2,
 * TypedNode3 chain down to a theme node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class NodeList3 extends GraphQlTree implements SlotList {
    public NodeList3(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getSlots() {
        return getTreeList(1536325590, NodeWrapper2.class);
    }
}
