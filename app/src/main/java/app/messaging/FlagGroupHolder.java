/*
 * Sits at the top of the flag chain: getCachedOuterTree builds FlagGroupWrapper, which leads down
 * through FlagGroup and FlagHolder68 to Flag14.
 */
package app.messaging;

public final class FlagGroupHolder extends GraphQLTreeNode implements FlagGroupHolderModel {
    public FlagGroupHolder(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public FlagGroupWrapperModel getFlagGroupState() {
        return (FlagGroupWrapperModel) getCachedOuterTree(FlagGroupWrapper.class, 648536304);
    }
}
