/*
 * Exposes only the id string of a node, through the inherited getIdString.
 */
package app.messaging;

public final class IdHolder17 extends GraphQlTree implements IdHolderModel {
    public IdHolder17(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getId() {
        return this.getIdString();
    }
}
