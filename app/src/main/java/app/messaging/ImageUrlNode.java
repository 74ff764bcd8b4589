/*
 * Exposes two strings of an image, a URL and alternate text, each read by getCachedNullableString
 * with its own key.
 */
package app.messaging;

public final class ImageUrlNode extends GraphQlTree implements ImageUrlType {
    public ImageUrlNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getImageUrl() {
        return getCachedNullableString(1879075104);
    }

    @Override
    public String getImageAlt() {
        return getCachedNullableString(1008899913);
    }
}
