/*
 * Exposes a flag holder built as FlagHolder68 through getCachedInnerTree, which takes a class and
 * one key.
 */
package app.messaging;

public final class FlagGroup extends GraphQLTreeNode implements FlagGroupModel {
    public FlagGroup(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public FlagHolderModel getFlagGroup() {
        return (FlagHolderModel) getCachedInnerTree(FlagHolder68.class, 1271495368);
    }
}
