/*
 * Holds three lists of child trees, built as TextNode14, EnumNode2 and RichTextNode, plus an
 * optional title; BlockNode2 holds this node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BlockListNode2 extends TreeJNI implements ThreadInfo3 {
    public BlockListNode2(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ImmutableList getItems7() {
        // Each list comes back as a raw ImmutableList, so callers cast its elements to the child
        // type.
        return getCachedTreeList(387585363, TextNode14.class, 963949598);
    }

    @Override
    public ImmutableList getItems8() {
        return getCachedTreeList(947936814, EnumNode2.class, 181685658);
    }

    @Override
    public ImmutableList getItems9() {
        return getCachedTreeList(1434631203, RichTextNode.class, -1033793437);
    }

    @Override
    public String getTitle3() {
        return getCachedNullableString(-1113602519);
    }
}
