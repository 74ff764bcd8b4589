/*
 * Describes one token span: an optional token node carrying an id, plus an integer offset and
 * length. Each integer getter shares its key with a has-method, so the presence check and the
 * value are read from the same field.
 */
package app.messaging;

public final class TagViewTree extends GraphQlTree implements TagView {
    public TagViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public IdHolderView getToken() {
        return (IdHolderView) getCachedNullableTree(-1198593471, IdHolderViewTree.class, -352710502);
    }

    @Override
    public int getOffset() {
        return getIntValue(-1519987610);
    }

    @Override
    public boolean hasLength() {
        return hasFieldValue(-1106363674);
    }

    @Override
    public boolean hasOffset() {
        return hasFieldValue(-1519987610);
    }

    @Override
    public int getLength() {
        return getIntValue(-1106363674);
    }
}
