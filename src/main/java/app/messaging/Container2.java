/*
 * Starts the layout chain, which runs Container2, Page4, Layout5; Body uses the same first
 * constant for Content2.
 */
package app.messaging;

public final class Container2 extends GraphQlTree implements ScopeHolderH {
    public Container2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ScopeHolderG getScopeRefA() {
        return getCachedNullableTree(-708702006, Page4.class, 1317715889);
    }
}
