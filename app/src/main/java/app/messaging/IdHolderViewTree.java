/*
 * Holder node whose only value is the id string returned by the inherited getIdField.
 */
package app.messaging;

public final class IdHolderViewTree extends GraphQlTree implements IdHolderView {
    public IdHolderViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
