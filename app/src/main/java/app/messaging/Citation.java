/*
 * Starts the citation chain and returns the Reference5 sub-tree, whose text is read through the
 * base accessor.
 */
package app.messaging;

public final class Citation extends GraphQlTree implements TextHolderT {
    public Citation(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public TextHolderS getTextRefE() {
        return getCachedNullableTree(-758757370, Reference5.class, -219017097);
    }
}
