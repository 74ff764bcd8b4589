/*
 * Middle link of the image chain: getImageSize builds the nested ImageSize6 node and returns it as
 * MediaImageTree.
 */
package app.messaging;

public final class ImageRef3 extends GraphQlTree implements MediaInnerTree {
    public ImageRef3(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.MediaInnerTree
    public MediaImageTree getImageSize() {
        return (MediaImageTree) getCachedNullableTree(-166227261, ImageSize6.class, -264738390);
    }
}
