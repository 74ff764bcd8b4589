/*
 * AudienceWindowData view, the second view of ViewsNode, with a LabeledNode3 header cursor and a
 * list of AudienceWindowEdgeNode rows; it has the same header-plus-list shape as ListHolderNode2
 * and PanelNode3.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SectionNode6 extends GraphQlTree implements AudienceWindowData {
    public SectionNode6(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceWindowCursor getHeader() {
        return (AudienceWindowCursor) getCursorTree(LabeledNode3.class, -1007014414);
    }
    @Override
    public final ImmutableList getRows() {
        return getTreeList(1420885546, AudienceWindowEdgeNode.class);
    }
}
