/*
 * Holds four optional strings describing an image, each fetched by key from the cached
 * nullable-string lookup. The background and accent fields use the same keys as ColorNode9.
 */
package app.messaging;

public final class ImageNode23 extends GraphQLTreeNode implements ImageNode23Interface {
    public ImageNode23(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getImageUrl() {
        return super.getCachedNullableString(-851367677);
    }

    @Override
    public String getBackgroundColor() {
        return super.getCachedNullableString(-1937323901);
    }

    @Override
    public String getImageAlt() {
        return super.getCachedNullableString(188528006);
    }

    @Override
    public String getAccentColor() {
        return super.getCachedNullableString(-1698851154);
    }
}
