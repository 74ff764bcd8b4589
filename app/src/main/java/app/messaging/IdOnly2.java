/*
 * Exposes only the id string of a node, via the inherited getIdString.
 */
package app.messaging;

public final class IdOnly2 extends GraphQlTree implements IdOnly2Model {
    public IdOnly2(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getId() {
        return this.getIdString();
    }
}
