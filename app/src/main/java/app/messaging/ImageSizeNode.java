/*
 * Exposes an image's width, height and URI from its tree node; width and height come from shared
 * static readers and the URI from the base URI field.
 */
package app.messaging;

public final class ImageSizeNode extends GraphQLTreeNode implements ImageSizeInterface {

    @Override
    public int getWidth() {
        return ResultWrapper.readWidth(this);
    }

    @Override
    public int getHeight() {
        return RectFactory.readHeight(this);
    }

    @Override
    public String getUri() {
        return getUriField();
    }

    public ImageSizeNode(int param, int[] array) {
        super(param, array);
    }

}
