/*
 * Implements IdNamed. getId and getName delegate to inherited string readers, and getSourceG
 * reaches a TreeModelHandleHolder through getCachedReinterpret instead of getCachedNullableTree.
 */
package app.messaging;

public final class TreeModelNamed extends GraphQlTree implements IdNamed {
    public TreeModelNamed(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    @Override
    public final SourceHolder22 getSourceG() {
        // Uses the reinterpret variant with TreeModelHandleHolder.class, so the result can be cast
        // to SourceHolder22, which that class implements.
        return (SourceHolder22) getCachedReinterpret(1911416938, TreeModelHandleHolder.class, -1877521946);
    }

    @Override
    public final String getId() {
        return getIdString();
    }

    @Override
    public final String getName() {
        return getNameString();
    }
}
