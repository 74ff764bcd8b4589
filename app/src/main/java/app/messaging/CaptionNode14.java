/*
 * Leaf node whose only accessor returns the tree's generic string value as the caption.
 */
package app.messaging;

public final class CaptionNode14 extends GraphQlTree implements ExternalLinkLeaf {
    public CaptionNode14(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getCaption() {
        return getStringValue();
    }
}
