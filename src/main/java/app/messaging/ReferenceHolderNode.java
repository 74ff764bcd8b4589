/*
 * Reads one child as a ReferenceNode3 through getCachedNullableTree and returns it as
 * ReferenceType, so callers reach the reference in two steps.
 */
package app.messaging;

public final class ReferenceHolderNode extends GraphQlTree implements ReferenceHolderType {
    public ReferenceHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ReferenceType getReferenceHolder() {
        return (ReferenceType) getCachedNullableTree(1386270718, ReferenceNode3.class, -993956426);
    }
}
