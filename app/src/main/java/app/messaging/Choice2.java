/*
 * Sits between Selector2 and Option5 and returns the Option5 sub-tree through the nullable cached
 * tree reader.
 */
package app.messaging;

public final class Choice2 extends GraphQlTree implements ViewHolderB {
    public Choice2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ViewHolderA2 getViewRefA() {
        return getCachedNullableTree(-405736484, Option5.class, -2116465137);
    }
}
