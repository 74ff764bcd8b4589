/*
 * getThumbnail wraps a ModelRuntime child as TypedItemNode, returning null when no child is
 * present under its key.
 */
package app.messaging;

public final class TypedHolder extends BaseModel2 implements ThumbnailProvider2 {
    @Override
    public TypedItemLike getThumbnail() {
        ElementNode node = ModelRuntime.getTreeValue(3440953);
        if (node == null) {
            return null;
        }
        return new TypedItemNode(node);
    }

    public TypedHolder(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
