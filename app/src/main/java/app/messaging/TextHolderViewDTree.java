/*
 * Exposes one display-name string, taken from the inherited getDisplayNameField.
 */
package app.messaging;

public final class TextHolderViewDTree extends GraphQlTree implements TextHolderViewD {
    public TextHolderViewDTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public String getDisplayName() {
        return getDisplayNameField();
    }
}
