/*
 * Leaf node that returns one text value through the inherited keyless text getter, exposed as
 * TitleText4's title.
 */
package app.messaging;

public final class TextLinkNode extends TreeWithGraphQL implements TitleText4 {
    public TextLinkNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.TitleText4
    public final String getTitleText() {
        return getCachedText();
    }
}
