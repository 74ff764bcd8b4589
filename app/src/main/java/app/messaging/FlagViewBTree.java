/*
 * Exposes one boolean, the featured flag, read with getBooleanValue under key -733902135.
 */
package app.messaging;

public final class FlagViewBTree extends GraphQlTree implements FlagViewB {
    public FlagViewBTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public boolean isFeatured() {
        return getBooleanValue(-733902135);
    }

    @Override
    public boolean isSelected() {
        return isFeatured();
    }
}
