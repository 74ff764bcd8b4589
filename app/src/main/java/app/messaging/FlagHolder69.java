/*
 * Exposes one boolean flag of a node, read under its int key.
 */
package app.messaging;

public final class FlagHolder69 extends GraphQlTree implements FlagHolderModel3 {
    public FlagHolder69(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public boolean isFlagged() {
        return this.getBooleanValue(797854486);
    }
}
