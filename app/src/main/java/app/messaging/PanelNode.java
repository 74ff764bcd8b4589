/*
 * Holds a panel's status, built as a StatusNode2 by getStatusTree, and a list of details in which
 * each entry is read as a DetailsNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PanelNode extends GraphQlTree implements PanelHolder2 {
    public PanelNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final StatusHolder2 getStatus() {
        return (StatusHolder2) getStatusTree(StatusNode2.class, -1122849560);
    }

    @Override
    public final ImmutableList getDetails() {
        return getCachedTreeList(109620734, DetailsNode.class, -1558299761);
    }
}
