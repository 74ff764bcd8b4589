/*
 * Starts the card chain: its scope is reinterpreted as a CardRow, which leads on to CardTemplate
 * and then Thumbnail3.
 */
package app.messaging;

public final class Banner3 extends GraphQlTree implements ScopeHolderE {
    public Banner3(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public RootOwnerView getScopeE() {
        return getCachedReinterpret(-1357731903, CardRow.class, -1398310645);
    }
}
