/*
 * Wraps a single SizedMediaNode2 child, which ThumbRefNode in turn reaches through its cached
 * lookup.
 */
package app.messaging;

public final class MediaRefNode4 extends GraphQlTree implements VideoHolderParent {
    public MediaRefNode4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final SizedThumb getMedia() {
        return (SizedThumb) getConcreteTree(SizedMediaNode2.class, -852814223);
    }
}
