/*
 * Link from an OptionListHolderNode down to one OptionListNode4.
 */
package app.messaging;

public final class OptionListRefNode extends GraphQlTree implements OptionListRefLeaf {
    public OptionListRefNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final OptionListLeaf getOptionList() {
        return (OptionListLeaf) getCachedNullableTree(2094798502, OptionListNode4.class, 1776280685);
    }
}
