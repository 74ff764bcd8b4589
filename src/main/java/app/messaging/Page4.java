/*
 * Steps from Container2 to Layout5; Content2 passes the same first constant, -349370106, for its
 * Meta5 branch.
 */
package app.messaging;

public final class Page4 extends GraphQlTree implements ScopeHolderG {
    public Page4(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public SectionSpec getScopeG() {
        return getCachedNullableTree(-349370106, Layout5.class, 1433065016);
    }
}
