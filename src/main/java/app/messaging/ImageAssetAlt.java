/*
 * Wraps the child from MessagingHelpers2.getNonNullChild as an ImageAsset2 without checking it for
 * null, the same way ImageAssetHolder2 does.
 */
package app.messaging;

public final class ImageAssetAlt extends BaseModel2 implements ImageAssetAltLike {
    @Override
    public ImageAssetLike getImageAsset() {
        return new ImageAsset2(MessagingHelpers2.getNonNullChild(this.node, 942962639));
    }

    public ImageAssetAlt(ElementNode elementNode) {
        super(elementNode);
    }
}
