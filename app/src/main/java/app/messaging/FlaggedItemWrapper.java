/*
 * Holds one nullable FlaggedItem, exposed as FlaggedNode; FlaggedItemHolder reaches it in turn,
 * giving a three-level path to the flag.
 */
package app.messaging;

public final class FlaggedItemWrapper extends GraphQLTreeNode implements FlaggedNodeProvider {
    public FlaggedItemWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FlaggedNode getFlaggedItem() {
        return (FlaggedNode) getCachedNullableTree(1429193398, FlaggedItem.class, 2018655471);
    }
}
