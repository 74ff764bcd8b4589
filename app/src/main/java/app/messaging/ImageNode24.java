/*
 * URI leaf that ProfileNode22 returns as its image.
 */
package app.messaging;

public final class ImageNode24 extends GraphQlTree implements ImageUriLeaf {
    public ImageNode24(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getUri() {
        return getUriValue();
    }
}
