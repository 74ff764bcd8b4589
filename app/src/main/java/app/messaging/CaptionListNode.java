/*
 * Holds a list of CaptionWrapperNode children read from a keyed child-tree list; the ImmutableList
 * is returned raw.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CaptionListNode extends GraphQLTreeNode implements CaptionListNodeInterface {
    public CaptionListNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getCaptionItems() {
        return super.getChildTreeList(179568147, CaptionWrapperNode.class);
    }
}
