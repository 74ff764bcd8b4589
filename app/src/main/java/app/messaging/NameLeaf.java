/*
 * Exposes one name string as a NameSource2, the name child of LinkNode46.
 */
package app.messaging;

public final class NameLeaf extends GraphQlTree implements NameSource2 {
    public NameLeaf(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getName() {
        return readNameString();
    }
}
