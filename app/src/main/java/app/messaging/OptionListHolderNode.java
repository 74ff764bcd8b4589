/*
 * Element of HolderListNode's list that resolves an OptionListRefNode through getTreeField.
 */
package app.messaging;

public final class OptionListHolderNode extends GraphQlTree implements OptionListHolderParent {
    public OptionListHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final OptionListRefLeaf getOptionListRef() {
        return (OptionListRefLeaf) getTreeField(OptionListRefNode.class, -1949102843);
    }
}
