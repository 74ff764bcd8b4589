/*
 * Innermost node of the image chain. It holds int height and width, read under keys that
 * MetricsBlock reads as doubles, and the URI comes from an inherited accessor.
 */
package app.messaging;

public final class ImageSize6 extends GraphQlTree implements MediaImageTree {
    public ImageSize6(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.MediaImageTree
    public int getHeight() {
        return getIntValue(-1221029593);
    }

    @Override // X.MediaImageTree
    public String getUri() {
        return getUriValue();
    }

    @Override // X.MediaImageTree
    public int getWidth() {
        return getIntValue(113126854);
    }
}
