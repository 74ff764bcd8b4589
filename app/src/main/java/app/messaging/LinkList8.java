/*
 * Link list whose StateRefNode children are read through the plain getTreeList accessor under key
 * -2124778315.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinkList8 extends GraphQlTree implements LinkListModel3 {
    public LinkList8(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getLinks() {
        return getTreeList(-2124778315, StateRefNode.class);
    }
}
