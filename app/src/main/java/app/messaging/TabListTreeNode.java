/*
 * Reads the tabs field of a tree node as a cached list of TabIdTreeNode children.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TabListTreeNode extends GraphQlTree implements TabListSource {
    public TabListTreeNode(int pos, int[] data) {
        super(pos, data, 0);
    }

    @Override // app.messaging.TabListSource
    public ImmutableList getTabs() {
        return getCachedTreeList(3552126, TabIdTreeNode.class, -84350501);
    }
}
