/*
 * Describes an image by URI, width and height. Width and height come from static helpers,
 * RectFactory.readHeight and AlphaMath.resolveWidth, that take this node as their argument.
 */
package app.messaging;

public final class Image5 extends GraphQLTreeNode implements ImageInfoModel3 {
    public Image5(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public int getHeight() {
        return RectFactory.readHeight(this);
    }

    @Override
    public String getUri() {
        return readUri();
    }

    @Override
    public int getWidth() {
        return AlphaMath.resolveWidth(this);
    }
}
