/*
 * Exposes only the id string of a node, read by getIdString.
 */
package app.messaging;

public final class IdOnly extends GraphQlTree implements IdOnlyModel {
    public IdOnly(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getId() {
        return this.getIdString();
    }
}
