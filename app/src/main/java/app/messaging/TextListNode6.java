/*
 * Pairs a text value with a list of TextWrapperNode2 children read from a keyed child-tree list,
 * so each TextNode37 sits two levels down.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TextListNode6 extends GraphQLTreeNode implements TextListNode6Interface {
    public TextListNode6(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getTextItems() {
        return super.getChildTreeList(-1165961556, TextWrapperNode2.class);
    }

    @Override
    public String getText() {
        return super.getTextField();
    }
}
