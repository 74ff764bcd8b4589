/*
 * Leaf node for TextLeafBase whose only getter forwards to the superclass getSubtitleText;
 * LeafHolder.getLeaf returns it.
 */
package app.messaging;

public final class TextLeaf extends TreeWithGraphQL implements TextLeafBase {
    public TextLeaf(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TextLeafBase
    public final String getSubtitle() {
        return super.getSubtitleText();
    }
}
