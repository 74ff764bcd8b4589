/*
 * AudienceListOwner view, the first view of ViewsNode, made of a BooleanFlagNode2 cursor holder
 * plus a list of AudienceOwnerEdgeNode elements.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListHolderNode2 extends GraphQlTree implements AudienceListOwner {
    public ListHolderNode2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceOwnerCursor getHolder() {
        return (AudienceOwnerCursor) getCursorTree(BooleanFlagNode2.class, 759737816);
    }
    @Override
    public final ImmutableList getElements() {
        // Uses the uncached getTreeList, unlike the cached list readers found in other nodes.
        return getTreeList(-1284353799, AudienceOwnerEdgeNode.class);
    }
}
