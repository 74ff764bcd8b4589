/*
 * List element of OptionListNode4 pointing to one OptionSetNode through getTreeField.
 */
package app.messaging;

public final class OptionRefNode2 extends GraphQlTree implements OptionRefLeaf {
    public OptionRefNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final OptionSetParent getOptionSet() {
        return (OptionSetParent) getTreeField(OptionSetNode.class, -1427811667);
    }
}
