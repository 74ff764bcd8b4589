/*
 * Describes an image asset. The metadata child is located through MessengerUtils.getSponsorTree,
 * the placeholder flag is a boolean field, and the id and name come from ContinuationHelper's
 * shared readers.
 */
package app.messaging;

public final class ImageAsset2 extends BaseModel2 implements ImageAssetLike {
    @Override
    public ImageMetadataHolder getImageMetadataNode() {
        // Returns null when getSponsorTree finds nothing, so callers must check before reading
        // image metadata.
        ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
        if (sponsorTree != null) {
            return new ImageMetadata(sponsorTree);
        }
        return null;
    }

    @Override
    public boolean isPlaceholder() {
        return this.node.getBoolean(1565553213);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public ImageAsset2(ElementNode elementNode) {
        super(elementNode);
    }
}
