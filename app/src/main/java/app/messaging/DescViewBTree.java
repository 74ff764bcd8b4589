/*
 * Exposes a single short-name string taken from the inherited getShortNameField.
 */
package app.messaging;

public final class DescViewBTree extends GraphQlTree implements DescViewB {
    public DescViewBTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public String getShortName() {
        return getShortNameField();
    }
}
