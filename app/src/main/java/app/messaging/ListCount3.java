/*
 * Holds one list entry: an IdRefHolder3 reference, read by the static getStaticCachedTree, plus
 * size, count and limit values.
 */
package app.messaging;

public final class ListCount3 extends GraphQlTree implements ListCount3Model {
    public ListCount3(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public IdRefHolder3Model getIdRef() {
        return (IdRefHolder3Model)GraphQlTree.getCachedTree(this, IdRefHolder3.class, -10151383);
    }

    @Override
    public int getSize() {
        return RectFactory.readSize(this);
    }

    /**
     * Shares key -1106363674 with getLength, so this check and that value always concern the same
     * field.
     */
    @Override
    public boolean hasCount() {
        return this.hasFieldValue(-1106363674);
    }

    /**
     * No getter in this class reads key -1019779949; this presence test is its only use.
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
