/*
 * Turns its own tree data into an ImageFragment by delegating to
 * AlertBuilderFactory.toImageFragment and reads no fields directly.
 */
package app.messaging;

public final class ImageHolder15 extends BaseModelWithTree implements ImageHolderType {
    public ImageHolder15(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ImageMetadataType getImageFragment() {
        return AlertBuilderFactory.toImageFragment(this);
    }
}
