/*
 * Returns an id and a name, each taken from its own inherited GraphQlTree helper rather than from
 * a keyed lookup.
 */
package app.messaging;

public final class IdNameNode extends GraphQlTree implements IdNameHolder {
    public IdNameNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final String getId() {
        return getIdValue();
    }

    @Override
    public final String getName() {
        return getNameValue();
    }
}
