/*
 * Wraps one required label entry, built as LabelHolder21 through the required-entry helper, as
 * LabelEntryContract.
 */
package app.messaging;

public final class LabelWrapper5 extends GraphQLTreeNode implements LabelWrapperContract{
    public LabelWrapper5(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public LabelEntryContract getLabelRef() {
        return (LabelEntryContract) getRequiredEntryTree(LabelHolder21.class, 1050045062);
    }
}
