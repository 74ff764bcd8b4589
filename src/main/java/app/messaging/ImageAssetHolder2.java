/*
 * Returns a new ImageAsset2 around the child from MessagingHelpers2.getNonNullChild, with no null
 * check of its own.
 */
package app.messaging;

public final class ImageAssetHolder2 extends BaseModel2 implements PickerEntry {
    @Override
    public ImageAssetLike getImageAsset() {
        return new ImageAsset2(MessagingHelpers2.getNonNullChild(this.node, 942962639));
    }

    public ImageAssetHolder2(ElementNode elementNode) {
        super(elementNode);
    }
}
