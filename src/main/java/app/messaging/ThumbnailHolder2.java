/*
 * Wraps the MessengerUtils.getMediaTree result as ThumbnailNode3, mirroring SizeHolder4 but
 * returning the AltImageNode type; null if absent.
 */
package app.messaging;

public final class ThumbnailHolder2 extends BaseModel2 implements AltImageHolderNode {
    @Override
    public AltImageNode getAltImageNode() {
        ElementNode node = MessengerUtils.getMediaTree(this);
        if (node == null) {
            return null;
        }
        return new ThumbnailNode3(node);
    }

    public ThumbnailHolder2(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
