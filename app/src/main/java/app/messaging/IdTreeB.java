/*
 * Exposes an id for IdHolder15 by forwarding to GraphQlTree's getIdString helper.
 */
package app.messaging;

public final class IdTreeB extends GraphQlTree implements IdHolder15 {
    public IdTreeB(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getId() {
        return getIdString();
    }
}
