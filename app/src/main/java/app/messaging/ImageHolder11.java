/*
 * Middle image link: getImage resolves an ImageRef3 through getCachedFragment, which takes only a
 * class and an int, with no field key.
 */
package app.messaging;

public final class ImageHolder11 extends GraphQlTree implements MediaMiddleTree {
    public ImageHolder11(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.MediaMiddleTree
    public MediaInnerTree getImage() {
        return (MediaInnerTree) getCachedFragment(ImageRef3.class, -1234875626);
    }
}
