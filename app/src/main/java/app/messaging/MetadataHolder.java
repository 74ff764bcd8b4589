/*
 * Holder whose banner is a MetadataBlock read with getTreeField, not the cached nullable accessor
 * its parent uses.
 */
package app.messaging;

public final class MetadataHolder extends GraphQlTree implements BannerSource {
    public MetadataHolder(int index, int[] data) {
        super(index, data);
    }

    @Override
    public MetadataBlockModel getBanner() {
        return (MetadataBlockModel) getTreeField(MetadataBlock.class, -912611195);
    }
}
