/*
 * Minimal view node exposing only the id string from the inherited getIdField.
 */
package app.messaging;

public final class IdView2Tree extends GraphQlTree implements IdView2 {
    public IdView2Tree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
