/*
 * A block entry: the owner is an AuthorNode4 from the static getCachedOwnerStatic, the row count
 * comes from RectFactory, and there are two presence checks and an int length. BlockListNode3
 * lists these.
 */
package app.messaging;

public final class SizedListNode extends GraphQlTree implements SizedListSource {
    public SizedListNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public AuthorSource getOwner() {
        return (AuthorSource) GraphQlTree.getCachedOwnerStatic(this, AuthorNode4.class, -117957844);
    }

    @Override
    public int getRowCount() {
        return RectFactory.readSize(this);
    }

    @Override
    public boolean hasCount() {
        return super.hasFieldValue(-1106363674);
    }

    @Override
    public boolean hasLimit() {
        return super.hasFieldValue(-1019779949);
    }

    /**
     * This uses the same int as hasCount, so hasCount is the presence check for this value; the
     * int passed by hasLimit matches no getter in this class.
     */
    @Override
    public int getLength() {
        return super.getIntValue(-1106363674);
    }
}
