/*
 * Makes the same RectFactory.getTreeType call, with the same keys, as ImageNode19; only the
 * interface differs, so ProductNode2 can tell the two apart.
 */
package app.messaging;

public final class ThumbnailNode8 extends GraphQlTree implements ThumbnailFields {

    public ThumbnailNode8(int i, int[] values) {
        super(i, values);
    }

    @Override
    public GraphQlTreeType getImage() {
        return RectFactory.getReinterpretedTree(this, -1523947697, 103802029);
    }
}
