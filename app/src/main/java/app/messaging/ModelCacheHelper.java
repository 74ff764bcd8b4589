/*
 * Reads a keyed child of a tree as the generic tree type, cached by the tree.
 */
package app.messaging;

public final class ModelCacheHelper {
    private ModelCacheHelper() {
    }

    /** The child under key, read as the generic tree type with the given type tag. */
    public static GraphQlTreeType getCachedValue(GraphQlTree tree, int key, int typeTag) {
        return tree.getCachedReinterpret(key, GraphQlTreeType.class, typeTag);
    }
}
