/*
 * Exposes one string, read through the inherited text-value field accessor.
 */
package app.messaging;

public final class TextNode37 extends GraphQLTreeNode implements TextNode37Interface {
    public TextNode37(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getTextValue() {
        return super.getTextValueField();
    }
}
