/*
 * Pairs button text with a ButtonNode5 child, using the same field keys that ActionItemNode2 uses
 * for its label and action.
 */
package app.messaging;

public final class ButtonItemNode extends GraphQlTree implements ButtonItemType {
    public ButtonItemNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getButtonText() {
        return getCachedNullableString(-1872044231);
    }

    @Override
    public ButtonType getButton() {
        return (ButtonType) getCachedNullableTree(3599307, ButtonNode5.class, -1948457399);
    }
}
