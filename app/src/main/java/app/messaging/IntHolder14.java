/*
 * Exposes one int count; getIntCount and hasIntCount both address key 106079, so the check covers
 * exactly the value that is read.
 */
package app.messaging;

public final class IntHolder14 extends GraphQlTree implements IntHolderModel {
    public IntHolder14(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public int getIntCount() {
        return this.getIntValue(106079);
    }

    @Override
    public boolean hasIntCount() {
        return this.hasFieldValue(106079);
    }
}
