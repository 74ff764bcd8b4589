/*
 * Exposes a tree node's asset as ImageMetadataType, read through the base class's cached
 * reinterpret lookup.
 */
package app.messaging;

public final class AssetNode extends GraphQLTreeNode implements Asset3 {
    public AssetNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImageMetadataType getAsset() {
        return (ImageMetadataType) getCachedReinterpret(-1273218577, ImageMetadataType.class, -66852082);
    }
}
