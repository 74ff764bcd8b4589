/*
 * Reads a tree as another model class (the same data, wrapped in that class), as the image models
 * do.
 */
package app.messaging;

public final class TreeModelHelpers {
    private TreeModelHelpers() {
    }

    /** The tree read as the generic tree type. */
    public static GraphQlTreeType getCachedReinterpretValue(GraphQlTree tree) {
        return tree.reinterpret(GraphQlTreeType.class, 0);
    }
}
