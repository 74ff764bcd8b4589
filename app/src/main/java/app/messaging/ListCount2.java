/*
 * Holds one list entry: an IdRefHolder22 reference plus size, count and limit values, laid out
 * like ListCounter.
 */
package app.messaging;

public final class ListCount2 extends GraphQlTree implements ListCount2Model {
    public ListCount2(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public IdRefHolder2Model getIdRef() {
        return (IdRefHolder2Model)GraphQlTree.getCachedTree(this, IdRefHolder22.class, 1779419101);
    }

    @Override
    public int getSize() {
        return RectFactory.readSize(this);
    }

    /**
     * Tests key -1106363674, which getLength also reads, so the check applies to exactly that
     * value.
     */
    @Override
    public boolean hasCount() {
        return this.hasFieldValue(-1106363674);
    }

    /**
     * Key -1019779949 is only tested here; no getter in this class reads it.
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
