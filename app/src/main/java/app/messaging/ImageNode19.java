/*
 * Builds its image with RectFactory.getTreeType and two fixed keys, the same call ThumbnailNode8
 * makes.
 */
package app.messaging;

public final class ImageNode19 extends GraphQlTree implements ImageFields3 {

    public ImageNode19(int i, int[] values) {
        super(i, values);
    }

    @Override
    public GraphQlTreeType getImage() {
        return RectFactory.getReinterpretedTree(this, -1523947697, 103802029);
    }
}
