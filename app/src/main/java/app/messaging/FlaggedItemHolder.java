/*
 * Outer level of the flag path: this node yields a FlaggedItemWrapper, which yields a FlaggedItem
 * whose isFlagged is its only value.
 */
package app.messaging;

public final class FlaggedItemHolder extends GraphQLTreeNode implements FlagWrapperProvider {
    public FlaggedItemHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FlaggedNodeProvider getFlaggedItemWrapper() {
        return (FlaggedNodeProvider) getCachedNullableTree(1026442562, FlaggedItemWrapper.class, 601902225);
    }
}
