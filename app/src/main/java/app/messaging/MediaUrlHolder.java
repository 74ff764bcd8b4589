/*
 * Produces an ImageFragment from its own data through AlertBuilderFactory.toImageFragment, which
 * is the same helper ImageHolder15 uses.
 */
package app.messaging;

public final class MediaUrlHolder extends BaseModelWithTree implements MediaUrlHolderType {
    @Override
    public final ImageMetadataType getImageFragment() {
        return AlertBuilderFactory.toImageFragment(this);
    }

    public MediaUrlHolder(int i, int[] iArr) {
        super(i, iArr);
    }
}
