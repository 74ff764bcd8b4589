/*
 * Exposes one name string as an OwnerNameSource, the owner name child of GroupNode8.
 */
package app.messaging;

public final class NameLeafTwo extends GraphQlTree implements OwnerNameSource {
    public NameLeafTwo(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getName() {
        return readNameString();
    }
}
