/*
 * Wraps a single image child: getImage builds an ImageFieldsNode from one field key and returns it
 * as CountView2.
 */
package app.messaging;

public final class ImageWrapperNode extends GraphQlTree implements CountRootView {
    public ImageWrapperNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public CountView2 getImage() {
        return (CountView2) getCachedNullableTree(-517901648, ImageFieldsNode.class, 1552741885);
    }
}
