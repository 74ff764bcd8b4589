/*
 * Reads one nested BlockNode under a fixed key and returns it as a BadgeProvider, one step above
 * BlockNode.
 */
package app.messaging;

public final class BlockRef extends GraphQlTree implements BadgeHolder7 {
    public BlockRef(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public BadgeProvider getBadgeProvider() {
        return (BadgeProvider) getCachedNullableTree(1026442562, BlockNode.class, -1052058325);
    }
}
