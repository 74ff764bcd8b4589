/*
 * Reads its child under the same ModelRuntime key as MediaNode8.getSize but wraps it as
 * ThumbnailHolder2, returning null when absent.
 */
package app.messaging;

public final class ThumbnailContainer extends BaseModel2 implements AltHolderNode {
    @Override
    public AltImageHolderNode getAltImageHolder() {
        ElementNode node = ModelRuntime.getTreeValue(103772132);
        if (node == null) {
            return null;
        }
        return new ThumbnailHolder2(node);
    }

    public ThumbnailContainer(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
