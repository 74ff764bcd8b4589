/*
 * Returns a RendererHolder2 only when ModelRuntime resolves the "PageCommItem" inline fragment for
 * this node; otherwise returns null.
 */
package app.messaging;

public final class CommentItemHolder extends BaseModel2 implements StatusWrapper {
    @Override
    public StatusRoot getStatusRoot() {
        ElementNode node = ModelRuntime.getInlineFragment("PageCommItem", 2057131022);
        if (node == null) {
            return null;
        }
        return new RendererHolder2(node);
    }

    public CommentItemHolder(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
