/*
 * Exposes one nullable text string by key; MainEnvelope returns this node from getOverlay.
 */
package app.messaging;

public final class TextValueRecord extends GraphQLTreeNode implements TextValueHolderContract{
    public TextValueRecord(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getTextValue() {
        return getCachedNullableString(-1383249261);
    }
}
