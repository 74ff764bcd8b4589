/*
 * Exposes a single short-name string taken from the inherited getShortNameField.
 */
package app.messaging;

public final class DescViewTree extends GraphQlTree implements DescView {
    public DescViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public String getShortName() {
        return getShortNameField();
    }
}
