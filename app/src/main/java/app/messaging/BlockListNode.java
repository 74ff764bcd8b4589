/*
 * Block list view exposing an optional header, read as CaptionNode2, and a list of SectionNode4
 * items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BlockListNode extends GraphQlTree implements HasBlockList {
    public BlockListNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasBlockList
    public HasTitleHolder getHeader() {
        // The header field is read only when the boolean at key -693488062 is true; otherwise null
        // is returned.
        if (!getBooleanValue(-693488062)) {
            return null;
        }
        return (HasTitleHolder) getCachedNullableReinterpret(1397333496, CaptionNode2.class, -1800502757);
    }

    @Override // app.messaging.HasBlockList
    public ImmutableList getItems() {
        return getTreeList(513316982, SectionNode4.class);
    }
}
