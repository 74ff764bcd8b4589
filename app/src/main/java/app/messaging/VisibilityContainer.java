/*
 * Gives an optional VisibilityNode4 child, so callers read visibility in two steps: the container
 * first, then isVisible.
 */
package app.messaging;

public final class VisibilityContainer extends GraphQLTreeNode implements VisibilityContainerBase {
    public VisibilityContainer(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public VisibilityBase getVisibility() {
        return (VisibilityBase) getCachedNullableTree(1120429741, VisibilityNode4.class, -439196479);
    }
}
