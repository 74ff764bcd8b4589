/*
 * Exposes an id for IdApi by forwarding to GraphQlTree's getIdString helper.
 */
package app.messaging;

public final class IdTree extends GraphQlTree implements IdApi {
    public IdTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getId() {
        return getIdString();
    }
}
