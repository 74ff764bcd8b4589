/*
 * Exposes a GraphQlTree node as ImageVariant2 with a value, an ImageFit enum, a caption, and
 * height, width and scale as ints.
 */
package app.messaging;

public final class ImageVariant extends GraphQlTree implements ImageVariant2 {

    public ImageVariant(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getValue() {
        return getValueString();
    }

    @Override
    public ImageFit getFit() {
        return (ImageFit) getCachedEnum(-380219146, ImageFit.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getCaption() {
        return getCachedNullableString(-196041627);
    }

    @Override
    public int getHeight() {
        // These three int keys match ImageSize, and because they are primitives they cannot return
        // null.
        return getIntValue(-1221029593);
    }

    @Override
    public int getWidth() {
        return getIntValue(113126854);
    }

    @Override
    public int getScale() {
        return getIntValue(-1796325715);
    }
}
