/*
 * Outermost visibility layer: the inherited container-tree getter builds a
 * VisibilityContainerNode, which callers then descend to reach the boolean flag.
 */
package app.messaging;

public final class VisibilityContainerWrapper extends TreeWithGraphQL implements FlagsContainer2 {
    public VisibilityContainerWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.FlagsContainer2
    public final FlagsHolderB getVisibilityContainer() {
        return (FlagsHolderB) getCachedContainerTree(VisibilityContainerNode.class, 1168432770);
    }
}
