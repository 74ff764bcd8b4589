/*
 * Holds a RankedContainer through getCachedRankedContainerTree, a dedicated helper that takes only
 * the class and tag -1108495747.
 */
package app.messaging;

public final class RankedHolder extends GraphQLTreeNode implements RankedHolderType {
    public RankedHolder(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public RankedContainerType getRankedContainer() {
        return (RankedContainerType) getCachedRankedContainerTree(RankedContainer.class, -1108495747);
    }
}
