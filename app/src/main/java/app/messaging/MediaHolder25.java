/*
 * Wraps one image size child, built as ImageSize42 by getOptionalCachedTree, which takes only the
 * class and one key.
 */
package app.messaging;

public final class MediaHolder25 extends GraphQlTree implements MediaHolder2Model {
    public MediaHolder25(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public ImageSize4Model getImageSize() {
        return (ImageSize4Model)this.getOptionalCachedTree(ImageSize42.class, -1472925750);
    }
}
