/*
 * Outer node of the image chain. getImageHolder resolves ImageHolder11 through an inline-fragment
 * lookup, and ImageHolder11 leads on to ImageRef3 and then ImageSize6.
 */
package app.messaging;

public final class ImageWrapper8 extends GraphQlTree implements MediaRootTree {
    public ImageWrapper8(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.MediaRootTree
    public MediaMiddleTree getImageHolder() {
        return (MediaMiddleTree) getCachedInlineFragment(ImageHolder11.class, -106084857);
    }
}
