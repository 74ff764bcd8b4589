/*
 * Exposes one display-name string, taken from the inherited getDisplayNameField.
 */
package app.messaging;

public final class TextHolderViewBTree extends GraphQlTree implements TextHolderViewB {
    public TextHolderViewBTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public String getDisplayName() {
        return getDisplayNameField();
    }
}
