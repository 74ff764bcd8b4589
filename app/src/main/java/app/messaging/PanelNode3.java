/*
 * AudienceOptionsPage view, the third view of ViewsNode, with an AudienceOptionCursorNode title
 * cursor and a list of AudienceOptionEdgeNode cells, each of which converts to an
 * AudienceCandidate.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PanelNode3 extends GraphQlTree implements AudienceOptionsPage {
    public PanelNode3(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceOptionCursor getTitle() {
        return (AudienceOptionCursor) getCursorTree(AudienceOptionCursorNode.class, -857283322);
    }
    @Override
    public final ImmutableList getCells() {
        return getTreeList(1149405465, AudienceOptionEdgeNode.class);
    }
}
