/*
 * Returns a TreeModelUriHolder child through getCachedTree. That call passes only the class and
 * one constant, unlike the nullable getters.
 */
package app.messaging;

public final class TreeModelUriOuter extends GraphQlTree implements GraphFieldHolderO {
    public TreeModelUriOuter(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    @Override
    public final GraphFieldHolderN getUriHolder() {
        return (GraphFieldHolderN) getCachedTree(TreeModelUriHolder.class, 1633606461);
    }
}
