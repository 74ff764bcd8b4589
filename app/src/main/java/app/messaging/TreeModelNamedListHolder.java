/*
 * Exposes the named list through a TreeModelNamedList child, cast to GraphFieldHolderK, the
 * interface that class implements.
 */
package app.messaging;

public final class TreeModelNamedListHolder extends GraphQlTree implements GraphFieldHolderL {
    public TreeModelNamedListHolder(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    @Override
    public final GraphFieldHolderK getNamedListHolder() {
        return (GraphFieldHolderK) getCachedNullableTree(1252597855, TreeModelNamedList.class, -357564338);
    }
}
