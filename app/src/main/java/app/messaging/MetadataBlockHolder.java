/*
 * Outer holder exposing a MetadataHolder banner source through the cached nullable accessor under
 * key -708702006.
 */
package app.messaging;

public final class MetadataBlockHolder extends GraphQlTree implements BannerHolder2 {
    public MetadataBlockHolder(int index, int[] data) {
        super(index, data);
    }

    @Override
    public BannerSource getBannerSource() {
        return (BannerSource) getCachedNullableTree(-708702006, MetadataHolder.class, -1333263428);
    }
}
