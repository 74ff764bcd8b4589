/*
 * Wraps the tree from ModelAccessors.getSecondaryTree as PaginatedNode2, which gives callers the
 * paginated list, or returns null when no tree exists.
 */
package app.messaging;

public final class PaginatedHolder extends BaseModel2 implements PaginatedListHolder2 {
    @Override
    public PaginatedListProvider getPaginatedListProvider() {
        ElementNode node = ModelAccessors.getSecondaryTree(this);
        if (node == null) {
            return null;
        }
        return new PaginatedNode2(node);
    }

    public PaginatedHolder(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
