/*
 * Tree-backed record whose getScopeI returns its nested flags as a DetailsFlagsTree through the
 * base class's nullable-tree lookup.
 */
package app.messaging;

public final class DetailsTree extends TreeWithBuilder implements DetailsInterface {
    public DetailsTree(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public DetailsFlagsInterface getScopeI() {
        return (DetailsFlagsInterface) getCachedNullableTree(-816631278, DetailsFlagsTree.class, -1035702708);
    }
}
