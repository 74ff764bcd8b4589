/*
 * Exposes one string, read from the inherited text-value field accessor.
 */
package app.messaging;

public final class CaptionNode13 extends GraphQLTreeNode implements CaptionNode13Interface {
    public CaptionNode13(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getTextValue() {
        return super.getTextValueField();
    }
}
