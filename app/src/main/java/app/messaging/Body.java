/*
 * Starts the content chain, reaching Content2 and from there Meta5 and Detail3.
 */
package app.messaging;

public final class Body extends GraphQlTree implements ScopeHolderI {
    public Body(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public MediaSetSpec getScopeH() {
        return getCachedNullableTree(-708702006, Content2.class, -1077446282);
    }
}
