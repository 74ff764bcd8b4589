/*
 * Leads from Layout5 to the ItemList25 edge list; Rating2 passes the same first constant,
 * -43077952, for its own sub-tree.
 */
package app.messaging;

public final class Section10 extends GraphQlTree implements ScopeHolderF {
    public Section10(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public EdgeListSpec getScopeF() {
        return getCachedNullableTree(-43077952, ItemList25.class, 1698945611);
    }
}
