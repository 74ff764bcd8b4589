/*
 * Static readers that generated models call with themselves as the tree: a child tree read by its
 * key as the generic GraphQlTreeType (a time or count field, a fragment), and the sponsor's tree.
 */
package app.messaging;

public final class TreeReaders {
    private TreeReaders() {
    }

    /** The child tree keyed key, as a GraphQlTreeType; null when it is missing. */
    public static GraphQlTreeType readTreeField(GraphQlTree tree, int key, int typeTag) {
        return tree.getCachedNullableTree(key, GraphQlTreeType.class, typeTag);
    }

    /** The fragment read at key, as a GraphQlTreeType; null when it is missing. */
    public static GraphQlTreeType readFragmentField(GraphQlTree tree, int key, int typeTag) {
        return tree.getCachedNullableTree(key, GraphQlTreeType.class, typeTag);
    }

    /** The model's "sponsor" child; null when it has none. */
    public static ElementNode getSponsorTree(BaseModel2 model) {
        return model.tree.getCachedNullableTree("sponsor".hashCode(), ElementNode.class, 0);
    }
}
