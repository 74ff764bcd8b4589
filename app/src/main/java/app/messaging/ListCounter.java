/*
 * Holds one list entry: an IdRefHolder2 reference plus size, count and limit values.
 */
package app.messaging;

public final class ListCounter extends GraphQlTree implements ListCounterModel {
    public ListCounter(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public IdRefHolderModel getIdRef() {
        return (IdRefHolderModel)GraphQlTree.getCachedTree(this, IdRefHolder2.class, 757096138);
    }

    @Override
    public int getSize() {
        return RectFactory.readSize(this);
    }

    /**
     * Tests key -1106363674, the same key getLength reads, so this check and that value always
     * concern one field.
     */
    @Override
    public boolean hasCount() {
        return this.hasFieldValue(-1106363674);
    }

    /**
     * This presence check on key -1019779949 has no matching value getter in this class.
     */
    @Override
    public boolean hasLimit() {
        return this.hasFieldValue(-1019779949);
    }

    @Override
    public int getLength() {
        return this.getIntValue(-1106363674);
    }
}
