/*
 * Implements LayoutHolder by returning the ImageRef2 that the inherited getNodeTree builds under
 * key -387046114.
 */
package app.messaging;

public final class ImageWrapper5 extends GraphQlTree implements LayoutHolder {
    public ImageWrapper5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.LayoutHolder
    public ImageRef getLayout() {
        return (ImageRef) super.getNodeTree(ImageRef2.class, -387046114);
    }
}
